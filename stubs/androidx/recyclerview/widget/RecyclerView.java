// Stand-in for the RecyclerView widget: only the description StringUtils appends.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class RecyclerView extends View {
  public RecyclerView(Context context) {
    super(context);
  }

  /** Gives a one-line description of this view. */
  public String exceptionLabel() {
    // Omits RecyclerView's adapter, layout.
    return " " + super.toString() + ", context:" + getContext();
  }
}
