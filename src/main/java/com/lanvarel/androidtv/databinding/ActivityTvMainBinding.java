/*
 * Binds the main TV screen's activity_tv_main layout to typed fields. inflate creates the tree and
 * passes its root to bind, which requires an error container, a browse fragment container and a
 * progress bar. Missing views make bind throw with the first missing id's name; otherwise the
 * binding exposes them alongside getRoot.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class ActivityTvMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final FrameLayout mainBrowseFragment;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityTvMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout errorContainer, @NonNull FrameLayout mainBrowseFragment,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.mainBrowseFragment = mainBrowseFragment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate addView call that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are three lookups in order. For example, if main_browse_fragment is missing, the break
    // leaves id on that value and progress_bar is never searched.
    missingId: {
      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.main_browse_fragment;
      FrameLayout mainBrowseFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainBrowseFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There is no public root field in this binding. The cast here is the only type check on the
      // root and throws if it is not a RelativeLayout.
      return new ActivityTvMainBinding((RelativeLayout) rootView, errorContainer, mainBrowseFragment,
          progressBar);
    }
    // This runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
