/*
 * Binds the purchase-start layout. inflate builds the tree and defers to bind, which looks up
 * eight child views by ID in a fixed order. bind stops at the first absent view and throws with
 * its resource name; otherwise it builds a holder whose fields are all non-null and never change.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentPurchaseStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and filled only by the private constructor, which bind calls after
   * checking that each view is non-null.
   */
  @NonNull
  public final AppCompatTextView deviceConnectionInfoTextView;

  @NonNull
  public final AppCompatTextView howToPurchaseTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton purchaseCancelButton;

  @NonNull
  public final AppCompatButton purchaseHdButton;

  @NonNull
  public final AppCompatButton purchaseSdButton;

  @NonNull
  public final AppCompatTextView redboxPerks;

  @NonNull
  public final AppCompatTextView rentalInfoTextView;

  /**
   * Private so bind is the only creator, which means no instance can exist with a missing view.
   */
  private FragmentPurchaseStartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView deviceConnectionInfoTextView,
      @NonNull AppCompatTextView howToPurchaseTextView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton purchaseCancelButton, @NonNull AppCompatButton purchaseHdButton,
      @NonNull AppCompatButton purchaseSdButton, @NonNull AppCompatTextView redboxPerks,
      @NonNull AppCompatTextView rentalInfoTextView) {
    this.rootView = rootView;
    this.deviceConnectionInfoTextView = deviceConnectionInfoTextView;
    this.howToPurchaseTextView = howToPurchaseTextView;
    this.progressBar = progressBar;
    this.purchaseCancelButton = purchaseCancelButton;
    this.purchaseHdButton = purchaseHdButton;
    this.purchaseSdButton = purchaseSdButton;
    this.redboxPerks = redboxPerks;
    this.rentalInfoTextView = rentalInfoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. When attaching is
    // requested, addView does it next, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_purchase_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; the root must be a RelativeLayout for the cast
   * before the constructor.
   */
  @NonNull
  public static FragmentPurchaseStartBinding bind(@NonNull View rootView) {
    int id;
    // Early-exit block: each miss breaks out with id holding the missing view's ID.
    missingId: {
      id = R.id.device_connection_info_text_view;
      AppCompatTextView deviceConnectionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionInfoTextView == null) {
        break missingId;
      }

      id = R.id.how_to_purchase_text_view;
      AppCompatTextView howToPurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (howToPurchaseTextView == null) {
        break missingId;
      }

      // The same ID name appears in the confirmation layout; lookups are scoped to this root, so
      // only this tree's view is bound.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_cancel_button;
      AppCompatButton purchaseCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCancelButton == null) {
        break missingId;
      }

      // The HD and SD buttons are separate required views. If either is absent, bind fails, and
      // when both are missing purchase_hd_button is the one reported.
      id = R.id.purchase_hd_button;
      AppCompatButton purchaseHdButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHdButton == null) {
        break missingId;
      }

      id = R.id.purchase_sd_button;
      AppCompatButton purchaseSdButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSdButton == null) {
        break missingId;
      }

      id = R.id.redbox_perks;
      AppCompatTextView redboxPerks = ViewBindings.findChildViewById(rootView, id);
      if (redboxPerks == null) {
        break missingId;
      }

      id = R.id.rental_info_text_view;
      AppCompatTextView rentalInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalInfoTextView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed.
      return new FragmentPurchaseStartBinding((RelativeLayout) rootView, deviceConnectionInfoTextView,
          howToPurchaseTextView, progressBar, purchaseCancelButton, purchaseHdButton,
          purchaseSdButton, redboxPerks, rentalInfoTextView);
    }
    // Example: a tree with every earlier view but no purchase_sd_button yields a message ending in
    // :id/purchase_sd_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
