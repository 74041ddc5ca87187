/*
 * Binds the dialog_tv_player_error layout: a close button plus message and title text views under
 * a RelativeLayout root. inflate builds the view tree and then calls bind, so a binding obtained
 * either way has passed the same three lookups.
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

public final class DialogTvPlayerErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton closeButton;

  /**
   * Shares the id message_text_view with the live TV error dialog's binding. findChildViewById
   * searches only within the given root, so the two do not collide.
   */
  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogTvPlayerErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton closeButton, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvPlayerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvPlayerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it. The view is added
    // to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tv_player_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvPlayerErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run close_button, message_text_view, then title_text_view. The label lets any null
    // skip straight to the throw, with id naming the view that was missing.
    missingId: {
      id = R.id.close_button;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // The cast needs the inflated root to be a RelativeLayout.
      return new DialogTvPlayerErrorBinding((RelativeLayout) rootView, closeButton, messageTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
