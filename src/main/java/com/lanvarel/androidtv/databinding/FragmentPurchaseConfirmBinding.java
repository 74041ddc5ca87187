/*
 * Holds direct references to the views of the purchase-confirmation layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves each required child by ID in a fixed order and only then runs the private
 * constructor, which stores the root and twenty-five child views in final fields. A missing child
 * stops the lookups at the first gap and ends in an exception naming that ID, so every child field
 * of a returned binding is non-null.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; nothing in an
 * instance changes after construction.
 */
public final class FragmentPurchaseConfirmBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once, in the constructor, from a view bind has already
   * checked is non-null, so callers need no null checks.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView clickingPayNowTextView;

  @NonNull
  public final AppCompatTextView confirmPurchaseTextView;

  @NonNull
  public final AppCompatButton onDemandTermsButton;

  @NonNull
  public final AppCompatButton payNowButton;

  @NonNull
  public final AppCompatButton privacyPolicyButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout promoTextContainer;

  @NonNull
  public final AppCompatTextView promoTextView;

  @NonNull
  public final AppCompatTextView purchaseQualityTextView;

  @NonNull
  public final AppCompatTextView redboxPerks;

  @NonNull
  public final AppCompatTextView rentalInfoTextView;

  @NonNull
  public final AppCompatTextView subtotalTextView;

  @NonNull
  public final AppCompatTextView taxTextView;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final AppCompatButton termsOfUseButton;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final AppCompatTextView totalTextView;

  @NonNull
  public final LinearLayout totalsContainer;

  @NonNull
  public final AppCompatButton transactionTermsButton;

  @NonNull
  public final AppCompatButton usePromoButton;

  /**
   * Private so bind is the only way to build an instance; it copies arguments into fields with no
   * checks of its own and relies on bind to have rejected nulls.
   */
  private FragmentPurchaseConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton cancelButton,
      @NonNull RelativeLayout cardContainer, @NonNull AppCompatImageView cardIcon,
      @NonNull AppCompatTextView cardName, @NonNull AppCompatTextView clickingPayNowTextView,
      @NonNull AppCompatTextView confirmPurchaseTextView,
      @NonNull AppCompatButton onDemandTermsButton, @NonNull AppCompatButton payNowButton,
      @NonNull AppCompatButton privacyPolicyButton, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout promoTextContainer, @NonNull AppCompatTextView promoTextView,
      @NonNull AppCompatTextView purchaseQualityTextView, @NonNull AppCompatTextView redboxPerks,
      @NonNull AppCompatTextView rentalInfoTextView, @NonNull AppCompatTextView subtotalTextView,
      @NonNull AppCompatTextView taxTextView, @NonNull LinearLayout termsContainer,
      @NonNull AppCompatButton termsOfUseButton, @NonNull LinearLayout titleContainer,
      @NonNull AppCompatTextView totalTextView, @NonNull LinearLayout totalsContainer,
      @NonNull AppCompatButton transactionTermsButton, @NonNull AppCompatButton usePromoButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.cardContainer = cardContainer;
    this.cardIcon = cardIcon;
    this.cardName = cardName;
    this.clickingPayNowTextView = clickingPayNowTextView;
    this.confirmPurchaseTextView = confirmPurchaseTextView;
    this.onDemandTermsButton = onDemandTermsButton;
    this.payNowButton = payNowButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.progressBar = progressBar;
    this.promoTextContainer = promoTextContainer;
    this.promoTextView = promoTextView;
    this.purchaseQualityTextView = purchaseQualityTextView;
    this.redboxPerks = redboxPerks;
    this.rentalInfoTextView = rentalInfoTextView;
    this.subtotalTextView = subtotalTextView;
    this.taxTextView = taxTextView;
    this.termsContainer = termsContainer;
    this.termsOfUseButton = termsOfUseButton;
    this.titleContainer = titleContainer;
    this.totalTextView = totalTextView;
    this.totalsContainer = totalsContainer;
    this.transactionTermsButton = transactionTermsButton;
    this.usePromoButton = usePromoButton;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the root given to bind, typed as
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a standalone tree with no parent, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static FragmentPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent still supplies the root's
    // layout params, but attaching is done below because LayoutInflater returns the parent rather
    // than the layout root when it attaches.
    View root = inflater.inflate(R.layout.fragment_purchase_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated tree. The root must be a RelativeLayout, or the cast before the
   * constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentPurchaseConfirmBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that failed; declared
    // outside the block so the code after it can read it.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks out, skips the constructor and
    // falls through to the exception.
    missingId: {
      id = R.id.buttons_container;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // ID but of another class fails with ClassCastException at this assignment rather than
      // returning null.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported; if cancel_button
      // and card_icon are both absent, id stays at R.id.cancel_button and the message names
      // cancel_button.
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card_container;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.clicking_pay_now_text_view;
      AppCompatTextView clickingPayNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (clickingPayNowTextView == null) {
        break missingId;
      }

      id = R.id.confirm_purchase_text_view;
      AppCompatTextView confirmPurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseTextView == null) {
        break missingId;
      }

      id = R.id.on_demand_terms_button;
      AppCompatButton onDemandTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandTermsButton == null) {
        break missingId;
      }

      id = R.id.pay_now_button;
      AppCompatButton payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      AppCompatButton privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_text_container;
      RelativeLayout promoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoTextContainer == null) {
        break missingId;
      }

      id = R.id.promo_text_view;
      AppCompatTextView promoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTextView == null) {
        break missingId;
      }

      id = R.id.purchase_quality_text_view;
      AppCompatTextView purchaseQualityTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseQualityTextView == null) {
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

      id = R.id.subtotal_text_view;
      AppCompatTextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.tax_text_view;
      AppCompatTextView taxTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTextView == null) {
        break missingId;
      }

      id = R.id.terms_container;
      LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.terms_of_use_button;
      AppCompatButton termsOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseButton == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total_text_view;
      AppCompatTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.totals_container;
      LinearLayout totalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalsContainer == null) {
        break missingId;
      }

      id = R.id.transaction_terms_button;
      AppCompatButton transactionTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionTermsButton == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all twenty-five lookups succeeded.
      id = R.id.use_promo_button;
      AppCompatButton usePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (usePromoButton == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrongly typed root that also lacks a
      // child reports the missing ID rather than a ClassCastException.
      return new FragmentPurchaseConfirmBinding((RelativeLayout) rootView, buttonsContainer,
          cancelButton, cardContainer, cardIcon, cardName, clickingPayNowTextView,
          confirmPurchaseTextView, onDemandTermsButton, payNowButton, privacyPolicyButton,
          progressBar, promoTextContainer, promoTextView, purchaseQualityTextView, redboxPerks,
          rentalInfoTextView, subtotalTextView, taxTextView, termsContainer, termsOfUseButton,
          titleContainer, totalTextView, totalsContainer, transactionTermsButton, usePromoButton);
    }
    // Reached only through break. getResourceName turns the numeric ID into its full name, in the
    // form <package>:id/cancel_button, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind should expect NullPointerException for a missing view, not an inflation
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
