// Stand-in for the image loading library: shows a drawable resource in an ImageView at once.
package d.b.a;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public class b_2 {
  public final Retriever g = new Retriever();

  public static b_2 b(Context context) {
    return new b_2();
  }

  public static class Retriever {
    public Requests c(Activity activity) {
      return new Requests();
    }
  }

  public static class Requests {
    public Request j(int resourceId) {
      return new Request(resourceId);
    }
  }

  public static class Request {
    public final int resourceId;

    Request(int resourceId) {
      this.resourceId = resourceId;
    }

    public void w(ImageView view) {
      view.setImageResource(resourceId);
    }
  }
}
