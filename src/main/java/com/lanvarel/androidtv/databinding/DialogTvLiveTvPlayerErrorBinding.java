/*
 * Binds the dialog_tv_live_tv_player_error layout, exposing an exit button and a message text view
 * over a RelativeLayout root. Callers get an instance from either inflate overload or from bind on
 * an existing view. bind throws rather than return a binding with a missing child.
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

public final class DialogTvLiveTvPlayerErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton exitButton;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * Reached only from bind, after both children were found.
   */
  private DialogTvLiveTvPlayerErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton exitButton, @NonNull AppCompatTextView messageTextView) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvLiveTvPlayerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the resulting root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvLiveTvPlayerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tv_live_tv_player_error, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvLiveTvPlayerErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // There are two lookups, exit_button then message_text_view. Whichever is absent first becomes
    // the id in the exception; if both are absent, only exit_button is reported.
    missingId: {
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

      return new DialogTvLiveTvPlayerErrorBinding((RelativeLayout) rootView, exitButton,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
