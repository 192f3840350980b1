// Stand-in for the ad SDK's request configuration.
package d.c.b.a.a;

import java.util.List;

public class p {
  public p(int childDirected, int underAge, String maxRating, List<String> testDeviceIds,
      Object extra) {
  }
}
