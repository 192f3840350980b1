// Stand-in for the support library's activity base class: only the members MainActivity calls.
package b.b.c;

import android.app.Activity;

public class e extends Activity {
  /** Hands back presses to the platform's own back action. */
  public final BackDispatcher f = new BackDispatcher();

  /** Gives the delegate that requests window features for this activity. */
  public Delegate n() {
    return new Delegate();
  }

  public class Delegate {
    /** Requests the given window feature, as Activity.requestWindowFeature does. */
    public boolean t(int featureId) {
      return requestWindowFeature(featureId);
    }
  }

  public class BackDispatcher {
    /** Runs Activity's back action, not the subclass's onBackPressed override. */
    public void a() {
      e.super.onBackPressed();
    }
  }
}
