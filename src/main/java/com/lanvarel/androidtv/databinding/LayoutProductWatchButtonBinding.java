/*
 * Inflates or wraps the product watch button layout: a ConstraintLayout root with a RelativeLayout
 * button container, an icon, leftTextView and two ProgressBars, playbackProgressBar and
 * watchProgressBar. bind looks up the five children in order, breaking out of a labeled block at
 * the first miss. Only a full set produces a binding; otherwise the exception names the ID that
 * failed.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutProductWatchButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView leftTextView;

  @NonNull
  public final ProgressBar playbackProgressBar;

  @NonNull
  public final ProgressBar watchProgressBar;

  private LayoutProductWatchButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull ImageView icon,
      @NonNull AppCompatTextView leftTextView, @NonNull ProgressBar playbackProgressBar,
      @NonNull ProgressBar watchProgressBar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.icon = icon;
    this.leftTextView = leftTextView;
    this.playbackProgressBar = playbackProgressBar;
    this.watchProgressBar = watchProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductWatchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductWatchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind runs on the layout's own root, not on the parent the
    // inflater would return if it attached.
    View root = inflater.inflate(R.layout.layout_product_watch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductWatchButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_layout;
      // Here button_layout is read as a RelativeLayout, unlike the purchase button binding, which
      // reads the same ID as a LinearLayout.
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_text_view;
      AppCompatTextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.playback_progress_bar;
      // Two children share the ProgressBar type, so only their distinct IDs keep
      // playbackProgressBar and watchProgressBar apart.
      ProgressBar playbackProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playbackProgressBar == null) {
        break missingId;
      }

      id = R.id.watch_progress_bar;
      ProgressBar watchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (watchProgressBar == null) {
        break missingId;
      }

      return new LayoutProductWatchButtonBinding((ConstraintLayout) rootView, buttonLayout, icon,
          leftTextView, playbackProgressBar, watchProgressBar);
    }
    // If watchProgressBar is the only missing view, id is R.id.watch_progress_bar at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
