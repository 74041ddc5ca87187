/*
 * Binds the single spotlight card layout: a title and a description text, a product image, a
 * spotlight button, and an included watch-free button layout wrapped in its own binding. Both
 * inflate overloads lead to bind, which can also be used on a view inflated elsewhere. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first missing id, so
 * a partly filled binding is never returned. The root RelativeLayout is exposed through getRoot
 * and again as rootContainer.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutSpotlightSingleWidgetCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final AppCompatButton spotlightButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Nested binding for the included layout; its inner views are accessed through it rather than
   * through fields here.
   */
  @NonNull
  public final LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton;

  private LayoutSpotlightSingleWidgetCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull ImageView productImage,
      @NonNull RelativeLayout rootContainer, @NonNull AppCompatButton spotlightButton,
      @NonNull AppCompatTextView title,
      @NonNull LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton) {
    this.rootView = rootView;
    this.desc = desc;
    this.productImage = productImage;
    this.rootContainer = rootContainer;
    this.spotlightButton = spotlightButton;
    this.title = title;
    this.watchFreeWithAdsButton = watchFreeWithAdsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightSingleWidgetCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightSingleWidgetCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own top view because the inflater is not asked to attach; when
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_spotlight_single_widget_card_presenter, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightSingleWidgetCardPresenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block lands on the error path, with id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById only searches the root's children; a root of
      // another type throws ClassCastException once desc and productImage have been found.
      RelativeLayout rootViewLocal = (RelativeLayout) rootView;
      id = R.id.spotlight_button;
      AppCompatButton spotlightButton = ViewBindings.findChildViewById(rootView, id);
      if (spotlightButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_free_with_ads_button;
      View watchFreeWithAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (watchFreeWithAdsButton == null) {
        break missingId;
      }
      // Builds the nested binding from the found include view; this line is reached only when all
      // four earlier lookups succeeded.
      LayoutProductWatchFreeButtonBinding binding_watchFreeWithAdsButton = LayoutProductWatchFreeButtonBinding.bind(watchFreeWithAdsButton);

      return new LayoutSpotlightSingleWidgetCardPresenterBinding((RelativeLayout) rootView, desc,
          productImage, rootViewLocal, spotlightButton, title, binding_watchFreeWithAdsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
