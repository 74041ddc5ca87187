/*
 * Wraps the full-screen player layout, whose one required child is the ExoPlayer PlayerView.
 * inflate inflates the layout and hands it to bind, which finds the PlayerView by id and either
 * returns the holder or throws with the name of the missing id.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import com.lanvarel.androidtv.R;

/**
 * Views of activity_live_tv_page_full_screen_player; bind throws instead of returning a partial
 * binding.
 */
public final class ActivityLiveTvPageFullScreenPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Called only from bind, after the lookup has succeeded.
   */
  private ActivityLiveTvPageFullScreenPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTvPageFullScreenPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTvPageFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the returned root is always the layout's own view,
    // even when attaching.
    View root = inflater.inflate(R.layout.activity_live_tv_page_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTvPageFullScreenPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and goes to the throw, with id set to the view that is
    // missing.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ActivityLiveTvPageFullScreenPlayerBinding((RelativeLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
