// Stand-in for ExoPlayer's mediasession extension (extension-mediasession 2.14), not served at 2.14:
// connects a Player to an androidx.media MediaSessionCompat. Transport controls from the session go to
// the player through the ControlDispatcher; the player's state, metadata and queue go to the session.
// Only the members the app calls.
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {

  public final MediaSessionCompat mediaSession;

  private final ComponentListener componentListener = new ComponentListener();
  private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
  private long enabledPlaybackActions = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
      | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO
      | PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_REWIND
      | PlaybackStateCompat.ACTION_STOP;
  @Nullable private TimelineQueueNavigator queueNavigator;
  @Nullable private Player player;

  public MediaSessionConnector(MediaSessionCompat mediaSession) {
    this.mediaSession = mediaSession;
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    mediaSession.setCallback(componentListener, new Handler(looper));
  }

  /**
   * This stub accepts a player on any looper, while the library's setPlayer requires a null player
   * or one whose application looper is the connector's looper, and otherwise throws
   * IllegalArgumentException.
   */
  public void setPlayer(@Nullable Player player) {
    if (this.player != null) {
      this.player.removeListener(componentListener);
    }
    this.player = player;
    if (player != null) {
      player.addListener(componentListener);
      if (queueNavigator != null) {
        queueNavigator.onTimelineChanged(player);
      }
    }
    invalidateMediaSession();
  }

  public void setControlDispatcher(@Nullable ControlDispatcher controlDispatcher) {
    this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
  }

  public void setEnabledPlaybackActions(long enabledPlaybackActions) {
    this.enabledPlaybackActions = enabledPlaybackActions;
    invalidateMediaSession();
  }

  public void setQueueNavigator(@Nullable TimelineQueueNavigator queueNavigator) {
    this.queueNavigator = queueNavigator;
    if (player != null && queueNavigator != null) {
      queueNavigator.onTimelineChanged(player);
    }
    invalidateMediaSession();
  }

  private void invalidateMediaSession() {
    PlaybackStateCompat.Builder state = new PlaybackStateCompat.Builder();
    if (player == null) {
      mediaSession.setPlaybackState(state.setActions(0)
          .setState(PlaybackStateCompat.STATE_NONE, 0, 0, SystemClock.elapsedRealtime()).build());
      return;
    }
    int sessionState;
    switch (player.getPlaybackState()) {
      case Player.STATE_BUFFERING:
        sessionState = player.getPlayWhenReady()
            ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
        break;
      case Player.STATE_READY:
        sessionState = player.getPlayWhenReady()
            ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        break;
      case Player.STATE_ENDED:
        sessionState = PlaybackStateCompat.STATE_STOPPED;
        break;
      default:
        sessionState = PlaybackStateCompat.STATE_NONE;
    }
    if (player.getPlayerError() != null) {
      sessionState = PlaybackStateCompat.STATE_ERROR;
    }
    float speed = player.isPlaying() ? player.getPlaybackParameters().speed : 0f;
    mediaSession.setPlaybackState(state.setActions(enabledPlaybackActions)
        .setActiveQueueItemId(queueNavigator != null
            ? queueNavigator.getActiveQueueItemId() : MediaSessionCompat.QueueItem.UNKNOWN_ID)
        .setBufferedPosition(player.getBufferedPosition())
        .setState(sessionState, player.getCurrentPosition(), speed, SystemClock.elapsedRealtime())
        .build());

    // Only the title, display title and duration are set here, while the library's default
    // metadata provider also copies other fields of the active queue item's description, such as
    // its subtitle, description, icon and media id.
    MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
    if (queueNavigator != null && !player.getCurrentTimeline().isEmpty()) {
      MediaDescriptionCompat description =
          queueNavigator.getMediaDescription(player, player.getCurrentWindowIndex());
      if (description.getTitle() != null) {
        metadata.putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle());
        metadata.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle());
      }
    }
    if (player.getDuration() != C.TIME_UNSET) {
      metadata.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration());
    }
    mediaSession.setMetadata(metadata.build());
  }

  private boolean canDispatch(long action) {
    return player != null && (enabledPlaybackActions & action) != 0;
  }

  private final class ComponentListener extends MediaSessionCompat.Callback implements Player.Listener {

    @Override
    public void onEvents(Player player, Player.Events events) {
      if (queueNavigator != null) {
        if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
          queueNavigator.onTimelineChanged(player);
        } else if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
          queueNavigator.onCurrentWindowIndexChanged(player);
        }
      }
      invalidateMediaSession();
    }

    @Override
    public void onPlay() {
      if (canDispatch(PlaybackStateCompat.ACTION_PLAY)) {
        if (player.getPlaybackState() == Player.STATE_IDLE) {
          controlDispatcher.dispatchPrepare(player);
        } else if (player.getPlaybackState() == Player.STATE_ENDED) {
          controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
        }
        controlDispatcher.dispatchSetPlayWhenReady(player, true);
      }
    }

    @Override
    public void onPause() {
      if (canDispatch(PlaybackStateCompat.ACTION_PAUSE)) {
        controlDispatcher.dispatchSetPlayWhenReady(player, false);
      }
    }

    @Override
    public void onSeekTo(long positionMs) {
      if (canDispatch(PlaybackStateCompat.ACTION_SEEK_TO)) {
        controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), positionMs);
      }
    }

    @Override
    public void onFastForward() {
      if (canDispatch(PlaybackStateCompat.ACTION_FAST_FORWARD)) {
        controlDispatcher.dispatchFastForward(player);
      }
    }

    @Override
    public void onRewind() {
      if (canDispatch(PlaybackStateCompat.ACTION_REWIND)) {
        controlDispatcher.dispatchRewind(player);
      }
    }

    @Override
    public void onStop() {
      if (canDispatch(PlaybackStateCompat.ACTION_STOP)) {
        controlDispatcher.dispatchStop(player, false);
      }
    }

    @Override
    public void onSkipToQueueItem(long id) {
      if (player != null && queueNavigator != null) {
        queueNavigator.onSkipToQueueItem(player, controlDispatcher, id);
      }
    }
  }
}
