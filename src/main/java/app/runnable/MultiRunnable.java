package app.runnable;

import app.databinding.MetricsBinding;
import app.model.GearResponse;
import app.model.SpeedType;

/**
 * Runnable posted by MultiCallback kind 13 (run tracker speed) 10 ms after the speed text is set.
 * Only kind 1 exists: target is the layout_running_info binding and value the raw speed (may be
 * null). The speed indicator (iconView, the speedClockwise needle) is marked activated while the
 * speed lies inside the gear's optimal range (userData type min..max, both inclusive); with no
 * gear, no range or no speed it is not activated.
 * (Written from its one caller; the original body was not in the tree.)
 */
public final class MultiRunnable implements Runnable {
    private final Object target;
    private final Object value;
    private final int kind;

    public MultiRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MetricsBinding binding = (MetricsBinding) target;
            Float speed = (Float) value;
            GearResponse gear = binding.userData;
            SpeedType type = gear == null ? null : gear.getType();
            Integer min = type == null ? null : type.getMinOptimalSpeed();
            Integer max = type == null ? null : type.getMaxOptimalSpeed();
            boolean inRange = speed != null && min != null && max != null
                    && speed >= min && speed <= max;
            binding.iconView.setActivated(inRange);
        }
    }
}
