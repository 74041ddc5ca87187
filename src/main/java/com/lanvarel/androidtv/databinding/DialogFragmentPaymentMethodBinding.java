/*
 * Ties the dialog_fragment_payment_method layout to typed references for its texts, back button,
 * card list, QR image and title. One of these, the refresh button, is an included layout that gets
 * its own nested binding. inflate always delegates to bind, which looks up each child in a fixed
 * order and builds the nested binding along the way. It returns an instance only when every lookup
 * succeeds, and otherwise throws, naming the first id it could not find.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogFragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addEditDesc;

  @NonNull
  public final AppCompatTextView addEditTitle;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final ScrollView cardsScrollView;

  @NonNull
  public final AppCompatTextView pmChoose;

  @NonNull
  public final ImageView qrImage;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; the included layout's
   * root and children are reached through it.
   */
  @NonNull
  public final LayoutProductWatchButtonBinding refreshButton;

  @NonNull
  public final TextView title;

  private DialogFragmentPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addEditDesc, @NonNull AppCompatTextView addEditTitle,
      @NonNull AppCompatButton backButton, @NonNull LinearLayout cardsContainer,
      @NonNull ScrollView cardsScrollView, @NonNull AppCompatTextView pmChoose,
      @NonNull ImageView qrImage, @NonNull LayoutProductWatchButtonBinding refreshButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addEditDesc = addEditDesc;
    this.addEditTitle = addEditTitle;
    this.backButton = backButton;
    this.cardsContainer = cardsContainer;
    this.cardsScrollView = cardsScrollView;
    this.pmChoose = pmChoose;
    this.qrImage = qrImage;
    this.refreshButton = refreshButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the root gets the parent's layout parameters but is added only
    // in the branch below. Calling this with attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // Nine lookups run in field order and stop at the first failure. For example, if qr_image and
    // title are both missing, the message names qr_image alone.
    missingId: {
      id = R.id.add_edit_desc;
      AppCompatTextView addEditDesc = ViewBindings.findChildViewById(rootView, id);
      if (addEditDesc == null) {
        break missingId;
      }

      id = R.id.add_edit_title;
      AppCompatTextView addEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEditTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cards_container;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.cards_scroll_view;
      ScrollView cardsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardsScrollView == null) {
        break missingId;
      }

      id = R.id.pm_choose;
      AppCompatTextView pmChoose = ViewBindings.findChildViewById(rootView, id);
      if (pmChoose == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      // Found as a plain View, because its concrete type is left for
      // LayoutProductWatchButtonBinding to check.
      View refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }
      // The nested binding is built before title is checked, so it runs even if this method later
      // throws for a missing title. Any exception it raises leaves this method at once, and title
      // is then never looked up.
      LayoutProductWatchButtonBinding binding_refreshButton = LayoutProductWatchButtonBinding.bind(refreshButton);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogFragmentPaymentMethodBinding((RelativeLayout) rootView, addEditDesc,
          addEditTitle, backButton, cardsContainer, cardsScrollView, pmChoose, qrImage,
          binding_refreshButton, title);
    }
    // id is the last one assigned, which is exactly the id that failed, so the message names the
    // missing view rather than any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
