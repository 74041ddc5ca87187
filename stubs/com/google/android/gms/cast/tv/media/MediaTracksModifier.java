// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// the active-track fields the app sets.
package com.google.android.gms.cast.tv.media;

import androidx.annotation.Nullable;
import com.google.android.gms.cast.MediaTrack;
import java.util.ArrayList;
import java.util.List;

public class MediaTracksModifier {

  private long[] activeTrackIds = new long[0];

  public void setActiveTrackIds(long[] activeTrackIds) {
    this.activeTrackIds = activeTrackIds;
  }

  /** Makes the given tracks the active ones of their type (the other types' active tracks stay). */
  public void setActiveTracksByType(int type, @Nullable List<MediaTrack> tracks) {
    List<Long> ids = new ArrayList<>();
    for (long id : activeTrackIds) {
      ids.add(id);
    }
    if (tracks != null) {
      for (MediaTrack track : tracks) {
        if (track.getType() == type) {
          ids.add(track.getId());
        }
      }
    }
    activeTrackIds = new long[ids.size()];
    for (int i = 0; i < activeTrackIds.length; i++) {
      activeTrackIds[i] = ids.get(i);
    }
  }
}
