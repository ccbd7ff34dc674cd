/*
 * Abstract binding base for the gear breed layout that keeps the bound views as public fields. Two
 * constructors fill them: one takes six plain views plus the seventh breed image, the other takes
 * only the image and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBreedBinding extends ViewDataBinding {
    public final Object viewBreedFive;
    public final Object viewBreedFour;
    public Object viewBreedOne;
    public final ImageView breedSevenImage;
    public Object viewBreedSix;
    public Object viewBreedThree;
    public Object viewBreedTwo;

    /**
     * Argument order differs from field order: v1 goes to viewBreedFive, v2 to viewBreedFour, v3
     * to viewBreedOne and so on, so callers must pass the views in exactly this sequence.
     */
    public BaseBreedBinding(Object component, View view, int i,
                            View v1,
                            View v2,
                            View v3,
                            ImageView imageView5,
                            View v4,
                            View v5,
                            View v6) {
        super(component, view, i);
        this.breedSevenImage = imageView5;
        this.viewBreedFive = v1;
        this.viewBreedFour = v2;
        this.viewBreedOne = v3;
        this.viewBreedSix = v4;
        this.viewBreedThree = v5;
        this.viewBreedTwo = v6;
    }

    /**
     * Fills only the image and two slots; viewBreedOne, viewBreedTwo, viewBreedThree and
     * viewBreedSix are not final, so they may stay null after this constructor.
     */
    public BaseBreedBinding(Object component, View view, int i,
                            ImageView imageView5,
                            TextView tvAgenda,
                            TextView tvBreed1) {
        super(component, view, i);
        this.breedSevenImage = imageView5;
        this.viewBreedFive = tvAgenda;
        this.viewBreedFour = tvBreed1;
    }
}
