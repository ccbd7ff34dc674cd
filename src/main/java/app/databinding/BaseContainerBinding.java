/*
 * Shared abstract base for four layouts' bindings. Its public, non-final view fields are grouped
 * by layout. Each constructor fills only its own group, so fields from the other layouts stay
 * null. A binding of one layout must therefore read only its own group.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the bindings of fragment_favorite, layout_custom_picker, item_popup_filter_price and
 * fragment_set_goal; each keeps the views its layout has.
 */
public abstract class BaseContainerBinding extends ViewDataBinding {

  /** layout_custom_picker */
  public Button btnCancel;
  public Button btnDone;
  public DatePicker datePicker;
  public View dividerVertical;
  public NumberPicker numberPicker;
  public AppCompatTextView title;
  public View viewDividerBottom;
  public View viewDividerTop;
  /** item_popup_filter_price */
  public TextView tvItem;
  public View viewSpace;
  /** fragment_set_goal */
  public AppCompatImageView btnBack;
  public AppCompatButton btnSave;
  public FrameLayout containerTablayout;
  public View tabDistance;
  public TabLayout tabLayout;
  public View tabTime;
  public AppCompatTextView tvTitle;
  public ViewPager2 vpContent;

  /**
   * Sets no views: every field stays null until a subclass assigns it, which the non-final fields
   * allow.
   */
  protected BaseContainerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * layout_custom_picker: sets the eight picker fields; tvItem, viewSpace and all
   * fragment_set_goal fields stay null.
   */
  protected BaseContainerBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnCancel, Button btnDone, DatePicker datePicker, View dividerVertical, NumberPicker numberPicker,
      AppCompatTextView title, View viewDividerBottom, View viewDividerTop) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.datePicker = datePicker;
    this.dividerVertical = dividerVertical;
    this.numberPicker = numberPicker;
    this.title = title;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * item_popup_filter_price: only tvItem and viewSpace are set; the picker and set-goal fields
   * stay null.
   */
  protected BaseContainerBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvItem, View viewSpace) {
    super(bindingComponent, root, localFieldCount);
    this.tvItem = tvItem;
    this.viewSpace = viewSpace;
  }

  /**
   * fragment_set_goal: sets the eight set-goal views; the picker and price-item fields stay null.
   */
  protected BaseContainerBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView btnBack, AppCompatButton btnSave, FrameLayout containerTablayout, View tabDistance,
      TabLayout tabLayout, View tabTime, AppCompatTextView tvTitle, ViewPager2 vpContent) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.containerTablayout = containerTablayout;
    this.tabDistance = tabDistance;
    this.tabLayout = tabLayout;
    this.tabTime = tabTime;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }
}
