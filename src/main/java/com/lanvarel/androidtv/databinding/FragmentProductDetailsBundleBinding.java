/*
 * Binds the bundle product-details layout: a RelativeLayout root holding a scroll view, an image,
 * a products container, a buttons row and two included sub-layouts. bind locates each child by id
 * in field order. For the two included layouts, it finds the include's root view and hands it to
 * that layout's own binding class, storing the nested binding rather than the view. The first
 * lookup that returns null stops bind and raises an exception naming that id.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentProductDetailsBundleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bundleProductsContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Holds a nested binding for the purchase button layout, so its inner views are reached through
   * this binding's fields rather than through a View.
   */
  @NonNull
  public final LayoutProductPurchaseButtonBinding buyButton;

  @NonNull
  public final RelativeLayout detailsContainer;

  /**
   * Likewise a nested binding, built from the view with id product_and_desc_container.
   */
  @NonNull
  public final LayoutProductDetailsTitleAndDescBinding productAndDescContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView redboxPerks;

  @NonNull
  public final ScrollView scrollView;

  /**
   * bind passes the nested bindings, not the raw include roots, for buyButton and
   * productAndDescContainer.
   */
  private FragmentProductDetailsBundleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bundleProductsContainer, @NonNull LinearLayout buttonsContainer,
      @NonNull LayoutProductPurchaseButtonBinding buyButton,
      @NonNull RelativeLayout detailsContainer,
      @NonNull LayoutProductDetailsTitleAndDescBinding productAndDescContainer,
      @NonNull ImageView productImage, @NonNull AppCompatTextView redboxPerks,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bundleProductsContainer = bundleProductsContainer;
    this.buttonsContainer = buttonsContainer;
    this.buyButton = buyButton;
    this.detailsContainer = detailsContainer;
    this.productAndDescContainer = productAndDescContainer;
    this.productImage = productImage;
    this.redboxPerks = redboxPerks;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because attaching happens through addView
   * after inflation; parent alone only shapes the root's layout params.
   */
  @NonNull
  public static FragmentProductDetailsBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; if both buy_button and scroll_view are absent, only buy_button is
   * reported.
   */
  @NonNull
  public static FragmentProductDetailsBundleBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bundle_products_container;
      FrameLayout bundleProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bundleProductsContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buy_button;
      View buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found and before the later lookups,
      // so it is built even when a later child turns out to be missing and bind throws.
      LayoutProductPurchaseButtonBinding buyButtonBinding = LayoutProductPurchaseButtonBinding.bind(buyButton);

      id = R.id.details_container;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.product_and_desc_container;
      View productAndDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (productAndDescContainer == null) {
        break missingId;
      }
      // The include's root is found under product_and_desc_container and wrapped the same way;
      // only that root's presence is checked here, not its inner views.
      LayoutProductDetailsTitleAndDescBinding productAndDescContainerBinding = LayoutProductDetailsTitleAndDescBinding.bind(productAndDescContainer);

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.redbox_perks;
      AppCompatTextView redboxPerks = ViewBindings.findChildViewById(rootView, id);
      if (redboxPerks == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentProductDetailsBundleBinding((RelativeLayout) rootView,
          bundleProductsContainer, buttonsContainer, buyButtonBinding, detailsContainer,
          productAndDescContainerBinding, productImage, redboxPerks, scrollView);
    }
    // Names the missing id, in the form package:id/scroll_view, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
