/*
 * Base binding for the gear detail rune layout: eight images, a progress view and three texts,
 * plus the shoe and the level-up state it binds. The constructor also stores several views a
 * second time under their layout id names, so two fields can point at one view. setLevelData and
 * setGear only forward to the abstract setters. This lets the detail screen use its own names
 * while the subclass does the storing and rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView2;

import app.ui.levelup.LevelUpState;
import app.model.GearResponse;

public abstract class BaseShoeBinding extends ViewDataBinding {
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageSix;
    public final AppCompatImageView imageSeven;
    public final AppCompatImageView imageEight;
    public final ProgressView2 progressView;
    public final TextView label;
    public final AppCompatTextView valueText;
    public final AppCompatTextView subtitleText;
    /**
     * Neither has an initializer; both stay null until a subclass setter or other code assigns
     * them.
     */
    public GearResponse shoe;
    public LevelUpState viewModel;
    /** The views under the names of their ids (layout_detail_gear_rune). */
    public final TextView tvOptimalSpeed;
    public final AppCompatImageView ivEfficiency;
    public final AppCompatImageView ivLuck;
    public final AppCompatImageView ivResilience;
    public final AppCompatImageView ivComfort;
    public final AppCompatImageView ivShoes;

    /**
     * The aliases set at the end: tvOptimalSpeed is label, ivComfort is imageOne, ivEfficiency is
     * imageTwo, ivLuck is imageThree, ivResilience is imageFour and ivShoes is imageSeven.
     * imageFive, imageSix and imageEight have no second name, so a change made through either name
     * shows on the same view.
     */
    public BaseShoeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageOne, AppCompatImageView imageTwo,
            AppCompatImageView imageThree, AppCompatImageView imageFour,
            AppCompatImageView imageFive, AppCompatImageView imageSix,
            AppCompatImageView imageSeven, AppCompatImageView imageEight,
            ProgressView2 progressView, TextView label, AppCompatTextView valueText,
            AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.progressView = progressView;
        this.label = label;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.tvOptimalSpeed = label;
        this.ivComfort = imageOne;
        this.ivEfficiency = imageTwo;
        this.ivLuck = imageThree;
        this.ivResilience = imageFour;
        this.ivShoes = imageSeven;
    }

    /**
     * Abstract; the concrete binding decides which views a new shoe or level state updates.
     */
    public abstract void setShoe(GearResponse shoe);

    public abstract void setViewModel(LevelUpState viewModel);

    /** The detail screen's level state goes to the viewModel variable. */
    public void setLevelData(LevelUpState levelData) {
        setViewModel(levelData);
    }

    /** The detail screen's gear goes to the shoe variable. */
    public void setGear(GearResponse gear) {
        setShoe(gear);
    }
}
