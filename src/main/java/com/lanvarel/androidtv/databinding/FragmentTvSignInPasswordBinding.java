/*
 * Binds the fragment_tv_sign_in_password layout, a RelativeLayout with a forgot-password button, a
 * password field, a show/hide toggle, a title and a user name text. inflate builds the tree and
 * hands the root to bind. bind looks up the five IDs in order and returns a binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing ID. The
 * pass_edit_text, show_hide_pass and title IDs also appear in the reset-password binding, but each
 * binding searches only beneath its own root.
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
import com.lanvarel.androidtv.widget.RedboxEditTextView;

public final class FragmentTvSignInPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton forgotPasswordButton;

  /**
   * Must be the app's edit-text widget class or a subclass. A plain EditText under this ID causes
   * a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RedboxEditTextView passEditText;

  @NonNull
  public final ImageView showHidePass;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView userName;

  private FragmentTvSignInPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton forgotPasswordButton, @NonNull RedboxEditTextView passEditText,
      @NonNull ImageView showHidePass, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passEditText = passEditText;
    this.showHidePass = showHidePass;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSignInPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignInPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tv_sign_in_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignInPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so after a break it names the view that was missing. With
    // both forgot_password_button and user_name absent, the first check breaks out and
    // forgot_password_button is reported.
    missingId: {
      id = R.id.forgot_password_button;
      AppCompatButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.pass_edit_text;
      RedboxEditTextView passEditText = ViewBindings.findChildViewById(rootView, id);
      if (passEditText == null) {
        break missingId;
      }

      id = R.id.show_hide_pass;
      ImageView showHidePass = ViewBindings.findChildViewById(rootView, id);
      if (showHidePass == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentTvSignInPasswordBinding((RelativeLayout) rootView, forgotPasswordButton,
          passEditText, showHidePass, title, userName);
    }
    // Converts the missing integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
