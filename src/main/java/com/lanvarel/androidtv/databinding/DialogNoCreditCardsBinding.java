/*
 * Holds typed references to the views of the dialog_no_credit_cards layout: four description
 * texts, a terms title, a QR image and an okay button. The inflate overloads create the layout's
 * view tree and defer to bind. bind resolves each child by ID in a fixed order and only then
 * builds the holder. Nothing is shared between calls; each bind returns a new instance over the
 * given tree.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

/**
 * All eight fields are final and set once by the private constructor, so a binding always refers
 * to the single tree it was bound to.
 */
public final class DialogNoCreditCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView noCardsDescMobileApp;

  @NonNull
  public final AppCompatTextView noCardsDescOnline;

  @NonNull
  public final AppCompatTextView noCardsDescSection1;

  @NonNull
  public final AppCompatTextView noCardsDescSection2;

  @NonNull
  public final AppCompatButton okayButton;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final AppCompatTextView termsTitle;

  private DialogNoCreditCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView noCardsDescMobileApp,
      @NonNull AppCompatTextView noCardsDescOnline, @NonNull AppCompatTextView noCardsDescSection1,
      @NonNull AppCompatTextView noCardsDescSection2, @NonNull AppCompatButton okayButton,
      @NonNull ImageView qrImage, @NonNull AppCompatTextView termsTitle) {
    this.rootView = rootView;
    this.noCardsDescMobileApp = noCardsDescMobileApp;
    this.noCardsDescOnline = noCardsDescOnline;
    this.noCardsDescSection1 = noCardsDescSection1;
    this.noCardsDescSection2 = noCardsDescSection2;
    this.okayButton = okayButton;
    this.qrImage = qrImage;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoCreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and takes layout params only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps its return value the layout root. Passing
    // parent still lets it build layout params that fit that parent.
    View root = inflater.inflate(R.layout.dialog_no_credit_cards, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoCreditCardsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from no_cards_desc_mobile_app to terms_title. The first null
    // result jumps past the return, with id naming that view.
    missingId: {
      id = R.id.no_cards_desc_mobile_app;
      AppCompatTextView noCardsDescMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (noCardsDescMobileApp == null) {
        break missingId;
      }

      id = R.id.no_cards_desc_online;
      AppCompatTextView noCardsDescOnline = ViewBindings.findChildViewById(rootView, id);
      if (noCardsDescOnline == null) {
        break missingId;
      }

      id = R.id.no_cards_desc_section1;
      AppCompatTextView noCardsDescSection1 = ViewBindings.findChildViewById(rootView, id);
      if (noCardsDescSection1 == null) {
        break missingId;
      }

      id = R.id.no_cards_desc_section2;
      AppCompatTextView noCardsDescSection2 = ViewBindings.findChildViewById(rootView, id);
      if (noCardsDescSection2 == null) {
        break missingId;
      }

      id = R.id.okay_button;
      AppCompatButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.terms_title;
      AppCompatTextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      return new DialogNoCreditCardsBinding((RelativeLayout) rootView, noCardsDescMobileApp,
          noCardsDescOnline, noCardsDescSection1, noCardsDescSection2, okayButton, qrImage,
          termsTitle);
    }
    // Turns the numeric ID into its package:type/name form, ending in id/qr_image if the QR image
    // is the absent view, so the error names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
