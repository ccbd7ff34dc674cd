/*
 * Declares the abstract binding for a screen with an included LorreDexBinding, kept as
 * shareHeader, and a RecyclerView, kept as list. The tvSkip text view is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel;

public abstract class ZalneVikBinding3 extends ViewDataBinding {
    public final LorreDexBinding shareHeader;
    public ZalneVikViewModel zalneVikViewModel;
    public final RecyclerView list;
    public ZalneVikBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LorreDexBinding bannerHolder
        , RecyclerView recyclerInterstitial
        , AppCompatTextView tvSkip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareHeader = bannerHolder;
        this.list = recyclerInterstitial;
    }
    public abstract void setViewModel(ZalneVikViewModel viewModel);

    /** Read by Kotlin as the viewModel property, next to setViewModel. */
    public ZalneVikViewModel getViewModel() {
        // Returns the zalneVikViewModel field directly; it is null until something assigns it.
        return zalneVikViewModel;
    }
}
