// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// a failed media command, carrying its MediaError.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.MediaError;

public class MediaException extends Exception {
  private final MediaError mediaError;

  public MediaException(MediaError mediaError) {
    super(mediaError.getReason());
    this.mediaError = mediaError;
  }

  public MediaError getMediaError() {
    return mediaError;
  }
}
