// Stand-in for the ad SDK's flag registry.
package d.c.b.a.e.a;

import android.content.Context;

public class l0 {
  /** Whether initialization is available; off in this stand-in. */
  public static final b0<Boolean> a3 = new b0<>(false);

  public static void a(Context context) {
  }
}
