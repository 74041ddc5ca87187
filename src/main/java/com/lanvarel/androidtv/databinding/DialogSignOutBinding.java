/*
 * Binds the dialog_sign_out layout to typed fields: title, message and description texts, a
 * divider, a buttons container, and cancel and sign-out buttons, under a RelativeLayout root. The
 * inflate overloads build the tree and send its root to bind. bind finds all seven children by ID
 * in a fixed order and constructs the holder only when none is absent; otherwise it throws with
 * the name of the first absent ID.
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

/**
 * Every field is final and set once from views that bind found, so the binding stays tied to the
 * single tree it was bound to.
 */
public final class DialogSignOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * Typed as a plain View, so the lookup accepts any view type with the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatButton signOutButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogSignOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView descTextView, @NonNull View divider,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatButton signOutButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.descTextView = descTextView;
    this.divider = divider;
    this.messageTextView = messageTextView;
    this.signOutButton = signOutButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and takes layout params only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root; asking the inflater to attach
    // would make it return the parent instead.
    View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failed view. If message_text_view is
    // absent, the error names it and sign_out_button and title_text_view are never searched.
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

      id = R.id.message_text_view;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      AppCompatButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogSignOutBinding((RelativeLayout) rootView, buttonsContainer, cancelButton,
          descTextView, divider, messageTextView, signOutButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
