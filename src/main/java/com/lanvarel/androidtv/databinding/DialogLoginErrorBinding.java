/*
 * Binds the dialog_login_error layout to typed fields for a buttons container, cancel and retry
 * buttons, and failure title and description texts. The root is a RelativeLayout, and the buttons
 * container is a separate LinearLayout found by ID. The inflate overloads build the tree and call
 * bind, which resolves the five children in order. bind returns the binding only when all five
 * exist; otherwise it throws, naming the first missing one.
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

public final class DialogLoginErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout child distinct from the root, looked up by its own ID rather than taken from
   * the root cast.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView signInFailedDesc;

  @NonNull
  public final AppCompatTextView signInFailedTitle;

  /**
   * Like the other public views, this is non-null once built, because bind constructs the binding
   * only after all five lookups succeed.
   */
  @NonNull
  public final AppCompatButton tryAgainButton;

  private DialogLoginErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView signInFailedDesc, @NonNull AppCompatTextView signInFailedTitle,
      @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.signInFailedDesc = signInFailedDesc;
    this.signInFailedTitle = signInFailedTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the returned view is the layout root, not the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.dialog_login_error, parent, false);
    // A null parent with attachToParent true would throw NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginErrorBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; a break preserves it for the error message.
    int id;
    missingId: {
      id = R.id.buttons_container;
      // The first of five lookups; a null from any of them breaks out, and the later lookups do
      // not run.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.sign_in_failed_desc;
      AppCompatTextView signInFailedDesc = ViewBindings.findChildViewById(rootView, id);
      if (signInFailedDesc == null) {
        break missingId;
      }

      id = R.id.sign_in_failed_title;
      AppCompatTextView signInFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInFailedTitle == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      // Last required view: getting past this check is the only way to reach the constructor.
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, and ClassCastException is thrown for any other
      // type.
      return new DialogLoginErrorBinding((RelativeLayout) rootView, buttonsContainer, cancelButton,
          signInFailedDesc, signInFailedTitle, tryAgainButton);
    }
    // For example, if sign_in_failed_title is missing, id holds that value and the message ends
    // with a name of the form package:id/sign_in_failed_title; try_again_button is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
