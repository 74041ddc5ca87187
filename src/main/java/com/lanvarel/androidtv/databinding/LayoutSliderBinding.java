/*
 * Wraps the slider layout, whose only view is its root ImageView, so the binding exposes that same
 * view twice: through getRoot and as imSlider. inflate inflates the layout, optionally attaches
 * it, then defers to bind.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvarel.androidtv.R;

public final class LayoutSliderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imSlider;

  private LayoutSliderBinding(@NonNull ImageView rootView, @NonNull ImageView imSlider) {
    this.rootView = rootView;
    this.imSlider = imSlider;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only validation; a
    // root that is not an ImageView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imSlider = (ImageView) rootView;

    return new LayoutSliderBinding((ImageView) rootView, imSlider);
  }
}
