/*
 * Wraps the inflated live TV guide layout in typed references to its twelve child views and its
 * ConstraintLayout root, so callers avoid repeated findViewById calls. Both inflate overloads
 * inflate the layout resource and pass its root to bind. bind looks up every child by id, stops at
 * the first lookup that returns null, and otherwise builds the binding through the private
 * constructor. The root is exposed twice, through getRoot and through liveTvLayout, and instances
 * hold only view references.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanvarel.androidtv.R;

public final class FragmentLiveTvEpgBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; it is the same object as
   * liveTvLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout containerPlayerView;

  @NonNull
  public final RelativeLayout currentPlayingProgramContainer;

  @NonNull
  public final RelativeLayout currentProgramDetailsContainer;

  @NonNull
  public final FrameLayout epgContainer;

  @NonNull
  public final TextView gotTo;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout liveTvLayout;

  @NonNull
  public final TextView nowWatching;

  @NonNull
  public final TextView nowWatchingProgramDuration;

  @NonNull
  public final TextView nowWatchingProgramName;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView programDesc;

  @NonNull
  public final TextView programDuration;

  @NonNull
  public final TextView programName;

  /**
   * Only bind calls this constructor, after each lookup has returned non-null, so it stores the
   * references without checking them.
   */
  private FragmentLiveTvEpgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioFrameLayout containerPlayerView,
      @NonNull RelativeLayout currentPlayingProgramContainer,
      @NonNull RelativeLayout currentProgramDetailsContainer, @NonNull FrameLayout epgContainer,
      @NonNull TextView gotTo, @NonNull ConstraintLayout liveTvLayout,
      @NonNull TextView nowWatching, @NonNull TextView nowWatchingProgramDuration,
      @NonNull TextView nowWatchingProgramName, @NonNull PlayerView playerView,
      @NonNull TextView programDesc, @NonNull TextView programDuration,
      @NonNull TextView programName) {
    this.rootView = rootView;
    this.containerPlayerView = containerPlayerView;
    this.currentPlayingProgramContainer = currentPlayingProgramContainer;
    this.currentProgramDetailsContainer = currentProgramDetailsContainer;
    this.epgContainer = epgContainer;
    this.gotTo = gotTo;
    this.liveTvLayout = liveTvLayout;
    this.nowWatching = nowWatching;
    this.nowWatchingProgramDuration = nowWatchingProgramDuration;
    this.nowWatchingProgramName = nowWatchingProgramName;
    this.playerView = playerView;
    this.programDesc = programDesc;
    this.programDuration = programDuration;
    this.programName = programName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere; the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentLiveTvEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping attachToRoot false lets it build layout params
   * from the root's layout attributes, and addView attaches the root only when attachToParent is
   * true. A true flag with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentLiveTvEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_tv_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and throws for the first missing one, so if both got_to and
   * program_name are absent, the message names only got_to. findChildViewById searches the root's
   * descendants, which is why the root is cast rather than looked up.
   */
  @NonNull
  public static FragmentLiveTvEpgBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.container_player_view;
      AspectRatioFrameLayout containerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayerView == null) {
        break missingId;
      }

      id = R.id.current_playing_program_container;
      RelativeLayout currentPlayingProgramContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPlayingProgramContainer == null) {
        break missingId;
      }

      id = R.id.current_program_details_container;
      RelativeLayout currentProgramDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentProgramDetailsContainer == null) {
        break missingId;
      }

      id = R.id.epg_container;
      FrameLayout epgContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgContainer == null) {
        break missingId;
      }

      id = R.id.got_to;
      TextView gotTo = ViewBindings.findChildViewById(rootView, id);
      if (gotTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; id is
      // not updated here because no lookup can fail.
      ConstraintLayout liveTvLayout = (ConstraintLayout) rootView;

      id = R.id.now_watching;
      TextView nowWatching = ViewBindings.findChildViewById(rootView, id);
      if (nowWatching == null) {
        break missingId;
      }

      id = R.id.now_watching_program_duration;
      TextView nowWatchingProgramDuration = ViewBindings.findChildViewById(rootView, id);
      if (nowWatchingProgramDuration == null) {
        break missingId;
      }

      id = R.id.now_watching_program_name;
      TextView nowWatchingProgramName = ViewBindings.findChildViewById(rootView, id);
      if (nowWatchingProgramName == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.program_desc;
      TextView programDesc = ViewBindings.findChildViewById(rootView, id);
      if (programDesc == null) {
        break missingId;
      }

      id = R.id.program_duration;
      TextView programDuration = ViewBindings.findChildViewById(rootView, id);
      if (programDuration == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root reference fills both rootView and
      // liveTvLayout.
      return new FragmentLiveTvEpgBinding((ConstraintLayout) rootView, containerPlayerView,
          currentPlayingProgramContainer, currentProgramDetailsContainer, epgContainer, gotTo,
          liveTvLayout, nowWatching, nowWatchingProgramDuration, nowWatchingProgramName, playerView,
          programDesc, programDuration, programName);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/got_to, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
