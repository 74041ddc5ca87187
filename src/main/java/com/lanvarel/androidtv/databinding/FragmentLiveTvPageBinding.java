/*
 * Binds the live TV page layout, a ConstraintLayout root holding channel details, a player view
 * and a reels container, to typed fields. inflate turns the layout resource into views and hands
 * the root to bind. bind fetches each required child by id in field order, then either builds the
 * binding or throws, naming the first child not found. The fields are final and set once, so a
 * binding reflects the views of a single inflation.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanvarel.androidtv.R;

public final class FragmentLiveTvPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout channelDetailContainer;

  @NonNull
  public final ImageView channelImage;

  /**
   * Declared as plain View, so any view class under the divider id binds, and callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View divider;

  /**
   * Filled with the root itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout liveTvLayout;

  @NonNull
  public final FrameLayout liveTvReelsContainer;

  @NonNull
  public final AppCompatTextView nowWatching;

  @NonNull
  public final AppCompatTextView onNext;

  @NonNull
  public final AppCompatTextView onNextChannelName;

  @NonNull
  public final AppCompatTextView onNextRatingPeriod;

  @NonNull
  public final AppCompatTextView onNowChannelName;

  @NonNull
  public final AppCompatTextView onNowRatingPeriod;

  @NonNull
  public final PlayerView playerView;

  /**
   * Called only from bind once all eleven child lookups have succeeded. Several parameters share
   * the AppCompatTextView type, so swapping two of them would still compile and silently bind the
   * wrong views.
   */
  private FragmentLiveTvPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout channelDetailContainer, @NonNull ImageView channelImage,
      @NonNull View divider, @NonNull ConstraintLayout liveTvLayout,
      @NonNull FrameLayout liveTvReelsContainer, @NonNull AppCompatTextView nowWatching,
      @NonNull AppCompatTextView onNext, @NonNull AppCompatTextView onNextChannelName,
      @NonNull AppCompatTextView onNextRatingPeriod, @NonNull AppCompatTextView onNowChannelName,
      @NonNull AppCompatTextView onNowRatingPeriod, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.channelDetailContainer = channelDetailContainer;
    this.channelImage = channelImage;
    this.divider = divider;
    this.liveTvLayout = liveTvLayout;
    this.liveTvReelsContainer = liveTvReelsContainer;
    this.nowWatching = nowWatching;
    this.onNext = onNext;
    this.onNextChannelName = onNextChannelName;
    this.onNextRatingPeriod = onNextRatingPeriod;
    this.onNowChannelName = onNowChannelName;
    this.onNowRatingPeriod = onNowRatingPeriod;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent or attachment; the caller has to add the returned
   * root to a container.
   */
  @NonNull
  public static FragmentLiveTvPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation only. The root is attached afterwards by
   * addView when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentLiveTvPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_tv_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and the first failure wins: with channel_image and playerView both
   * missing, only channel_image is reported. A found view of the wrong class surfaces as a
   * ClassCastException at the assignment, not as the missing-view error.
   */
  @NonNull
  public static FragmentLiveTvPageBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.channel_detail_container;
      RelativeLayout channelDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailContainer == null) {
        break missingId;
      }

      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout; no id is set because nothing is searched.
      ConstraintLayout liveTvLayout = (ConstraintLayout) rootView;

      id = R.id.live_tv_reels_container;
      FrameLayout liveTvReelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveTvReelsContainer == null) {
        break missingId;
      }

      id = R.id.now_watching;
      AppCompatTextView nowWatching = ViewBindings.findChildViewById(rootView, id);
      if (nowWatching == null) {
        break missingId;
      }

      id = R.id.on_next;
      AppCompatTextView onNext = ViewBindings.findChildViewById(rootView, id);
      if (onNext == null) {
        break missingId;
      }

      id = R.id.on_next_channel_name;
      AppCompatTextView onNextChannelName = ViewBindings.findChildViewById(rootView, id);
      if (onNextChannelName == null) {
        break missingId;
      }

      id = R.id.on_next_rating_period;
      AppCompatTextView onNextRatingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (onNextRatingPeriod == null) {
        break missingId;
      }

      id = R.id.on_now_channel_name;
      AppCompatTextView onNowChannelName = ViewBindings.findChildViewById(rootView, id);
      if (onNowChannelName == null) {
        break missingId;
      }

      id = R.id.on_now_rating_period;
      AppCompatTextView onNowRatingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (onNowRatingPeriod == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentLiveTvPageBinding((ConstraintLayout) rootView, channelDetailContainer,
          channelImage, divider, liveTvLayout, liveTvReelsContainer, nowWatching, onNext,
          onNextChannelName, onNextRatingPeriod, onNowChannelName, onNowRatingPeriod, playerView);
    }
    // Converts the saved id back into a resource name, such as package:id/on_next, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
