// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// the app's provider of receiver options, named in the manifest meta-data CastReceiverContext reads.
package com.google.android.gms.cast.tv;

import android.content.Context;

public interface ReceiverOptionsProvider {
  CastReceiverOptions getOptions(Context context);
}
