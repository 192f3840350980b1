// Stand-in for the ad SDK's ad request and its builder.
package d.c.b.a.a;

public class e {
  public e(a_2 builder) {
  }

  public static class a_2 {
  }
}
