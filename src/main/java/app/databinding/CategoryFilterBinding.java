/*
 * Binds a filter screen layout that declares no binding variables or expressions. It only finds
 * its views once and hands them to RunDetailBinding as typed fields. The constructor maps 35 view
 * slots: the root sits at index 0, and slots 1 to 34 are found through VIEW_IDS. Each slot is cast
 * into the position the super constructor expects. The flag methods only track whether a rebind
 * was requested, and executeBindings has nothing to write, so it just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.go2e.android.R;

public class CategoryFilterBinding extends RunDetailBinding {
  /**
   * Maps each layout view id to its slot in the array that mapBindings returns. The static block
   * fills it before any instance is built, and each slot number must match the cast in the private
   * constructor.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  /**
   * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 1. Zero
   * means no rebind is pending.
   */
  public long dirtyFlags = -1;
  
  public CategoryFilterBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 35 is one slot for the root plus the 34 ids in VIEW_IDS. Adding an id to VIEW_IDS
    // needs a larger count here.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, VIEW_IDS));
  }
  
  private CategoryFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are cast in the order of RunDetailBinding's constructor parameters, not in slot order.
    // Reordering either side hands the wrong view to a field or throws ClassCastException.
    super(bindingComponent, view, 0, (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4],
        (AppCompatTextView)bindings[2], (AppCompatButton)bindings[33], (ImageView)bindings[11], (ImageView)bindings[8],
        (ImageView)bindings[10], (ImageView)bindings[9], (ConstraintLayout)bindings[1], (Group)bindings[34], (ImageView)bindings[20],
        (ImageView)bindings[18], (ImageView)bindings[16], (ImageView)bindings[14], (ImageView)bindings[22], (ImageView)bindings[19],
        (ImageView)bindings[17], (ImageView)bindings[15], (ImageView)bindings[13], (ImageView)bindings[21],
        (AppCompatSeekBar)bindings[29], (AppCompatSeekBar)bindings[24], (AppCompatTextView)bindings[28],
        (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[32],
        (AppCompatTextView)bindings[27], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[26],
        (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[30],
        (AppCompatTextView)bindings[25]);
    ((NestedScrollView)bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from the
    // view later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so running bindings only resets the pending state.
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return !(this.dirtyFlags == 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables in navigation_filter_layout.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so every change is reported as not handled.
    return false;
  }
  
  static {
    VIEW_IDS.put(R.id.clFilter, 1);
    VIEW_IDS.put(R.id.btnClearFilter, 2);
    VIEW_IDS.put(R.id.titleCategory, 3);
    VIEW_IDS.put(R.id.btnCategoryShoes, 4);
    VIEW_IDS.put(R.id.btnCategoryGloves, 5);
    VIEW_IDS.put(R.id.btnCategoryBike, 6);
    VIEW_IDS.put(R.id.titleType, 7);
    VIEW_IDS.put(R.id.btnTypeFlash, 8);
    VIEW_IDS.put(R.id.btnTypeSonic, 9);
    VIEW_IDS.put(R.id.btnTypeMystic, 10);
    VIEW_IDS.put(R.id.btnTypeAstro, 11);
    VIEW_IDS.put(R.id.titleRanking, 12);
    VIEW_IDS.put(R.id.ivRankingD, 13);
    VIEW_IDS.put(R.id.ivBorderRankingD, 14);
    VIEW_IDS.put(R.id.ivRankingC, 15);
    VIEW_IDS.put(R.id.ivBorderRankingC, 16);
    VIEW_IDS.put(R.id.ivRankingB, 17);
    VIEW_IDS.put(R.id.ivBorderRankingB, 18);
    VIEW_IDS.put(R.id.ivRankingA, 19);
    VIEW_IDS.put(R.id.ivBorderRankingA, 20);
    VIEW_IDS.put(R.id.ivRankingS, 21);
    VIEW_IDS.put(R.id.ivBorderRankingS, 22);
    VIEW_IDS.put(R.id.titleLevel, 23);
    VIEW_IDS.put(R.id.seekLevel, 24);
    VIEW_IDS.put(R.id.tvProgressLevel, 25);
    VIEW_IDS.put(R.id.titleMinLevel, 26);
    VIEW_IDS.put(R.id.titleMaxLevel, 27);
    VIEW_IDS.put(R.id.titleBreed, 28);
    VIEW_IDS.put(R.id.seekBreed, 29);
    VIEW_IDS.put(R.id.tvProgressBreed, 30);
    VIEW_IDS.put(R.id.titleMinBreed, 31);
    VIEW_IDS.put(R.id.titleMaxBreed, 32);
    VIEW_IDS.put(R.id.btnSearch, 33);
    VIEW_IDS.put(R.id.groupByCategory, 34);
  }
}
