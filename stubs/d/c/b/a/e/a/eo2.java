// Stand-in for the ad SDK's status used when initialization is unavailable.
package d.c.b.a.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class eo2 implements InitializationStatus {
  public eo2(do2 manager) {
  }
}
