/*
 * Serves as a shared base for bindings that need no view fields. Each constructor overload passes
 * only the component, the root and the local field count to ViewDataBinding. The extra view
 * parameters are accepted but not stored, so a subclass that needs a view must keep or look it up
 * itself.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GenericBindingBase extends ViewDataBinding {

  public GenericBindingBase(Object bindingComponent, View root,
                            int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * The static types of the arguments decide which overload runs. ActiveCodeBinding's five casts,
   * for instance, match the five-view overload that follows, not this three-view one.
   */
  public GenericBindingBase(Object bindingComponent, View root,
                            int localFieldCount, View view1, View view2, View view3) {
    super(bindingComponent, root, localFieldCount);
  }

  public GenericBindingBase(Object bindingComponent, View root,
                            int localFieldCount, View view1, View view2,
                            View view3, View view4, View view5) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * The overloads differ only in parameter count and types, and none of their view arguments
   * reaches a field.
   */
  public GenericBindingBase(Object bindingComponent, View root,
                            int localFieldCount, View view1, Button buttonSwipe,
                            FrameLayout progressBar, View view2,
                            ViewGroup root1,
                            View view3, View view4, View view5) {
    super(bindingComponent, root, localFieldCount);
  }

  public GenericBindingBase(Object bindingComponent, View root,
                            int localFieldCount, View tapOnIndicator) {
    super(bindingComponent, root, localFieldCount);
  }

  public GenericBindingBase(Object bindingComponent, View root,
                            int localFieldCount, TextView textView, View view1) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * ResultListBinding's image view, two RecyclerViews, two text views and ConstraintLayout resolve
   * to this overload, in that parameter order.
   */
  public GenericBindingBase(Object bindingComponent, View root,
                            int localFieldCount, AppCompatImageView closeIcon,
                            final RecyclerView imageRecycler,
                            RecyclerView streetViewRecycler, AppCompatTextView title,
                            AppCompatTextView tvSupportedSports,
                            ConstraintLayout root1) {
    super(bindingComponent, root, localFieldCount);
  }

}
