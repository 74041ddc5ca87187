/*
 * Binds the TV sign-in layout, activity_tv_login, to typed fields. The inflate methods build the
 * tree and give its root to bind, which looks up eleven required children by id. These include two
 * text inputs, two warning images, three RelativeLayout containers, a progress bar and an error
 * fragment container. bind stops at the first missing view and throws a NullPointerException
 * naming it. On success the binding keeps fixed references, and getRoot returns the RelativeLayout
 * root for display.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class ActivityTvLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView emailValidatorText;

  /**
   * Both warning fields are ImageViews, kept apart from the validator text so each can be found by
   * its own id.
   */
  @NonNull
  public final ImageView emailWarning;

  @NonNull
  public final FrameLayout errorFragmentContainer;

  @NonNull
  public final AppCompatEditText passEditText;

  @NonNull
  public final ImageView passWarning;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Three fields share the RelativeLayout type. Being the same type, they are easy to swap by
   * mistake when the constructor's argument list changes.
   */
  @NonNull
  public final RelativeLayout signInContainer;

  @NonNull
  public final RelativeLayout signInEmailValidator;

  @NonNull
  public final RelativeLayout signInPassValidator;

  @NonNull
  public final AppCompatTextView signInTitle;

  @NonNull
  public final AppCompatEditText usernameEditText;

  private ActivityTvLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView emailValidatorText, @NonNull ImageView emailWarning,
      @NonNull FrameLayout errorFragmentContainer, @NonNull AppCompatEditText passEditText,
      @NonNull ImageView passWarning, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout signInContainer, @NonNull RelativeLayout signInEmailValidator,
      @NonNull RelativeLayout signInPassValidator, @NonNull AppCompatTextView signInTitle,
      @NonNull AppCompatEditText usernameEditText) {
    this.rootView = rootView;
    this.emailValidatorText = emailValidatorText;
    this.emailWarning = emailWarning;
    this.errorFragmentContainer = errorFragmentContainer;
    this.passEditText = passEditText;
    this.passWarning = passWarning;
    this.progressBar = progressBar;
    this.signInContainer = signInContainer;
    this.signInEmailValidator = signInEmailValidator;
    this.signInPassValidator = signInPassValidator;
    this.signInTitle = signInTitle;
    this.usernameEditText = usernameEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, using the parent only for layout params. A
    // true attachToParent then adds the root by hand, which fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_tv_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are eleven lookups in the order written, and only the first missing one is reported.
    // For example, if pass_warning and sign_in_title are both absent, the exception names
    // pass_warning and sign_in_title is never searched.
    missingId: {
      id = R.id.email_validator_text;
      AppCompatTextView emailValidatorText = ViewBindings.findChildViewById(rootView, id);
      if (emailValidatorText == null) {
        break missingId;
      }

      id = R.id.email_warning;
      ImageView emailWarning = ViewBindings.findChildViewById(rootView, id);
      if (emailWarning == null) {
        break missingId;
      }

      id = R.id.error_fragment_container;
      FrameLayout errorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pass_edit_text;
      // Each typed local casts the found view. A view with the right id but the wrong class, such
      // as a plain TextView under pass_edit_text, throws ClassCastException instead.
      AppCompatEditText passEditText = ViewBindings.findChildViewById(rootView, id);
      if (passEditText == null) {
        break missingId;
      }

      id = R.id.pass_warning;
      ImageView passWarning = ViewBindings.findChildViewById(rootView, id);
      if (passWarning == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_in_container;
      RelativeLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_email_validator;
      RelativeLayout signInEmailValidator = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailValidator == null) {
        break missingId;
      }

      id = R.id.sign_in_pass_validator;
      RelativeLayout signInPassValidator = ViewBindings.findChildViewById(rootView, id);
      if (signInPassValidator == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      AppCompatTextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      AppCompatEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because neighbours share types,
      // such as the three RelativeLayouts or the two edit texts, a swap would still compile but
      // bind the wrong views.
      return new ActivityTvLoginBinding((RelativeLayout) rootView, emailValidatorText, emailWarning,
          errorFragmentContainer, passEditText, passWarning, progressBar, signInContainer,
          signInEmailValidator, signInPassValidator, signInTitle, usernameEditText);
    }
    // id holds the last id assigned before the break, so the message names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
