// Stand-in for the ad SDK's task run after its service starts.
package d.c.b.a.e.a;

import android.content.Context;

public class co2 implements Runnable {
  public co2(do2 manager, Context context) {
  }

  @Override
  public void run() {
  }
}
