package app.ui.levelup

import android.widget.TextView
import com.google.gson.internal.d_2

/** Binding adapter of layout_boost: the time a levelling gear still needs, as HH:MM:SS. */
object LevelingTimeText {
    @JvmStatic
    fun t(view: TextView, state: LevelUpState?) {
        if (state is LevelUpState.Leveling) {
            view.text = d_2.g(state.levelingLeftTime.first, view.context)
        }
    }
}
