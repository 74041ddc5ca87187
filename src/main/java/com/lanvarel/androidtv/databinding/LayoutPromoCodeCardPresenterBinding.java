/*
 * Gives typed access to a promo code card: its name, expiration and available-number texts, a
 * plus-icon container, and the root. bind resolves the four looked-up children in a fixed order,
 * reuses the root as rootContainer, and throws on the first absent child. inflate builds the tree
 * and passes it to bind.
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

public final class LayoutPromoCodeCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView availableNumber;

  /**
   * Typed as a RelativeLayout, so the view with id icon_plus must be a container, not an image
   * view.
   */
  @NonNull
  public final RelativeLayout iconPlus;

  @NonNull
  public final AppCompatTextView promoExpirationDate;

  @NonNull
  public final AppCompatTextView promoName;

  /**
   * Same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private LayoutPromoCodeCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView availableNumber, @NonNull RelativeLayout iconPlus,
      @NonNull AppCompatTextView promoExpirationDate, @NonNull AppCompatTextView promoName,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.availableNumber = availableNumber;
    this.iconPlus = iconPlus;
    this.promoExpirationDate = promoExpirationDate;
    this.promoName = promoName;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoCodeCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only the layout params from its layout file and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoCodeCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_promo_code_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoCodeCardPresenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.available_number;
      AppCompatTextView availableNumber = ViewBindings.findChildViewById(rootView, id);
      if (availableNumber == null) {
        break missingId;
      }

      id = R.id.icon_plus;
      RelativeLayout iconPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlus == null) {
        break missingId;
      }

      id = R.id.promo_expiration_date;
      AppCompatTextView promoExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (promoExpirationDate == null) {
        break missingId;
      }

      id = R.id.promo_name;
      AppCompatTextView promoName = ViewBindings.findChildViewById(rootView, id);
      if (promoName == null) {
        break missingId;
      }

      // Placed after all the lookups, so it runs only once every required child is found, and it
      // cannot fail by id.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new LayoutPromoCodeCardPresenterBinding((RelativeLayout) rootView, availableNumber,
          iconPlus, promoExpirationDate, promoName, rootContainer);
    }
    // id is the last lookup tried, for example R.id.promo_name when only the name is missing.
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
