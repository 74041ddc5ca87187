/*
 * Binds the view_player_control layout: text views, play and pause image buttons, ExoPlayer's
 * DefaultTimeBar, two LinearLayout containers and a subtitles button, all under a RelativeLayout
 * root. Calling either inflate overload, or bind directly, yields an instance whose public final
 * fields point at views looked up once by id. The root is exposed both through getRoot() and as
 * playerControlRoot. bind stops at the first required child it cannot find and throws
 * NullPointerException carrying that id's resource name.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.lanvarel.androidtv.R;

public final class ViewPlayerControlBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, assigned once and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * Found under id exo_progress and typed as ExoPlayer UI's DefaultTimeBar, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Set from the root view itself rather than an id lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout playerControlRoot;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final AppCompatTextView ratingDuration;

  @NonNull
  public final LinearLayout subtitleButtonsContainer;

  @NonNull
  public final AppCompatButton subtitlesButton;

  private ViewPlayerControlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull RelativeLayout playerControlRoot,
      @NonNull AppCompatTextView productTitle, @NonNull LinearLayout progressBarContainer,
      @NonNull AppCompatTextView ratingDuration, @NonNull LinearLayout subtitleButtonsContainer,
      @NonNull AppCompatButton subtitlesButton) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.playerControlRoot = playerControlRoot;
    this.productTitle = productTitle;
    this.progressBarContainer = progressBarContainer;
    this.ratingDuration = ratingDuration;
    this.subtitleButtonsContainer = subtitleButtonsContainer;
    this.subtitlesButton = subtitlesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and
    // attachToParent true requires a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.view_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerControlBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in the order written, so when several views are absent only the earliest is
    // reported. For example, with exo_pause and rating_duration both missing, id holds
    // R.id.exo_pause at the break, and rating_duration is never searched.
    missingId: {
      id = R.id.exo_duration;
      // The generic lookup is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException here rather than the NullPointerException below; the same
      // holds for every lookup that follows.
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout playerControlRoot = (RelativeLayout) rootView;

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.rating_duration;
      AppCompatTextView ratingDuration = ViewBindings.findChildViewById(rootView, id);
      if (ratingDuration == null) {
        break missingId;
      }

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

      // All ten children plus the root are passed on, with the root appearing twice, as rootView
      // and as playerControlRoot.
      return new ViewPlayerControlBinding((RelativeLayout) rootView, exoDuration, exoPause, exoPlay,
          exoPosition, exoProgress, playerControlRoot, productTitle, progressBarContainer,
          ratingDuration, subtitleButtonsContainer, subtitlesButton);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
