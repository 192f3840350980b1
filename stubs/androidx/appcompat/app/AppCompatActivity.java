// Stand-in for the support library's activity base class, whose resources Debian's aapt can't
// build: only the members MainActivity calls.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
  /** Hands back presses to Activity's own back action, not the subclass's override. */
  private final OnBackPressedDispatcher onBackPressedDispatcher =
      new OnBackPressedDispatcher(super::onBackPressed);

  public OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return onBackPressedDispatcher;
  }

  /** Gives the delegate that requests window features for this activity. */
  public Delegate getDelegate() {
    // A new delegate on each call; AppCompatActivity keeps one.
    return new Delegate();
  }

  public class Delegate {
    /** Requests the given window feature, as Activity.requestWindowFeature does. */
    public boolean requestWindowFeature(int featureId) {
      return AppCompatActivity.this.requestWindowFeature(featureId);
    }
  }
}
