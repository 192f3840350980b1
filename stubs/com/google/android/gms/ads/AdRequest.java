// Stand-in for the ad SDK's ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
  /**
   * Ignores the builder.
   */
  public AdRequest(Builder builder) {
  }

  public static class Builder {
  }
}
