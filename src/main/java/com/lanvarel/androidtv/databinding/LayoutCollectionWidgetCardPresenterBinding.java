/*
 * Gives typed access to the product image and the no-image placeholder views of a collection card
 * layout. inflate builds the view tree and hands it to bind. bind checks the three required
 * children in order and stops at the first absent one with an exception that names it.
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

public final class LayoutCollectionWidgetCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noImageArtContainer;

  @NonNull
  public final ImageView noImageArtIcon;

  @NonNull
  public final ImageView productImage;

  /**
   * Private so that every instance passes through bind's checks, which ensure each argument is
   * non-null.
   */
  private LayoutCollectionWidgetCardPresenterBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutCollectionWidgetCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params come from the layout file only and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionWidgetCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params suit it, while false keeps the root
    // as the return value. If attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_collection_widget_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionWidgetCardPresenterBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutCollectionWidgetCardPresenterBinding((RelativeLayout) rootView,
          noImageArtContainer, noImageArtIcon, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
