// Stand-in for the ad SDK's remote service interface, with a plain in-process implementation.
package d.c.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface wm2 {
  void o1(do2.a_2 listener) throws RemoteException;

  void D2(cb adapterCreator) throws RemoteException;

  void K() throws RemoteException;

  void z6(String appId, IObjectWrapper task) throws RemoteException;

  class InProcess implements wm2 {
    @Override
    public void o1(do2.a_2 listener) {
    }

    @Override
    public void D2(cb adapterCreator) {
    }

    @Override
    public void K() {
    }

    @Override
    public void z6(String appId, IObjectWrapper task) {
    }
  }
}
