// Stand-in for the ad SDK's task that hands the manager's status to a listener.
package d.c.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class fo2 implements Runnable {
  private final do2 manager;
  private final OnInitializationCompleteListener listener;

  public fo2(do2 manager, OnInitializationCompleteListener listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.onInitializationComplete(manager.h);
  }
}
