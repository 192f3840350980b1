// Stand-in for the ad SDK's flag with its default value.
package d.c.b.a.e.a;

public class b0<T> {
  public final T defaultValue;

  public b0(T defaultValue) {
    this.defaultValue = defaultValue;
  }
}
