/*
 * Abstract base for the level filter row that holds its seek bar, its level text and its
 * FilterState variable; seekBar and levelSeekBar refer to the same view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import filter.FilterState;

public abstract class LevelSeekBarBinding extends ViewDataBinding {

    /**
     * The filter state that the subclass reads when it rebinds; setLevel in the subclass writes
     * it.
     */
    public FilterState levelData;
    public final AppCompatSeekBar levelSeekBar;
    public final AppCompatTextView levelText;
    /** The level seek bar under the name the filter sheet's listeners use. */
    public final AppCompatSeekBar seekBar;

    public LevelSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar levelSeekBar, AppCompatTextView tvLabelLevel, AppCompatTextView levelText, AppCompatTextView tvTotalLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelSeekBar = levelSeekBar;
        this.levelText = levelText;
        this.seekBar = levelSeekBar;
    }

    /**
     * Subclasses store the value and schedule a rebind of the level text.
     */
    public abstract void setLevel(FilterState Level);
}
