/*
 * Holds the views of a layout for its subclass and exposes them again under the names the filter
 * drawer expects. The constructor stores the views in final fields, several under other names. The
 * getters return those fields, so the same view can be reached both as a field and through one or
 * more getters. No binding logic runs here; views are only stored and returned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class RunDetailBinding extends ViewDataBinding {

    /**
     * Also returned by getBtnSearch.
     */
    public final AppCompatButton startButton;
    /**
     * Filled from the distanceProgress parameter.
     */
    public final AppCompatSeekBar progressBar;
    public final AppCompatSeekBar volumeBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView distanceText;
    /**
     * Also returned by getBtnClearFilter.
     */
    public final AppCompatTextView timeText;
    public final ImageView favoriteIcon;
    public final ImageView shareIcon;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    /**
     * Returned by getFilterLayout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the gearDetail parameter.
     */
    public final Group detailGroup;
    /**
     * The ten sensor images back getIconD through getIconM in declaration order, from sensorAccImg
     * as D to sensorPmskImg as M.
     */
    public final ImageView sensorAccImg;
    public final ImageView sensorGyroImg;
    public final ImageView sensorRotationImg;
    public final ImageView sensorMagImg;
    public final ImageView sensorHeartImg;
    public final ImageView sensorPressureImg;
    public final ImageView sensorHumidImg;
    public final ImageView sensorPpgImg;
    public final ImageView sensorAmbientImg;
    public final ImageView sensorPmskImg;
    /**
     * Backs both getTimeValueText and getStatusText.
     */
    public final AppCompatTextView tvMPKW;
    /**
     * Filled from tvFanCount and returned by getPaceValueText.
     */
    public final AppCompatTextView noteText;

    public RunDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatTextView titleText,
                            AppCompatTextView priceText,
                            AppCompatTextView distanceText,
                            AppCompatTextView timeText,
                            AppCompatButton startButton,
                            ImageView favoriteIcon,
                            ImageView shareIcon,
                            ImageView btnBack,
                            ImageView closeIcon,
                            ConstraintLayout rootLayout,
                            Group gearDetail,
                            ImageView sensorAccImg,
                            ImageView sensorGyroImg,
                            ImageView sensorRotationImg,
                            ImageView sensorMagImg,
                            ImageView sensorHeartImg,
                            ImageView sensorPressureImg,
                            ImageView sensorHumidImg,
                            ImageView sensorPpgImg,
                            ImageView sensorAmbientImg,
                            ImageView sensorPmskImg,
                            AppCompatSeekBar distanceProgress,
                            AppCompatSeekBar volumeBar,
                            AppCompatTextView btnStart,
                            AppCompatTextView quoteText,
                            AppCompatTextView authorText,
                            AppCompatTextView tvDistance,
                            AppCompatTextView tvSpeed,
                            AppCompatTextView tvColorsUsed,
                            AppCompatTextView tvType,
                            AppCompatTextView tvGearScore,
                            AppCompatTextView tvDopamine,
                            AppCompatTextView tvMPKW,
                            AppCompatTextView tvFanCount
    ) {
        // The base class sizes its observed-field slots from _localFieldCount, which is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.startButton = startButton;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        // The btnBack parameter becomes backIcon. Callers must pass views in this exact parameter
        // order, since several are assigned under different names.
        this.backIcon = btnBack;
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
        this.detailGroup = gearDetail;
        this.sensorAccImg = sensorAccImg;
        this.sensorGyroImg = sensorGyroImg;
        this.sensorRotationImg = sensorRotationImg;
        this.sensorMagImg = sensorMagImg;
        this.sensorHeartImg = sensorHeartImg;
        this.sensorPressureImg = sensorPressureImg;
        this.sensorHumidImg = sensorHumidImg;
        this.sensorPpgImg = sensorPpgImg;
        this.sensorAmbientImg = sensorAmbientImg;
        this.sensorPmskImg = sensorPmskImg;
        this.progressBar = distanceProgress;
        this.volumeBar = volumeBar;
        this.tvMPKW = tvMPKW;
        this.noteText = tvFanCount;
    }

    // Names the filter drawer (InventoryFilterView and its seek listeners) reads; each returns the
    // field holding that view of navigation_filter_layout (see CategoryFilterBinding's slots).
    public ConstraintLayout getFilterLayout() { return rootLayout; }
    /**
     * The four type buttons map to the icon fields out of declaration order: Flash is shareIcon,
     * Sonic is closeIcon, Mystic is backIcon and Astro is favoriteIcon.
     */
    public ImageView getBtnTypeFlash() { return shareIcon; }
    public ImageView getBtnTypeSonic() { return closeIcon; }
    public ImageView getBtnTypeMystic() { return backIcon; }
    public ImageView getBtnTypeAstro() { return favoriteIcon; }
    /** Ranking borders A, B, C, D, S. */
    public ImageView getIconD() { return sensorAccImg; }
    /**
     * E, F, G and H continue the border order over sensorGyroImg, sensorRotationImg, sensorMagImg
     * and sensorHeartImg.
     */
    public ImageView getIconE() { return sensorGyroImg; }
    public ImageView getIconF() { return sensorRotationImg; }
    public ImageView getIconG() { return sensorMagImg; }
    public ImageView getIconH() { return sensorHeartImg; }
    /** Ranking icons A, B, C, D, S. */
    public ImageView getIconI() { return sensorPressureImg; }
    /**
     * J to M continue the icon order over sensorHumidImg, sensorPpgImg, sensorAmbientImg and
     * sensorPmskImg.
     */
    public ImageView getIconJ() { return sensorHumidImg; }
    public ImageView getIconK() { return sensorPpgImg; }
    public ImageView getIconL() { return sensorAmbientImg; }
    public ImageView getIconM() { return sensorPmskImg; }
    /**
     * The clear-filter control is the timeText view, not a separate button field.
     */
    public AppCompatTextView getBtnClearFilter() { return timeText; }
    public AppCompatButton getBtnSearch() { return startButton; }
    /** tvProgressLevel: the value label of the level seek bar (volumeBar). */
    public AppCompatTextView getPaceValueText() { return noteText; }
    /** tvProgressBreed: the value label of the breed seek bar (progressBar). */
    public AppCompatTextView getTimeValueText() { return tvMPKW; }
    /**
     * Returns the same view as getTimeValueText, so text set through either getter overwrites the
     * other.
     */
    public AppCompatTextView getStatusText() { return tvMPKW; }
}
