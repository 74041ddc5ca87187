/*
 * Binds one item of the triple spotlight layout: an image container and a product image under a
 * RelativeLayout root. The inflate overloads inflate the layout and call bind, which requires both
 * children and throws a NullPointerException naming the first one not found.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutSpotlightTripleWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView productImage;

  private LayoutSpotlightTripleWidgetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightTripleWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightTripleWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own top view; parent, if passed, must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spotlight_triple_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightTripleWidgetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new LayoutSpotlightTripleWidgetItemBinding((RelativeLayout) rootView, imageContainer,
          productImage);
    }
    // Example: a missing product_image leaves id at R.id.product_image after image_container was
    // found, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
