/*
 * Ties the dialog_fragment_purchase_replacement_promo layout to typed references for its apply and
 * decline buttons and its title and description texts. The inflate overloads create the root view
 * and hand it to bind. bind fetches the four children in a fixed order and wraps them with the
 * root. A missing child ends the process with a NullPointerException that names its id, so callers
 * never receive an instance holding a null field.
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

public final class DialogFragmentPurchaseReplacementPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatButton noThanksButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Reachable only through bind, which guarantees all four references are non-null.
   */
  private DialogFragmentPurchaseReplacementPromoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatButton noThanksButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.descriptionTextView = descriptionTextView;
    this.noThanksButton = noThanksButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPurchaseReplacementPromoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPurchaseReplacementPromoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is measured against parent but not attached by the inflater. The following branch
    // attaches it, and it dereferences parent, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_purchase_replacement_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPurchaseReplacementPromoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // Order is apply_button, description_text_view, no_thanks_button, title_text_view. When
    // several are missing, the exception names whichever comes first in that order, e.g.
    // description_text_view if it and title_text_view are both absent.
    missingId: {
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      AppCompatButton noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Unlike several sibling layouts, this one's root must be a LinearLayout; any other root
      // class makes this cast throw ClassCastException.
      return new DialogFragmentPurchaseReplacementPromoBinding((LinearLayout) rootView, applyButton,
          descriptionTextView, noThanksButton, titleTextView);
    }
    // getResourceName turns the failing id into its full resource name, such as
    // com.lanvarel.androidtv:id/no_thanks_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
