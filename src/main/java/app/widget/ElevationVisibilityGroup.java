/*
 * Constraint helper that, when its XML attributes ask for it, passes its own visibility and
 * elevation on to the views it references once it is attached to a window. It reads the attributes
 * when it is created, and it applies them only when its parent is a ConstraintLayout.
 */
package app.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.StyleableAttributes;

public abstract class ElevationVisibilityGroup extends ConstraintHelper {
    /**
     * Both flags are set only from the attributes; when both stay false, onAttachedToWindow
     * changes nothing.
     */
    public boolean applyVisibility = false;
    public boolean applyElevation = false;

    @Override
    public void h(ConstraintLayout constraintLayout) {
        g(constraintLayout);
    }

    @Override
    public void j(AttributeSet attributeSet) {
        super.j(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableAttributes.helperAttributes);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // 22 flags the elevation, 6 the visibility to pass on to the referenced views
                if (index == 22) {
                    this.applyElevation = true;
                } else if (index == 6) {
                    this.applyVisibility = true;
                }
            }
            // The TypedArray must be recycled once all indexes have been read.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // With any other parent, the referenced ids cannot be looked up, so nothing is
            // applied.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.b; i++) {
                    View view = constraintLayout.d(this.a[i]);
                    // Referenced ids that have no view in the parent are skipped.
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        if (this.applyElevation && elevation > 0.0f) {
                            // The elevation is added to the view's current translationZ instead of
                            // replacing it: a view at 2 with elevation 4 ends at 6, and at 10 if
                            // this runs again.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        f();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        f();
    }

    protected ElevationVisibilityGroup() {
        super(null);
    }
}
