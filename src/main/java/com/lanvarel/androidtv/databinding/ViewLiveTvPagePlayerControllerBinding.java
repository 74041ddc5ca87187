/*
 * Binds the view_live_tv_page_player_controller layout, which needs only one child besides its
 * RelativeLayout root: an AppCompatTextView with id error_text_message. The inflate overloads
 * inflate the layout and pass it to bind. bind resolves that child or throws NullPointerException
 * naming the id. It returns a binding whose playerControlRoot and getRoot() are the same root
 * object.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class ViewLiveTvPagePlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView errorTextMessage;

  @NonNull
  public final RelativeLayout playerControlRoot;

  private ViewLiveTvPagePlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView errorTextMessage, @NonNull RelativeLayout playerControlRoot) {
    this.rootView = rootView;
    this.errorTextMessage = errorTextMessage;
    this.playerControlRoot = playerControlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTvPagePlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTvPagePlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_live_tv_page_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTvPagePlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the only way out of this block besides the return is the break
    // when error_text_message is absent, and id then still holds that id for the message.
    missingId: {
      id = R.id.error_text_message;
      AppCompatTextView errorTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorTextMessage == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-RelativeLayout root fails with
      // ClassCastException.
      RelativeLayout playerControlRoot = (RelativeLayout) rootView;

      return new ViewLiveTvPagePlayerControllerBinding((RelativeLayout) rootView, errorTextMessage,
          playerControlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
