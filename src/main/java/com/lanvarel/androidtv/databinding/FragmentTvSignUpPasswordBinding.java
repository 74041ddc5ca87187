/*
 * Holds typed references to the five views of the fragment_tv_sign_up_password layout: the app's
 * own edit-text widget, an image view, a button and two text views. Both inflate overloads end in
 * bind. bind resolves each id in a fixed order and throws on the first one it cannot find, so any
 * instance has every field set. The fields are final and public, giving callers direct access
 * without repeated lookups.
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

public final class FragmentTvSignUpPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RedboxEditTextView passEditText;

  /**
   * Plain ImageView, so any ImageView subclass placed under show_hide_pass is accepted by the
   * lookup.
   */
  @NonNull
  public final ImageView showHidePass;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView userName;

  private FragmentTvSignUpPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RedboxEditTextView passEditText, @NonNull ImageView showHidePass,
      @NonNull AppCompatButton signInButton, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.passEditText = passEditText;
    this.showHidePass = showHidePass;
    this.signInButton = signInButton;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view, not parent; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_tv_sign_up_password, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignUpPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // If pass_edit_text and user_name are both absent, the exception names pass_edit_text, since
      // lookups stop at the first null in this order.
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

      id = R.id.sign_in_button;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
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

      // The root must be a RelativeLayout for this cast to succeed; the child lookups never check
      // the root's own class.
      return new FragmentTvSignUpPasswordBinding((RelativeLayout) rootView, passEditText,
          showHidePass, signInButton, title, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
