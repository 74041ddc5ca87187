/*
 * Inflates or wraps the product purchase button layout, whose ConstraintLayout root contains a
 * LinearLayout button container and three text views: basePriceTextView, priceTextView and
 * purchaseTypeTextView. inflate hands off to bind after optional attaching. bind resolves the four
 * children in order and returns a binding only when every one is present.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutProductPurchaseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView basePriceTextView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView purchaseTypeTextView;

  private LayoutProductPurchaseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView basePriceTextView, @NonNull LinearLayout buttonLayout,
      @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView purchaseTypeTextView) {
    this.rootView = rootView;
    this.basePriceTextView = basePriceTextView;
    this.buttonLayout = buttonLayout;
    this.priceTextView = priceTextView;
    this.purchaseTypeTextView = purchaseTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_purchase_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductPurchaseButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_price_text_view;
      AppCompatTextView basePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (basePriceTextView == null) {
        break missingId;
      }

      id = R.id.button_layout;
      // Here the view under R.id.button_layout is taken as a LinearLayout; a view of another type
      // would fail the assignment with ClassCastException rather than yield null.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.purchase_type_text_view;
      AppCompatTextView purchaseTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; bind on a root of any other type throws
      // ClassCastException, even after all four children were found.
      return new LayoutProductPurchaseButtonBinding((ConstraintLayout) rootView, basePriceTextView,
          buttonLayout, priceTextView, purchaseTypeTextView);
    }
    // For example, a layout without the purchase type view yields a message ending in the resource
    // name of R.id.purchase_type_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
