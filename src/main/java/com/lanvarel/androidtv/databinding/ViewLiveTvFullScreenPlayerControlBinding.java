/*
 * Binds the view_live_tv_full_screen_player_control layout to typed fields: image views, text
 * views, a ConstraintLayout, a LinearLayout, a button, and two nested bindings. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every required child in a
 * fixed order and throws on the first one that is absent. The children with ids english and none
 * are handed on to LayoutSubtitleButtonBinding.bind, so this class exposes nested bindings for
 * them instead of raw views. The root is exposed twice, through getRoot() and as
 * playerControlRoot.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class ViewLiveTvFullScreenPlayerControlBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, assigned once and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final AppCompatTextView ccNotAvailableTextView;

  @NonNull
  public final AppCompatTextView channelDescription;

  @NonNull
  public final AppCompatTextView channelDurationPeriod;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final ConstraintLayout channelInfoContainer;

  @NonNull
  public final AppCompatTextView channelName;

  /**
   * Holds the binding built by LayoutSubtitleButtonBinding.bind for the view with id english, not
   * that view itself.
   */
  @NonNull
  public final LayoutSubtitleButtonBinding english;

  /**
   * Same arrangement as english, for the view with id none.
   */
  @NonNull
  public final LayoutSubtitleButtonBinding none;

  /**
   * Set from the root view itself, not from an id lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout playerControlRoot;

  @NonNull
  public final LinearLayout subtitleButtonsContainer;

  @NonNull
  public final AppCompatButton subtitlesButton;

  private ViewLiveTvFullScreenPlayerControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp,
      @NonNull AppCompatTextView ccNotAvailableTextView,
      @NonNull AppCompatTextView channelDescription,
      @NonNull AppCompatTextView channelDurationPeriod, @NonNull ImageView channelImage,
      @NonNull ConstraintLayout channelInfoContainer, @NonNull AppCompatTextView channelName,
      @NonNull LayoutSubtitleButtonBinding english, @NonNull LayoutSubtitleButtonBinding none,
      @NonNull RelativeLayout playerControlRoot, @NonNull LinearLayout subtitleButtonsContainer,
      @NonNull AppCompatButton subtitlesButton) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.ccNotAvailableTextView = ccNotAvailableTextView;
    this.channelDescription = channelDescription;
    this.channelDurationPeriod = channelDurationPeriod;
    this.channelImage = channelImage;
    this.channelInfoContainer = channelInfoContainer;
    this.channelName = channelName;
    this.english = english;
    this.none = none;
    this.playerControlRoot = playerControlRoot;
    this.subtitleButtonsContainer = subtitleButtonsContainer;
    this.subtitlesButton = subtitlesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTvFullScreenPlayerControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTvFullScreenPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only lends layout params here, and when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.view_live_tv_full_screen_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTvFullScreenPlayerControlBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // id is updated before every lookup, so the error names the first absent view in this order.
    // For example, if both arrows and the three text views are found but channel_image is missing,
    // id still holds R.id.channel_image at the break, and channel_info_container onward are never
    // searched.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.cc_not_available_text_view;
      AppCompatTextView ccNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (ccNotAvailableTextView == null) {
        break missingId;
      }

      id = R.id.channel_description;
      AppCompatTextView channelDescription = ViewBindings.findChildViewById(rootView, id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channel_duration_period;
      AppCompatTextView channelDurationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (channelDurationPeriod == null) {
        break missingId;
      }

      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_info_container;
      ConstraintLayout channelInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelInfoContainer == null) {
        break missingId;
      }

      id = R.id.channel_name;
      AppCompatTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.english;
      // The included view is first found as a plain View and checked here, so a missing english
      // view is reported with this id. Only after that is it passed to
      // LayoutSubtitleButtonBinding.bind, whose own checks govern its inner views.
      View english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }
      LayoutSubtitleButtonBinding englishBinding = LayoutSubtitleButtonBinding.bind(english);

      id = R.id.none;
      View none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }
      // As with english: the null check above covers the none view, and the nested bind wraps it.
      LayoutSubtitleButtonBinding noneBinding = LayoutSubtitleButtonBinding.bind(none);

      // Cast, not looked up; a root of another class throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout playerControlRoot = (RelativeLayout) rootView;

      id = R.id.subtitle_buttons_container;
      LinearLayout subtitleButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButtonsContainer == null) {
        break missingId;
      }

      id = R.id.subtitles_button;
      AppCompatButton subtitlesButton = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesButton == null) {
        break missingId;
      }

      // The nested bindings, not the raw english and none views, go into the english and none
      // fields.
      return new ViewLiveTvFullScreenPlayerControlBinding((RelativeLayout) rootView, arrowDown,
          arrowUp, ccNotAvailableTextView, channelDescription, channelDurationPeriod, channelImage,
          channelInfoContainer, channelName, englishBinding, noneBinding, playerControlRoot,
          subtitleButtonsContainer, subtitlesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
