/*
 * Gives typed access to the name text, the default-marker text and the radio button of one credit
 * card row. bind checks the four required children in a fixed order and stops at the first absent
 * one. inflate only creates the tree and defers to bind.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView defaultCardTextView;

  @NonNull
  public final RadioButton radioFormat;

  /**
   * Filled by an id lookup in bind, unlike the view returned by getRoot(), which is the layout
   * root passed in.
   */
  @NonNull
  public final RelativeLayout root;

  private LayoutCreditCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardName, @NonNull AppCompatTextView defaultCardTextView,
      @NonNull RadioButton radioFormat, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.defaultCardTextView = defaultCardTextView;
    this.radioFormat = radioFormat;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root rather than the parent. Adding the root to
    // the parent afterwards assumes the parent is non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the constructor and id still holds the id that failed.
    missingId: {
      id = R.id.card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.default_card_text_view;
      AppCompatTextView defaultCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardTextView == null) {
        break missingId;
      }

      id = R.id.radio_format;
      RadioButton radioFormat = ViewBindings.findChildViewById(rootView, id);
      if (radioFormat == null) {
        break missingId;
      }

      // This lookup runs last, so a missing root is reported only if the card name, default text
      // and radio button were all found.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new LayoutCreditCardItemBinding((RelativeLayout) rootView, cardName,
          defaultCardTextView, radioFormat, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
