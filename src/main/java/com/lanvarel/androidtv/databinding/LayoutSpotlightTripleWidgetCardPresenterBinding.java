/*
 * Binds the triple spotlight card layout: a product image, a LinearLayout container and a
 * spotlight button under a RelativeLayout root. inflate inflates the layout, attaches it to parent
 * only when asked, and passes it to bind. bind finds the three children in order and throws a
 * NullPointerException carrying the first missing id's resource name. rootContainer refers to the
 * same view as getRoot.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutSpotlightTripleWidgetCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView productImage;

  /**
   * This class only exposes the container and adds nothing to it.
   */
  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final AppCompatButton spotlightButton;

  private LayoutSpotlightTripleWidgetCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView productImage, @NonNull LinearLayout productsContainer,
      @NonNull RelativeLayout rootContainer, @NonNull AppCompatButton spotlightButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productsContainer = productsContainer;
    this.rootContainer = rootContainer;
    this.spotlightButton = spotlightButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightTripleWidgetCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightTripleWidgetCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's top view for bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_spotlight_triple_widget_card_presenter, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightTripleWidgetCardPresenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.products_container;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById looks only below it; the cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rootViewLocal = (RelativeLayout) rootView;
      id = R.id.spotlight_button;
      AppCompatButton spotlightButton = ViewBindings.findChildViewById(rootView, id);
      if (spotlightButton == null) {
        break missingId;
      }

      return new LayoutSpotlightTripleWidgetCardPresenterBinding((RelativeLayout) rootView,
          productImage, productsContainer, rootViewLocal, spotlightButton);
    }
    // Example: with product_image and products_container present but spotlight_button absent, id
    // is R.id.spotlight_button and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
