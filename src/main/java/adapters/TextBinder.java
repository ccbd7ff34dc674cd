/*
 * Static pass-throughs to androidx.databinding's TextViewBindingAdapter. Two names set a
 * TextView's text. The other two attach the before, on and after text callbacks and the
 * inverse-binding listener as one TextWatcher. That watcher replaces the one an earlier call
 * installed. Nothing here keeps state.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapters the bindings call, as androidx.databinding's TextViewBindingAdapter
 * provides them.
 */
public final class TextBinder {

  /** The text-changed callback of a two-way or event-bound text view. */
  public interface FocusListener extends TextViewBindingAdapter.OnTextChanged {
  }

  /**
   * Only static methods, so the class is never instantiated.
   */
  private TextBinder() {
  }

  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void setTextIfChanged(TextView view, CharSequence text) {
    // Same call as setText: TextViewBindingAdapter.setText already returns without touching the
    // view when the new text equals the current one, so that check is done there.
    TextViewBindingAdapter.setText(view, text);
  }

  public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
      TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
      InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
  }

  public static void registerListeners(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
      TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
      InverseBindingListener textAttrChanged) {
    // Same delegation as setTextWatcher; any of the four callbacks may be null, and the view ends
    // with one watcher carrying those given.
    TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
  }
}
