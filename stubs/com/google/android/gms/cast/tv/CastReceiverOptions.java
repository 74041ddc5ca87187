// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// receiver options, built with the defaults.
package com.google.android.gms.cast.tv;

import android.content.Context;

public class CastReceiverOptions {

  private CastReceiverOptions() {}

  public static class Builder {
    public Builder(Context context) {}

    public CastReceiverOptions build() {
      return new CastReceiverOptions();
    }
  }
}
