/*
 * Binds the dialog_bundle_product_already_purchased layout to typed fields for a back button, a
 * continue button, a message text and a title text. Each inflate overload creates the tree and
 * delegates to bind. bind resolves the four children in turn and returns a binding only if all are
 * found. Otherwise it throws a NullPointerException that names the first missing ID.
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

public final class DialogBundleProductAlreadyPurchasedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four public views are non-null after construction, since bind calls the constructor only
   * once every lookup has returned a view.
   */
  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogBundleProductAlreadyPurchasedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton backButton, @NonNull AppCompatButton continueButton,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBundleProductAlreadyPurchasedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form: no parent, so the returned root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBundleProductAlreadyPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's own root instead of the parent;
    // attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_bundle_product_already_purchased, parent, false);
    // A true flag with a null parent would throw NullPointerException at addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBundleProductAlreadyPurchasedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the ID that failed.
    int id;
    missingId: {
      id = R.id.back_button;
      // A null result means no view with this ID exists under the root, and control jumps past the
      // constructor call.
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root has some other
      // type.
      return new DialogBundleProductAlreadyPurchasedBinding((RelativeLayout) rootView, backButton,
          continueButton, messageTextView, titleTextView);
    }
    // For example, if continue_button is absent, the message ends with a resource name of the form
    // package:id/continue_button; message_text_view and title_text_view are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
