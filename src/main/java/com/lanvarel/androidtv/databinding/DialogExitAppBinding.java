/*
 * Binds the dialog_exit_app layout to typed fields for its cancel and exit buttons and its message
 * and title texts. The inflate overloads produce the view tree, and bind checks the four required
 * children in a fixed order. bind returns the binding only when every child is present; otherwise
 * it stops at the first gap and throws with that ID's resource name.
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

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null by construction: the private constructor is called only after bind has found every
   * child.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton exitButton;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogExitAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton exitButton,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; a given
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    // parent must not be null here, since addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so that the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById yields null when no descendant has this ID, which triggers the break.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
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

      // Runs only if none of the four lookups broke out; a root that is not a RelativeLayout makes
      // the cast throw.
      return new DialogExitAppBinding((RelativeLayout) rootView, cancelButton, exitButton,
          messageTextView, titleTextView);
    }
    // For example, if exit_button is missing, id still equals that ID and the thrown message ends
    // in a name of the form package:id/exit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
