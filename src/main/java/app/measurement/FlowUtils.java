/*
 * Flow helpers. buffered either returns the flow it is given or wraps it with a buffer
 * configuration, and noValue is a shared sentinel marker. The singleton is also a FlagSupplier
 * that reads ConfigHolderAlt.
 */
package app.measurement;

import app.core.ConfigHolderAlt;
import app.core.ConfigValueAlt;

public final class FlowUtils implements
FlagSupplier {

    public static final FlowUtils instance = new FlowUtils();

    @Override
    public Object get() {
        // touches the flag registry so that it is initialized first
        FlagState state = FlagRegistry.state;
        return ((ConfigValueAlt) ConfigHolderAlt.instance.supplier.get())
                .getValue();
    }

    public static final vi.b_2 buffered(vi.o flow, bi.f_2 context, int capacity, ui.f_2 onBufferOverflow) {
        // Capacity 0 or -3 with SUSPEND returns the same flow object; any other combination is
        // wrapped with the given context, capacity and overflow policy.
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == ui.f_2.SUSPEND) {
            return flow;
        }
        return new wi.h_2(flow, context, capacity, onBufferOverflow);
    }

    public static final xi.o noValue = new xi.o("NO_VALUE");

}
