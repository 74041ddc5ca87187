/*
 * Gives typed access to the inflated activity_tv_splash layout. Both inflate overloads build the
 * view tree and pass it to bind. bind casts the root and stores it in two fields, rootView and
 * activitySplashFragmentContainer, so both fields refer to the same RelativeLayout.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvarel.androidtv.R;

public final class ActivityTvSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySplashFragmentContainer;

  private ActivityTvSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplashFragmentContainer) {
    this.rootView = rootView;
    this.activitySplashFragmentContainer = activitySplashFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs; a parent given here only provides layout params.
    View root = inflater.inflate(R.layout.activity_tv_splash, parent, false);
    // Callers passing true must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout activitySplashFragmentContainer = (RelativeLayout) rootView;

    return new ActivityTvSplashBinding((RelativeLayout) rootView, activitySplashFragmentContainer);
  }
}
