// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// the receiver's media status fields the app sets.
package com.google.android.gms.cast.tv.media;

import androidx.annotation.Nullable;
import com.google.android.gms.cast.AdBreakStatus;

public class MediaStatusModifier {

  private final MediaInfoModifier mediaInfoModifier = new MediaInfoModifier();
  private final MediaTracksModifier mediaTracksModifier = new MediaTracksModifier();
  /**
   * No getter exposes these here; the Cast library reports a modifier's ad state and supported
   * commands to senders.
   */
  private boolean playingAd;
  @Nullable private AdBreakStatus adBreakStatus;
  private long supportedMediaCommands;

  public MediaInfoModifier getMediaInfoModifier() {
    return mediaInfoModifier;
  }

  public MediaTracksModifier getMediaTracksModifier() {
    return mediaTracksModifier;
  }

  public MediaStatusModifier setIsPlayingAd(boolean playingAd) {
    this.playingAd = playingAd;
    return this;
  }

  public MediaStatusModifier setAdBreakStatus(@Nullable AdBreakStatus adBreakStatus) {
    this.adBreakStatus = adBreakStatus;
    return this;
  }

  public MediaStatusModifier setMediaCommandSupported(long mediaCommand, boolean supported) {
    supportedMediaCommands = supported
        ? supportedMediaCommands | mediaCommand : supportedMediaCommands & ~mediaCommand;
    return this;
  }
}
