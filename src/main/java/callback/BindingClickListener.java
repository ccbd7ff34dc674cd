package callback;

import android.view.View;

/**
 * A binding's click callback: hands the click on to the binding with the id of the view it was
 * made for.
 */
public final class BindingClickListener implements View.OnClickListener {

  /** The binding that handles the clicks of its views. */
  public interface BindingClickHandler {
    void onClick(int sourceId, View view);
  }

  private final BindingClickHandler handler;
  private final int sourceId;

  public BindingClickListener(BindingClickHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    handler.onClick(sourceId, view);
  }
}
