/*
 * Binds the custom spotlight card layout: a product image, a spotlight button, and an included
 * watch-free button layout that gets its own binding class. inflate inflates the layout,
 * optionally attaches it, and passes it to bind. bind finds the children in order and throws a
 * NullPointerException naming the first absent id. rootContainer and the private rootView are the
 * same RelativeLayout.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutSpotlightCustomWidgetCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final AppCompatButton spotlightButton;

  /**
   * Not a view but a nested binding built from the included layout's top view, so that layout's
   * own views are reached through this object.
   */
  @NonNull
  public final LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton;

  private LayoutSpotlightCustomWidgetCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView productImage, @NonNull RelativeLayout rootContainer,
      @NonNull AppCompatButton spotlightButton,
      @NonNull LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.rootContainer = rootContainer;
    this.spotlightButton = spotlightButton;
    this.watchFreeWithAdsButton = watchFreeWithAdsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightCustomWidgetCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightCustomWidgetCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps root as the layout's own top view;
    // attachment, which needs a non-null parent, happens next.
    View root = inflater.inflate(R.layout.layout_spotlight_custom_widget_card_presenter, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightCustomWidgetCardPresenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Cast rather than searched for, since the root is not among the children that
      // findChildViewById checks.
      RelativeLayout rootViewLocal = (RelativeLayout) rootView;
      id = R.id.spotlight_button;
      AppCompatButton spotlightButton = ViewBindings.findChildViewById(rootView, id);
      if (spotlightButton == null) {
        break missingId;
      }

      id = R.id.watch_free_with_ads_button;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View watchFreeWithAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (watchFreeWithAdsButton == null) {
        break missingId;
      }
      // Runs only after the included view was found, so a missing include is reported under
      // watch_free_with_ads_button before its nested binding is built.
      LayoutProductWatchFreeButtonBinding binding_watchFreeWithAdsButton = LayoutProductWatchFreeButtonBinding.bind(watchFreeWithAdsButton);

      return new LayoutSpotlightCustomWidgetCardPresenterBinding((RelativeLayout) rootView,
          productImage, rootViewLocal, spotlightButton, binding_watchFreeWithAdsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
