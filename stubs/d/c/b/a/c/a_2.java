// Stand-in for the play services' object wrapper interface.
package d.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
  String DESCRIPTOR = "d.c.b.a.c.a_2";

  class a_3 {
    /** Turns a binder back into the wrapper it belongs to, or null for null. */
    public static a_2 y0(IBinder binder) {
      return binder == null ? null : (a_2) binder.queryLocalInterface(DESCRIPTOR);
    }
  }
}
