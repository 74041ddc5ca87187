/*
 * Maps the dialog_service_unavailable layout onto typed fields: a title, a description, a buttons
 * container, and back and try-again buttons under a RelativeLayout root. Inflating and binding are
 * split, so a caller can build the layout here or bind a tree it already holds. Both paths end in
 * bind, which looks up the five children by ID in order and fails on the first absent one.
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

public final class DialogServiceUnavailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatTextView serviceUnavailableDesc;

  @NonNull
  public final AppCompatTextView serviceUnavailableTitle;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * Private so that only bind, after finding every child, can create an instance.
   */
  private DialogServiceUnavailableBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton backButton, @NonNull LinearLayout buttonsContainer,
      @NonNull AppCompatTextView serviceUnavailableDesc,
      @NonNull AppCompatTextView serviceUnavailableTitle, @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonsContainer = buttonsContainer;
    this.serviceUnavailableDesc = serviceUnavailableDesc;
    this.serviceUnavailableTitle = serviceUnavailableTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps its return value the inflated root instead
    // of the parent.
    View root = inflater.inflate(R.layout.dialog_service_unavailable, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_button, buttons_container, service_unavailable_desc,
    // service_unavailable_title, try_again_button. A null at any step skips the rest and leaves id
    // on the failed ID.
    missingId: {
      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.service_unavailable_desc;
      AppCompatTextView serviceUnavailableDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceUnavailableDesc == null) {
        break missingId;
      }

      id = R.id.service_unavailable_title;
      AppCompatTextView serviceUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded; the cast then needs the root to be
      // a RelativeLayout.
      return new DialogServiceUnavailableBinding((RelativeLayout) rootView, backButton,
          buttonsContainer, serviceUnavailableDesc, serviceUnavailableTitle, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name of the first absent child, for example
    // ending in id/try_again_button if only that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
