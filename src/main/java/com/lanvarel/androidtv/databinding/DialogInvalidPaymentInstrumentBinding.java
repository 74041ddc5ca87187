/*
 * Binds the dialog_invalid_payment_instrument layout, whose root is a LinearLayout, to typed
 * fields for a close button and description and title texts. Each inflate overload creates the
 * tree and passes it to bind. bind looks up the three children in order and builds the binding
 * only if none is missing, reporting the first absent ID otherwise.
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

public final class DialogInvalidPaymentInstrumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, because bind reaches the constructor only when all lookups have
   * returned a view.
   */
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogInvalidPaymentInstrumentBinding(@NonNull LinearLayout rootView,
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
  public static DialogInvalidPaymentInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidPaymentInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_invalid_payment_instrument, parent, false);
    // A true flag needs a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidPaymentInstrumentBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs so the failure message can name it.
    int id;
    missingId: {
      id = R.id.close_button;
      // findChildViewById returns null if no view under the root has this ID, and the break then
      // skips the constructor.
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

      // The root must be a LinearLayout here; any other type throws ClassCastException.
      return new DialogInvalidPaymentInstrumentBinding((LinearLayout) rootView, closeButton,
          descriptionTextView, titleTextView);
    }
    // For example, if description_text_view is missing, the message ends with a name of the form
    // package:id/description_text_view and title_text_view is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
