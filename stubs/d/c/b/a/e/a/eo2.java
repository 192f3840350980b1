// Stand-in for the ad SDK's status used when initialization is unavailable.
package d.c.b.a.e.a;

public class eo2 implements d.c.b.a.a.x.b_2 {
  public eo2(do2 manager) {
  }
}
