// Stand-in for the play services' object wrapper: a binder around a value.
package d.c.b.a.c;

import android.os.Binder;
import android.os.IBinder;

public class b_2<T> extends Binder implements a_2 {
  public final T value;

  public b_2(T value) {
    this.value = value;
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
