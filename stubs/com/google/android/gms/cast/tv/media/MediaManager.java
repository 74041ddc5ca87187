// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// the receiver's media manager. A LOAD intent (action ACTION_LOAD, extras EXTRA_SENDER_ID and EXTRA_LOAD_REQUEST_DATA,
// the latter the JSON of a MediaLoadRequestData) goes to the registered MediaLoadCommandCallback. No sender is connected,
// so media status is kept here and not sent anywhere.
package com.google.android.gms.cast.tv.media;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import androidx.annotation.Nullable;
import com.google.android.gms.cast.MediaLoadRequestData;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaManager {

  public static final String ACTION_LOAD = "com.google.android.gms.cast.tv.action.LOAD";
  public static final String EXTRA_SENDER_ID = "com.google.android.gms.cast.tv.extra.SENDER_ID";
  public static final String EXTRA_LOAD_REQUEST_DATA = "com.google.android.gms.cast.tv.extra.LOAD_REQUEST_DATA";

  private final MediaStatusModifier mediaStatusModifier = new MediaStatusModifier();
  @Nullable private MediaLoadCommandCallback mediaLoadCommandCallback;
  @Nullable private MediaCommandCallback mediaCommandCallback;
  @Nullable private MediaSessionCompat.Token sessionCompatToken;
  @Nullable private MediaLoadRequestData loadRequestData;

  /** Hands a LOAD intent to the load callback; returns whether the intent was one. */
  public boolean onNewIntent(@Nullable Intent intent) {
    if (intent == null || !ACTION_LOAD.equals(intent.getAction()) || mediaLoadCommandCallback == null) {
      return false;
    }
    String json = intent.getStringExtra(EXTRA_LOAD_REQUEST_DATA);
    try {
      // The Task that onLoad returns is discarded here, so neither its result nor its failure
      // reaches any sender as the library's reply to a LOAD would.
      mediaLoadCommandCallback.onLoad(intent.getStringExtra(EXTRA_SENDER_ID),
          json == null ? null : MediaLoadRequestData.fromJson(new JSONObject(json)));
    } catch (JSONException e) {
      throw new IllegalArgumentException("Malformed load request", e);
    }
    return true;
  }

  public void setMediaLoadCommandCallback(@Nullable MediaLoadCommandCallback callback) {
    mediaLoadCommandCallback = callback;
  }

  public void setMediaCommandCallback(@Nullable MediaCommandCallback callback) {
    mediaCommandCallback = callback;
  }

  public void setSessionCompatToken(@Nullable MediaSessionCompat.Token token) {
    sessionCompatToken = token;
  }

  public void setDataFromLoad(MediaLoadRequestData loadRequestData) {
    this.loadRequestData = loadRequestData;
  }

  public MediaStatusModifier getMediaStatusModifier() {
    return mediaStatusModifier;
  }

  /** Sends the media status to the connected senders; there are none. */
  public void broadcastMediaStatus() {}
}
