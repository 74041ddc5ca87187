/*
 * Binds the dialog_sign_in_sign_up_error layout: a RelativeLayout root holding a button container,
 * cancel and try-again buttons, and a title and description text. inflate creates the view tree
 * and passes it to bind. bind resolves all five children in a fixed order and builds the binding
 * only when every one is present. Callers read the public fields to set text and listeners, and
 * use getRoot to show the whole layout.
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

public final class DialogSignInSignUpErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonsContainer is bound as a view of its own, separate from the two buttons, even though the
   * buttons may sit inside it. It can therefore be shown, hidden or laid out as a unit.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView failedTitle;

  @NonNull
  public final AppCompatTextView signInFailedDesc;

  @NonNull
  public final AppCompatButton tryAgainButton;

  private DialogSignInSignUpErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView failedTitle, @NonNull AppCompatTextView signInFailedDesc,
      @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.failedTitle = failedTitle;
    this.signInFailedDesc = signInFailedDesc;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSignUpErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the inflated root gets no layout parameters from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSignUpErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_sign_in_sign_up_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSignUpErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as an early exit. The first null lookup breaks out with id still set
    // to that view's id, and the remaining lookups are skipped. If cancel_button is missing, for
    // instance, buttons_container is found, the break happens, and failed_title is never looked
    // up.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.failed_title;
      AppCompatTextView failedTitle = ViewBindings.findChildViewById(rootView, id);
      if (failedTitle == null) {
        break missingId;
      }

      id = R.id.sign_in_failed_desc;
      AppCompatTextView signInFailedDesc = ViewBindings.findChildViewById(rootView, id);
      if (signInFailedDesc == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the inflated root to be a
      // RelativeLayout.
      return new DialogSignInSignUpErrorBinding((RelativeLayout) rootView, buttonsContainer,
          cancelButton, failedTitle, signInFailedDesc, tryAgainButton);
    }
    // getResourceName turns the saved id into a readable name for the message. A missing view
    // therefore surfaces as a NullPointerException at bind time rather than later, when a field is
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
