// Stand-in for the Cast TV receiver library (com.google.android.gms:play-services-cast-tv), which no registry serves:
// a plain local receiver with no sender connection. Its media manager hands LOAD intents to the app's load callback.
package com.google.android.gms.cast.tv;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import androidx.annotation.Nullable;
import com.google.android.gms.cast.tv.media.MediaManager;
import java.util.ArrayList;
import java.util.List;

public class CastReceiverContext {

  /** Manifest meta-data naming the app's ReceiverOptionsProvider. */
  public static final String OPTIONS_PROVIDER_KEY =
      "com.google.android.gms.cast.tv.RECEIVER_OPTIONS_PROVIDER_CLASS_NAME";

  @Nullable private static CastReceiverContext instance;

  private final CastReceiverOptions options;
  private final MediaManager mediaManager = new MediaManager();
  private final List<EventCallback> eventCallbacks = new ArrayList<>();
  private final List<SenderInfo> senders = new ArrayList<>();
  private boolean started;

  /** Told of sender events. */
  public static class EventCallback {
    public void onSenderDisconnected(SenderDisconnectedEventInfo eventInfo) {}
  }

  private CastReceiverContext(CastReceiverOptions options) {
    this.options = options;
  }

  public static synchronized void initInstance(Context context) {
    if (instance == null) {
      instance = new CastReceiverContext(readOptions(context.getApplicationContext()));
    }
  }

  @Nullable
  public static CastReceiverContext getInstance() {
    return instance;
  }

  private static CastReceiverOptions readOptions(Context context) {
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      String provider = info.metaData == null ? null : info.metaData.getString(OPTIONS_PROVIDER_KEY);
      if (provider != null) {
        return ((ReceiverOptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance())
            .getOptions(context);
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("Cannot read the Cast receiver options", e);
    }
    return new CastReceiverOptions.Builder(context).build();
  }

  /**
   * Here start only sets a flag: nothing connects, so getSenders stays empty and no registered
   * EventCallback is ever called.
   */
  public void start() {
    started = true;
  }

  public void stop() {
    started = false;
    senders.clear();
  }

  public void registerEventCallback(EventCallback callback) {
    eventCallbacks.add(callback);
  }

  public void unregisterEventCallback(EventCallback callback) {
    eventCallbacks.remove(callback);
  }

  /** The connected senders; none connect to this stand-in. */
  public List<SenderInfo> getSenders() {
    return new ArrayList<>(senders);
  }

  public MediaManager getMediaManager() {
    return mediaManager;
  }
}
