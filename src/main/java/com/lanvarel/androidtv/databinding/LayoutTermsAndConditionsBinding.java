/*
 * Binds the terms and conditions layout: five buttons, a divider image and the LinearLayout root.
 * Both inflate overloads end in bind, which finds the six children in a fixed order and throws a
 * NullPointerException naming the first id not found. termsContainer is not a separate child but
 * the root itself, so getRoot and termsContainer return the same view.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton onDemandTermsButton;

  @NonNull
  public final AppCompatButton privacyPolicyButton;

  @NonNull
  public final AppCompatButton rewardsTermsButton;

  @NonNull
  public final ImageView rewardsTermsDivider;

  /**
   * Same object as the root view returned by getRoot.
   */
  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final AppCompatButton termsOfUseButton;

  @NonNull
  public final AppCompatButton transactionTermsButton;

  private LayoutTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton onDemandTermsButton, @NonNull AppCompatButton privacyPolicyButton,
      @NonNull AppCompatButton rewardsTermsButton, @NonNull ImageView rewardsTermsDivider,
      @NonNull LinearLayout termsContainer, @NonNull AppCompatButton termsOfUseButton,
      @NonNull AppCompatButton transactionTermsButton) {
    this.rootView = rootView;
    this.onDemandTermsButton = onDemandTermsButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rewardsTermsButton = rewardsTermsButton;
    this.rewardsTermsDivider = rewardsTermsDivider;
    this.termsContainer = termsContainer;
    this.termsOfUseButton = termsOfUseButton;
    this.transactionTermsButton = transactionTermsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater uses parent only for layout params, so root stays the
    // layout's top view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and goes to the error path, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.on_demand_terms_button;
      AppCompatButton onDemandTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandTermsButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      AppCompatButton privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.rewards_terms_button;
      AppCompatButton rewardsTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTermsButton == null) {
        break missingId;
      }

      id = R.id.rewards_terms_divider;
      ImageView rewardsTermsDivider = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTermsDivider == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches only below the root; this
      // throws ClassCastException for a root of another type, after the four earlier lookups have
      // succeeded.
      LinearLayout termsContainer = (LinearLayout) rootView;

      id = R.id.terms_of_use_button;
      AppCompatButton termsOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseButton == null) {
        break missingId;
      }

      id = R.id.transaction_terms_button;
      AppCompatButton transactionTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionTermsButton == null) {
        break missingId;
      }

      // Both rootView and termsContainer receive the same LinearLayout.
      return new LayoutTermsAndConditionsBinding((LinearLayout) rootView, onDemandTermsButton,
          privacyPolicyButton, rewardsTermsButton, rewardsTermsDivider, termsContainer,
          termsOfUseButton, transactionTermsButton);
    }
    // Example: if only transaction_terms_button is missing, the five earlier lookups pass, id
    // equals R.id.transaction_terms_button, and the message ends with its resource name of the
    // form package:id/transaction_terms_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
