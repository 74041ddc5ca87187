// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// the media information fields the app sets.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaTrack;
import java.util.ArrayList;
import java.util.List;

public class MediaInfoModifier {

  /**
   * Only held here; the Cast library puts these values into the media status that senders receive.
   */
  private List<AdBreakClipInfo> adBreakClips = new ArrayList<>();
  private List<AdBreakInfo> adBreaks = new ArrayList<>();
  private List<MediaTrack> mediaTracks = new ArrayList<>();

  public MediaInfoModifier setAdBreakClips(List<AdBreakClipInfo> adBreakClips) {
    this.adBreakClips = adBreakClips;
    return this;
  }

  public MediaInfoModifier setAdBreaks(List<AdBreakInfo> adBreaks) {
    this.adBreaks = adBreaks;
    return this;
  }

  public List<MediaTrack> getMediaTracks() {
    return mediaTracks;
  }

  public void setMediaTracks(List<MediaTrack> mediaTracks) {
    this.mediaTracks = mediaTracks;
  }
}
