// Stand-in for the ad SDK's initialization listener.
package d.c.b.a.a.x;

public interface c_2 {
  void a(b_2 status);
}
