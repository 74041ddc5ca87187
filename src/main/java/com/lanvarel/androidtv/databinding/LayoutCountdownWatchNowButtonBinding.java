/*
 * Inflates the layout_countdown_watch_now_button resource, or wraps a view already inflated from
 * it, and exposes its ConstraintLayout root plus four required child views as final fields. Both
 * inflate overloads end in bind, which does every lookup. A binding object therefore exists only
 * once all four views have been found; otherwise construction fails with an exception naming the
 * absent view.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

/**
 * Instances never change: every field is set once in the private constructor, and that constructor
 * is reached only through bind.
 */
public final class LayoutCountdownWatchNowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ProgressBar countdownProgressBar;

  @NonNull
  public final AppCompatTextView leftTextView;

  @NonNull
  public final ProgressBar playbackProgressBar;

  private LayoutCountdownWatchNowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull ProgressBar countdownProgressBar,
      @NonNull AppCompatTextView leftTextView, @NonNull ProgressBar playbackProgressBar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.countdownProgressBar = countdownProgressBar;
    this.leftTextView = leftTextView;
    this.playbackProgressBar = playbackProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownWatchNowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. No parent supplies layout params for
    // the root, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountdownWatchNowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. The parent is passed only to build layout params, and any attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_countdown_watch_now_button, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountdownWatchNowButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the exception names the first view, in the order below, that was not
    // found.
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.countdown_progress_bar;
      ProgressBar countdownProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgressBar == null) {
        break missingId;
      }

      id = R.id.left_text_view;
      AppCompatTextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.playback_progress_bar;
      ProgressBar playbackProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playbackProgressBar == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new LayoutCountdownWatchNowButtonBinding((ConstraintLayout) rootView, buttonLayout,
          countdownProgressBar, leftTextView, playbackProgressBar);
    }
    // Resolves the numeric id to its resource name so the error names the view, for example
    // "com.lanvarel.androidtv:id/left_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
