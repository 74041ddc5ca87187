// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer:extension-ima 2.14), which no registry serves:
// a plain ad service that has no ads to serve, so AdsMediaSource plays the content alone.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {

  public static final class Builder {
    @Nullable private AdEvent.AdEventListener adEventListener;

    /**
     * The context is ignored.
     */
    public Builder(Context context) {}

    public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
      this.adEventListener = adEventListener;
      return this;
    }

    public ImaAdsLoader build() {
      return new ImaAdsLoader(adEventListener);
    }
  }

  /** Told of ad events; with no ads served there are none. */
  @Nullable private final AdEvent.AdEventListener adEventListener;
  @Nullable private Player player;

  private ImaAdsLoader(@Nullable AdEvent.AdEventListener adEventListener) {
    this.adEventListener = adEventListener;
  }

  @Override
  public void setPlayer(@Nullable Player player) {
    this.player = player;
  }

  @Override
  public void release() {
    player = null;
  }

  @Override
  public void setSupportedContentTypes(int... contentTypes) {}

  /**
   * Answers at once with an ad state that has no ad groups and never reads the ad tag. The library
   * instead requests ads from IMA and first checks that setPlayer was called.
   */
  @Override
  public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
      AdViewProvider adViewProvider, EventListener eventListener) {
    // No ad groups: the content timeline is used as it is.
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
      IOException exception) {}
}
