// Stand-in for ExoPlayer's mediasession extension (extension-mediasession 2.14), not served at 2.14:
// publishes the player's timeline windows as the MediaSessionCompat queue. Only the members the app uses.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator {

  private static final int MAX_QUEUE_SIZE = 10;

  private final MediaSessionCompat mediaSession;
  private long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;

  public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
    this.mediaSession = mediaSession;
  }

  /** Describes the window at windowIndex for the session's queue and metadata. */
  public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

  long getActiveQueueItemId() {
    return activeQueueItemId;
  }

  void onTimelineChanged(Player player) {
    Timeline timeline = player.getCurrentTimeline();
    List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
    // This stub always lists the first ten windows, while the library's navigator publishes up to
    // its maximum queue size of windows around the current one and republishes the queue as the
    // current window moves.
    for (int i = 0; i < Math.min(timeline.getWindowCount(), MAX_QUEUE_SIZE); i++) {
      queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
    }
    mediaSession.setQueue(queue);
    onCurrentWindowIndexChanged(player);
  }

  void onCurrentWindowIndexChanged(Player player) {
    activeQueueItemId = player.getCurrentTimeline().isEmpty()
        ? MediaSessionCompat.QueueItem.UNKNOWN_ID : player.getCurrentWindowIndex();
  }

  void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id) {
    if (id >= 0 && id < player.getCurrentTimeline().getWindowCount()) {
      controlDispatcher.dispatchSeekTo(player, (int) id, C.TIME_UNSET);
    }
  }
}
