/*
 * Base for a tabbed layout. It holds a nested ThreeTextBinding header, a TabLayout over a
 * ViewPager, a divider and a tab container, plus one Boolean variable that subclasses set through
 * setFlag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {

  public final View divider;
  public final ThreeTextBinding headerBinding;
  public final View tabContainer;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  // variables

  public Boolean flag;

  public TabsBindingBase(Object bindingComponent, View root, int localFieldCount,
                         ThreeTextBinding headerBinding, View tabContainer,
                         ConstraintLayout root1,
                         TabLayout tabLayout, View divider,
                         AppCompatTextView titleSlideTabs,
                         AppCompatTextView descriptionSlideTabs,
                         ViewPager viewPager) {
    // Five of the passed views are stored. root1 and the two slide-tab text views are only
    // accepted.
    super(bindingComponent, root, localFieldCount);
    this.headerBinding = headerBinding;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public abstract void setFlag(Boolean flag);

}
