package androidx.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.levelup.LevelUpState;
import filter.FilterState;
import io.go2e.android.R;

/**
 * The app's binding adapters that R8 merged into this name (not androidx code): gear type label
 * colour, inventory filter chip state and the level-up time left.
 */
public final class j_2 {

    private j_2() {}

    /** Colours a gear type label by the type's name; an unknown or null name keeps the colour. */
    public static void q(TextView textView, String typeName) {
        int color;
        if ("Flash".equals(typeName)) {
            color = R.color.color_type_flash;
        } else if ("Sonic".equals(typeName)) {
            color = R.color.color_type_sonic;
        } else if ("Mystic".equals(typeName)) {
            color = R.color.color_type_mystic;
        } else if ("Astro".equals(typeName)) {
            color = R.color.color_type_astro;
        } else {
            return;
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }

    /** Rank chip: selected while bit rank of the filter's rank mask is set. */
    public static void r(TextView textView, FilterState filterState, int rank) {
        textView.setSelected(filterState != null && (filterState.rankMask & (1 << rank)) != 0);
    }

    /** Type chip: selected while bit type of the filter's type mask is set. */
    public static void s(TextView textView, FilterState filterState, int type) {
        textView.setSelected(filterState != null && (filterState.typeMask & (1 << type)) != 0);
    }

    /** While leveling, the time left (levelingLeftTime.first, in ms) as HH:MM:SS; other states keep the text. */
    public static void t(TextView textView, LevelUpState state) {
        if (state instanceof LevelUpState.Leveling) {
            long millis = ((LevelUpState.Leveling) state).getLevelingLeftTime().getFirst();
            textView.setText(com.google.gson.internal.d_2.g(millis, textView.getContext()));
        }
    }
}
