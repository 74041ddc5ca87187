/*
 * Inflates or wraps the watch-free button layout, keeping its ConstraintLayout root, a
 * RelativeLayout button container, a text view and a progress bar. The inflate overloads funnel
 * into bind, which resolves the three children in order. If one is missing, bind throws
 * NullPointerException with that ID's name instead of returning a partial binding.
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

public final class LayoutProductWatchFreeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final AppCompatTextView watchFreeButtonText;

  @NonNull
  public final ProgressBar watchFreeProgressBar;

  private LayoutProductWatchFreeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull AppCompatTextView watchFreeButtonText,
      @NonNull ProgressBar watchFreeProgressBar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.watchFreeButtonText = watchFreeButtonText;
    this.watchFreeProgressBar = watchFreeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductWatchFreeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductWatchFreeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_watch_free_button, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the returned view the
    // layout root; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductWatchFreeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.watch_free_button_text;
      // This is the second lookup, reached only after buttonLayout was found, so a miss here names
      // R.id.watch_free_button_text.
      AppCompatTextView watchFreeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (watchFreeButtonText == null) {
        break missingId;
      }

      id = R.id.watch_free_progress_bar;
      ProgressBar watchFreeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (watchFreeProgressBar == null) {
        break missingId;
      }

      // The three non-null children and the cast root go to the private constructor, the only way
      // an instance is built.
      return new LayoutProductWatchFreeButtonBinding((ConstraintLayout) rootView, buttonLayout,
          watchFreeButtonText, watchFreeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
