// Stand-in for the ad SDK's logger: writes to android.util.Log.
package d.c.b.a.a.w;

import android.util.Log;

public class a_2 {
  public static final String TAG = "Ads";

  public static void v2(String msg) {
    Log.v(TAG, msg);
  }

  public static void j2(String msg, Throwable cause) {
    Log.w(TAG, msg, cause);
  }

  public static void e2(String msg, Throwable cause) {
    Log.e(TAG, msg, cause);
  }
}
