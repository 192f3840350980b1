// Stand-in for the ad SDK's adapter setup.
package d.c.b.a.e.a;

import android.content.Context;

public class wa {
  public static wa b;

  public void a(Context context, String appId) {
  }
}
