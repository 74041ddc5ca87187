/*
 * Binds the wishlist button layout, a ConstraintLayout root with an icon, a progress bar and an
 * info text. inflate creates the views from the layout resource and passes the root to bind. bind
 * finds the three children by id and returns a binding holding them, or throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutWishlistButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textWishlistInfo;

  /**
   * Private, reached only from bind once all three children are known to be non-null.
   */
  private LayoutWishlistButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textWishlistInfo) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressBar = progressBar;
    this.textWishlistInfo = textWishlistInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWishlistButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWishlistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, which bind needs;
    // attaching is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wishlist_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWishlistButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required child, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_wishlist_info;
      AppCompatTextView textWishlistInfo = ViewBindings.findChildViewById(rootView, id);
      if (textWishlistInfo == null) {
        break missingId;
      }

      // Casting the root means bind only accepts a view whose class is ConstraintLayout or a
      // subclass.
      return new LayoutWishlistButtonBinding((ConstraintLayout) rootView, icon, progressBar,
          textWishlistInfo);
    }
    // Each break leaves id set to the lookup that failed, e.g. progress_bar when the icon exists
    // but the bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
