package callback;

import adapters.TextBinder;

/**
 * A binding's text-changed callback: hands the change on to the binding with the id of the view
 * it was made for.
 */
public final class BindingFocusListener implements TextBinder.FocusListener {

  /** The binding that handles the text changes of its views. */
  public interface ClickCallback {
    void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
  }

  private final ClickCallback handler;
  private final int sourceId;

  public BindingFocusListener(ClickCallback handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    handler.onTextChanged(sourceId, s, start, before, count);
  }
}
