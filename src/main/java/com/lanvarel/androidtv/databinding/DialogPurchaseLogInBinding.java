/*
 * Wraps the dialog_purchase_log_in layout: a title and description, a divider, a buttons
 * container, and cancel and sign-in buttons, all under a RelativeLayout root. The inflate
 * overloads build the tree and pass it to bind. bind finds the six children by ID in order and
 * builds the holder only if every one is found; otherwise it throws naming the first absent ID.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogPurchaseLogInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * Typed as a plain View, so any view carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogPurchaseLogInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView descTextView, @NonNull View divider,
      @NonNull AppCompatButton signInButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.descTextView = descTextView;
    this.divider = divider;
    this.signInButton = signInButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater's result the layout root. With true it would return
    // the parent, and bind would then be handed the parent instead.
    View root = inflater.inflate(R.layout.dialog_purchase_log_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseLogInBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here and id keeps the ID that failed. For example, if divider is
    // absent, the exception names divider and sign_in_button is not searched.
    missingId: {
      id = R.id.buttons_container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an ID set only on the root would not be found.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.desc_text_view;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogPurchaseLogInBinding((RelativeLayout) rootView, buttonsContainer, cancelButton,
          descTextView, divider, signInButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
