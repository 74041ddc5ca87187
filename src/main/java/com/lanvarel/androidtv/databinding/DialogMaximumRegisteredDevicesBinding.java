/*
 * Binds the dialog_maximum_registered_devices layout to typed fields for its title, message and
 * okay button. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by ID and returns one immutable holder, or throws on the first child it
 * cannot find.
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

public final class DialogMaximumRegisteredDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatButton okayButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogMaximumRegisteredDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatButton okayButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.okayButton = okayButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaximumRegisteredDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaximumRegisteredDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent. A given parent still sets the root's layout params, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.dialog_maximum_registered_devices, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaximumRegisteredDevicesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried: if okay_button is absent,
    // the exception names okay_button and title_text_view is never looked up.
    missingId: {
      id = R.id.message_text_view;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okay_button;
      AppCompatButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other view type throws
      // ClassCastException.
      return new DialogMaximumRegisteredDevicesBinding((RelativeLayout) rootView, messageTextView,
          okayButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
