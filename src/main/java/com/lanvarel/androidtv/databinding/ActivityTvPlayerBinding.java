/*
 * Binds the TV player layout, activity_tv_player, to typed fields: an ExoPlayer PlayerView, a
 * progress bar, its LinearLayout container and a message text. inflate creates the tree and hands
 * its root to bind, which finds each view by id and fails with that id's name if one is missing.
 * The RelativeLayout root is available both through getRoot and through a public root field, which
 * hold the same object.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanvarel.androidtv.R;

public final class ActivityTvPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the ExoPlayer UI view, and the layout must declare it with that class or a subclass
   * for the typed lookup to succeed.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressAnimation;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final AppCompatTextView progressMessage;

  /**
   * root is the same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityTvPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressAnimation,
      @NonNull LinearLayout progressContainer, @NonNull AppCompatTextView progressMessage,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressAnimation = progressAnimation;
    this.progressContainer = progressContainer;
    this.progressMessage = progressMessage;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent affects only layout params. A true attachToParent
    // then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids in this layout are camelCase, such as playerView, so the names reported on failure
    // have that form. For example, a missing progressMessage yields a name ending in
    // id/progressMessage.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressAnimation;
      ProgressBar progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressMessage;
      AppCompatTextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      // This throws ClassCastException if the bound view is not a RelativeLayout; the constructor
      // call below repeats the same cast.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityTvPlayerBinding((RelativeLayout) rootView, playerView, progressAnimation,
          progressContainer, progressMessage, root);
    }
    // Reached only through a break; id then holds the first id, in the order tried, whose view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
