/*
 * Holds references into the fragment_bundle_purchase_finished layout: a back button, a FrameLayout
 * container and four text views under a RelativeLayout root. Either inflate overload builds the
 * tree and passes its root to bind. bind checks the six children in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the first missing id.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentBundlePurchaseFinishedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton backToBrowseButton;

  /**
   * bind only checks that this container exists; its own children are not looked up or bound here.
   */
  @NonNull
  public final FrameLayout bundleProductsContainer;

  @NonNull
  public final AppCompatTextView bundlePurchaseCompleteDesc1;

  @NonNull
  public final AppCompatTextView purchasedTextView;

  @NonNull
  public final AppCompatTextView purchasedType;

  /**
   * purchasedType and purchasedType1 are two separate views, with ids purchased_type and
   * purchased_type1, and both must exist.
   */
  @NonNull
  public final AppCompatTextView purchasedType1;

  /**
   * Private, and called only from bind once every argument is known to be non-null.
   */
  private FragmentBundlePurchaseFinishedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton backToBrowseButton,
      @NonNull FrameLayout bundleProductsContainer,
      @NonNull AppCompatTextView bundlePurchaseCompleteDesc1,
      @NonNull AppCompatTextView purchasedTextView, @NonNull AppCompatTextView purchasedType,
      @NonNull AppCompatTextView purchasedType1) {
    this.rootView = rootView;
    this.backToBrowseButton = backToBrowseButton;
    this.bundleProductsContainer = bundleProductsContainer;
    this.bundlePurchaseCompleteDesc1 = bundlePurchaseCompleteDesc1;
    this.purchasedTextView = purchasedTextView;
    this.purchasedType = purchasedType;
    this.purchasedType1 = purchasedType1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBundlePurchaseFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundlePurchaseFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not parent. That root is
    // what bind casts and stores.
    View root = inflater.inflate(R.layout.fragment_bundle_purchase_finished, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBundlePurchaseFinishedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order is back_to_browse_button, bundle_products_container,
    // bundle_purchase_complete_desc1, purchased_text_view, purchased_type, then purchased_type1.
    // If only purchased_type1 is absent, five lookups succeed and the break leaves id at
    // purchased_type1.
    missingId: {
      id = R.id.back_to_browse_button;
      AppCompatButton backToBrowseButton = ViewBindings.findChildViewById(rootView, id);
      if (backToBrowseButton == null) {
        break missingId;
      }

      id = R.id.bundle_products_container;
      FrameLayout bundleProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bundleProductsContainer == null) {
        break missingId;
      }

      id = R.id.bundle_purchase_complete_desc1;
      AppCompatTextView bundlePurchaseCompleteDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (bundlePurchaseCompleteDesc1 == null) {
        break missingId;
      }

      id = R.id.purchased_text_view;
      AppCompatTextView purchasedTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTextView == null) {
        break missingId;
      }

      id = R.id.purchased_type;
      AppCompatTextView purchasedType = ViewBindings.findChildViewById(rootView, id);
      if (purchasedType == null) {
        break missingId;
      }

      id = R.id.purchased_type1;
      AppCompatTextView purchasedType1 = ViewBindings.findChildViewById(rootView, id);
      if (purchasedType1 == null) {
        break missingId;
      }

      return new FragmentBundlePurchaseFinishedBinding((RelativeLayout) rootView,
          backToBrowseButton, bundleProductsContainer, bundlePurchaseCompleteDesc1,
          purchasedTextView, purchasedType, purchasedType1);
    }
    // getResourceName converts the id left by the break into a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
