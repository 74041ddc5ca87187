/*
 * Holds typed references to the three views of the fragment_tv_sign_in_user_name layout: a button,
 * a title text and the app's own edit-text widget. The inflate overloads load the layout and pass
 * its root to bind, which finds each child by id and throws if any is missing, so an instance only
 * exists with all fields set.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;
import com.lanvarel.androidtv.widget.RedboxEditTextView;

public final class FragmentTvSignInUserNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view under username_edit_text must be this widget class or a subclass; anything else fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final RedboxEditTextView usernameEditText;

  private FragmentTvSignInUserNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton signUpButton, @NonNull AppCompatTextView title,
      @NonNull RedboxEditTextView usernameEditText) {
    this.rootView = rootView;
    this.signUpButton = signUpButton;
    this.title = title;
    this.usernameEditText = usernameEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSignInUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignInUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params while still
    // returning the layout's own top view; attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.fragment_tv_sign_in_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignInUserNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked in this order: if sign_up_button and title are both absent, the message names
      // sign_up_button.
      id = R.id.sign_up_button;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      RedboxEditTextView usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      return new FragmentTvSignInUserNameBinding((RelativeLayout) rootView, signUpButton, title,
          usernameEditText);
    }
    // Reached only through a break, when id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
