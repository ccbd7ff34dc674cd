/*
 * Holds a four-row grid of icon-and-label actions and exposes the same views under two sets of
 * names: generic positional ones and ones matching the layout ids. The constructor assigns each
 * passed view to its positional field and to its alias. The four getters return the rows directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatsGridBindingBase extends ViewDataBinding {

  public final ImageView iconFour;
  public final ImageView iconOne;
  public final ImageView iconThree;
  public final ImageView iconTwo;
  public final TextView labelFour;
  public final TextView labelOne;
  public final TextView labelThree;
  public final TextView labelTwo;
  /**
   * This is the ConstraintLayout passed as root1. It is separate from the View root, which goes
   * only to ViewDataBinding.
   */
  public final ConstraintLayout root;
  public final LinearLayout rowFour;
  public final LinearLayout rowOne;
  public final LinearLayout rowThree;
  public final LinearLayout rowTwo;
  /** The views under the names of their ids (layout_bottom_detail_gear). */
  public final LinearLayout layoutLevelUp;
  /**
   * Only rows two and three have layout aliases. Rows one and four are reached through rowOne,
   * rowFour or the getters.
   */
  public final LinearLayout layoutRepair;
  public final ImageView ivLease;
  public final ImageView ivLevelUp;
  public final ImageView ivRepair;
  public final ImageView ivScholar;
  public final TextView tvLease;
  public final TextView tvLevelUp;
  public final TextView tvRepair;
  public final TextView tvScholar;

  public StatsGridBindingBase(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout rowOne, LinearLayout rowTwo,
                              LinearLayout rowThree, LinearLayout rowFour,
                              ImageView iconOne, ImageView iconTwo,
                              ImageView iconThree, ImageView iconFour,
                              ConstraintLayout root1, TextView tvSessions, TextView labelTwo,
                              TextView labelThree, TextView labelFour) {
    super(bindingComponent, root, localFieldCount);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.root = root1;
    // The label passed as tvSessions becomes both labelOne and tvLease.
    this.labelOne = tvSessions;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    // Aliases are the same objects, so a change made through ivLease also shows through iconOne,
    // and likewise for every other pair.
    this.layoutLevelUp = rowTwo;
    this.layoutRepair = rowThree;
    this.ivLease = iconOne;
    this.ivLevelUp = iconTwo;
    this.ivRepair = iconThree;
    this.ivScholar = iconFour;
    this.tvLease = tvSessions;
    this.tvLevelUp = labelTwo;
    this.tvRepair = labelThree;
    this.tvScholar = labelFour;
  }

  /** Level up (btnLevelUp). */
  public LinearLayout getBackButton() {
    // Returns the same view as layoutLevelUp.
    return rowTwo;
  }

  /** Repair (btnRepair). */
  public LinearLayout getEditButton() {
    // Returns the same view as layoutRepair.
    return rowThree;
  }

  /** Scholar (btnScholar). */
  public LinearLayout getDeleteButton() {
    // rowFour has no layout alias, so apart from the field this getter is the only accessor for
    // it.
    return rowFour;
  }

  /** Lease (btnLease). */
  public LinearLayout getCloseButton() {
    return rowOne;
  }
}
