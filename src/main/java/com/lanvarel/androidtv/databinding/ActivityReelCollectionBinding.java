/*
 * Ties the activity_reel_collection layout to typed references. Either inflate overload produces a
 * root view and passes it to bind, which looks up the progress bar and the fragment container
 * beneath that root. Only when both are found does bind wrap them, together with the root, in an
 * instance whose fields never change.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class ActivityReelCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FragmentContainerView reelCollectionContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ActivityReelCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FragmentContainerView reelCollectionContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.reelCollectionContainer = reelCollectionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReelCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReelCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout parameters
    // without adding the root yet. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reel_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReelCollectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reel_collection_container;
      FragmentContainerView reelCollectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelCollectionContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; binding any other kind of view
      // throws ClassCastException here.
      return new ActivityReelCollectionBinding((RelativeLayout) rootView, progressBar,
          reelCollectionContainer);
    }
    // id still holds the lookup that failed, so getResourceName yields a name such as
    // com.lanvarel.androidtv:id/reel_collection_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
