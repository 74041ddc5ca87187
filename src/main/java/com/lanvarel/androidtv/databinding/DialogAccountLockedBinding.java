/*
 * Binds the dialog_account_locked layout to typed fields for its description text, title text and
 * back button. The inflate overloads create the view tree and hand it to bind. bind looks up each
 * required child by ID in a fixed order and then either builds the binding or throws, naming the
 * first ID it could not find.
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

public final class DialogAccountLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, because the constructor is reached only after every lookup in bind
   * has succeeded.
   */
  @NonNull
  public final AppCompatTextView accountLockedDesc;

  @NonNull
  public final AppCompatTextView accountLockedTitle;

  @NonNull
  public final AppCompatButton backButton;

  private DialogAccountLockedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView accountLockedDesc, @NonNull AppCompatTextView accountLockedTitle,
      @NonNull AppCompatButton backButton) {
    this.rootView = rootView;
    this.accountLockedDesc = accountLockedDesc;
    this.accountLockedTitle = accountLockedTitle;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout, not the parent, as the returned view, so bind
    // receives the real root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_account_locked, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountLockedBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.account_locked_desc;
      // findChildViewById returns null when no view under the root carries this ID, and that null
      // ends the search.
      AppCompatTextView accountLockedDesc = ViewBindings.findChildViewById(rootView, id);
      if (accountLockedDesc == null) {
        break missingId;
      }

      id = R.id.account_locked_title;
      AppCompatTextView accountLockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountLockedTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogAccountLockedBinding((RelativeLayout) rootView, accountLockedDesc,
          accountLockedTitle, backButton);
    }
    // For example, if back_button is absent, getResourceName gives a name of the form
    // package:id/back_button and the message ends with it. Lookups after the first failure never
    // run, so only one missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
