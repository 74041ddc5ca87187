/*
 * Holds typed references to the views of the fragment_tv_sign_up_confirmation layout, including a
 * nested binding for an included layout. The inflate overloads load the layout and pass its root
 * to bind. bind finds each child by id in a fixed order, wraps the included layout's view in its
 * own binding type, and throws on the first missing id. A returned instance therefore has every
 * field set, and callers reach the included layout's views through layoutTermsAndConditions rather
 * than by id.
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

public final class FragmentTvSignUpConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acceptAndPay;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * Unlike the other fields, this holds a binding object rather than a view, built in bind from
   * the view found under layout_terms_and_conditions.
   */
  @NonNull
  public final LayoutTermsAndConditionsBinding layoutTermsAndConditions;

  @NonNull
  public final ImageView redboxLogo;

  @NonNull
  public final AppCompatTextView signUpEmail;

  @NonNull
  public final AppCompatTextView title;

  private FragmentTvSignUpConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acceptAndPay, @NonNull AppCompatTextView desc,
      @NonNull LayoutTermsAndConditionsBinding layoutTermsAndConditions,
      @NonNull ImageView redboxLogo, @NonNull AppCompatTextView signUpEmail,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.acceptAndPay = acceptAndPay;
    this.desc = desc;
    this.layoutTermsAndConditions = layoutTermsAndConditions;
    this.redboxLogo = redboxLogo;
    this.signUpEmail = signUpEmail;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_sign_up_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignUpConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // If accept_and_pay and desc are both absent, the message names accept_and_pay because it is
      // checked first.
      id = R.id.accept_and_pay;
      AppCompatButton acceptAndPay = ViewBindings.findChildViewById(rootView, id);
      if (acceptAndPay == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.layout_terms_and_conditions;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the binding built next.
      View layoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndConditions == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so it runs even if a
      // later id turns out to be missing and bind then throws.
      LayoutTermsAndConditionsBinding binding_layoutTermsAndConditions = LayoutTermsAndConditionsBinding.bind(layoutTermsAndConditions);

      id = R.id.redbox_logo;
      ImageView redboxLogo = ViewBindings.findChildViewById(rootView, id);
      if (redboxLogo == null) {
        break missingId;
      }

      id = R.id.sign_up_email;
      AppCompatTextView signUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTvSignUpConfirmationBinding((RelativeLayout) rootView, acceptAndPay, desc,
          binding_layoutTermsAndConditions, redboxLogo, signUpEmail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
