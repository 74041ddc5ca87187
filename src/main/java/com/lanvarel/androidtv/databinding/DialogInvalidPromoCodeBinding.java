/*
 * Binds the dialog_invalid_promo_code layout, rooted in a LinearLayout, to typed fields for a
 * close button and description and title texts. The inflate overloads build the view tree and call
 * bind. bind checks the three required children in a fixed order and returns the binding only when
 * every check passes. Otherwise it throws, naming the first missing ID.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogInvalidPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since the constructor is called only after bind has found every child.
   */
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogInvalidPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeButton, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_invalid_promo_code, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidPromoCodeBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so a break exits with the failing ID still stored.
    int id;
    missingId: {
      id = R.id.close_button;
      // A null result means no matching descendant and ends the search at this view.
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only with all three views found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogInvalidPromoCodeBinding((LinearLayout) rootView, closeButton,
          descriptionTextView, titleTextView);
    }
    // For example, if close_button is missing, no other lookup runs and the message ends in a name
    // of the form package:id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
