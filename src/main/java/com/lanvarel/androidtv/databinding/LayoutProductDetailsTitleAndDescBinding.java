/*
 * Inflates or wraps the product details title-and-description layout, a RelativeLayout root with
 * four text views: desc, freeWithAdsTextView, productTitle and ratingDuration. bind looks these up
 * in that order. It either returns a binding holding all four or throws naming the first one
 * absent.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutProductDetailsTitleAndDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView freeWithAdsTextView;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView ratingDuration;

  private LayoutProductDetailsTitleAndDescBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView freeWithAdsTextView,
      @NonNull AppCompatTextView productTitle, @NonNull AppCompatTextView ratingDuration) {
    this.rootView = rootView;
    this.desc = desc;
    this.freeWithAdsTextView = freeWithAdsTextView;
    this.productTitle = productTitle;
    this.ratingDuration = ratingDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailsTitleAndDescBinding inflate(@NonNull LayoutInflater inflater) {
    // In this convenience form the root is inflated without a parent and is not attached, for
    // callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailsTitleAndDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_details_title_and_desc, parent, false);
    // attachToParent true requires a non-null parent; the root is then appended as the last child,
    // using the params made by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailsTitleAndDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      // desc is checked first, so a layout lacking every child reports R.id.desc in the exception.
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.free_with_ads_text_view;
      AppCompatTextView freeWithAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeWithAdsTextView == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rating_duration;
      AppCompatTextView ratingDuration = ViewBindings.findChildViewById(rootView, id);
      if (ratingDuration == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every public
      // field be marked NonNull.
      return new LayoutProductDetailsTitleAndDescBinding((RelativeLayout) rootView, desc,
          freeWithAdsTextView, productTitle, ratingDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
