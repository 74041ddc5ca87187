/*
 * Holds typed references to the views of the reel widget card layout: a RelativeLayout root, a
 * no-image container with its icon, and a product image. Both inflate overloads inflate the layout
 * and pass the result to bind, which can also be called directly on an existing view. bind looks
 * up each child by id and stops at the first one that is missing, throwing a NullPointerException
 * that names it, so a returned binding has every field set.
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

public final class LayoutReelWidgetCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noImageArtContainer;

  @NonNull
  public final ImageView noImageArtIcon;

  @NonNull
  public final ImageView productImage;

  private LayoutReelWidgetCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noImageArtContainer, @NonNull ImageView noImageArtIcon,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.noImageArtContainer = noImageArtContainer;
    this.noImageArtIcon = noImageArtIcon;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReelWidgetCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReelWidgetCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view the layout's own top view rather than the parent, which is what bind needs; attaching
    // is done by hand just below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reel_widget_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReelWidgetCardPresenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_image_art_container;
      RelativeLayout noImageArtContainer = ViewBindings.findChildViewById(rootView, id);
      if (noImageArtContainer == null) {
        break missingId;
      }

      id = R.id.no_image_art_icon;
      ImageView noImageArtIcon = ViewBindings.findChildViewById(rootView, id);
      if (noImageArtIcon == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's top view to be
      // a RelativeLayout.
      return new LayoutReelWidgetCardPresenterBinding((RelativeLayout) rootView,
          noImageArtContainer, noImageArtIcon, productImage);
    }
    // Only reached through a break, so id holds the lookup that failed; for example a missing icon
    // gives a name of the form package:id/no_image_art_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
