// Stand-in for the ad SDK's request configuration.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
  /**
   * Keeps none of these.
   */
  public RequestConfiguration(int childDirected, int underAge, String maxRating,
      List<String> testDeviceIds, Object extra) {
  }
}
