// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// the app's handler of media commands from senders; no sender sends any here.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class MediaCommandCallback {
  public Task<Void> onSelectTracksByType(String senderId, int type, List<MediaTrack> tracks) {
    return Tasks.forResult(null);
  }
}
