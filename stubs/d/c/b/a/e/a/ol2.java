// Stand-in for the ad SDK's flag reader: every flag has its default value.
package d.c.b.a.e.a;

public class ol2 {
  public static final ol2 j = new ol2();

  public final Flags f = new Flags();

  public static class Flags {
    public <T> T a(b0<T> flag) {
      return flag.defaultValue;
    }
  }
}
