/*
 * Gives typed access to the promo code screen's views. Either inflate method builds the
 * activity_promo_code layout and passes its root to bind. bind looks up each required child by id
 * and throws if any is absent; otherwise it wraps the views in an object whose fields never
 * change. Callers read the public fields and attach getRoot to the screen.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class ActivityPromoCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView pleaseEnterPromoCode;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatEditText promoCodeEditText;

  /**
   * This is the same object as rootView, exposed publicly under the layout root's own id. bind
   * fills both from one cast of the bound view.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityPromoCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView pleaseEnterPromoCode, @NonNull ImageView productImage,
      @NonNull AppCompatEditText promoCodeEditText, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.pleaseEnterPromoCode = pleaseEnterPromoCode;
    this.productImage = productImage;
    this.promoCodeEditText = promoCodeEditText;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Any attaching
    // is done by the addView below, and passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and any break leaves id holding the first one not found. For
    // example, if only promo_code_edit_text is absent, the exception names it in the form
    // package:id/promo_code_edit_text.
    missingId: {
      id = R.id.please_enter_promo_code;
      AppCompatTextView pleaseEnterPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (pleaseEnterPromoCode == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.promo_code_edit_text;
      AppCompatEditText promoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditText == null) {
        break missingId;
      }

      // This throws ClassCastException if the bound view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityPromoCodeBinding((RelativeLayout) rootView, pleaseEnterPromoCode,
          productImage, promoCodeEditText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
