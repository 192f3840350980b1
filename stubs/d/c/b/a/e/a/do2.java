// Stand-in for the ad SDK's settings manager: it holds the state MainActivity's setup reads
// and writes, and talks to an in-process service instead of a remote one.
package d.c.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class do2 {
  private static do2 instance;

  public final List<OnInitializationCompleteListener> a = new ArrayList<>();
  public final Object b = new Object();
  public wm2 c;
  public boolean d_4;
  public boolean e;
  public RequestConfiguration g;
  public InitializationStatus h;

  public static synchronized do2 e() {
    if (instance == null) {
      instance = new do2();
    }
    return instance;
  }

  /** Gives the initialization status. */
  public InitializationStatus a() {
    return h;
  }

  /** Gives the version of this stand-in. */
  public String b() {
    return "1.0.1";
  }

  /** Connects to the service. */
  public void d(Context context) {
    if (c == null) {
      c = new wm2.InProcess();
    }
  }

  /** Listener the service tells when initialization completes. */
  public class a_2 {
    public a_2(Object unused) {
    }
  }
}
