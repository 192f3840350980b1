// Stand-in for the ad SDK's task that hands the manager's status to a listener.
package d.c.b.a.e.a;

public class fo2 implements Runnable {
  private final do2 manager;
  private final d.c.b.a.a.x.c_2 listener;

  public fo2(do2 manager, d.c.b.a.a.x.c_2 listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.a(manager.h);
  }
}
