/*
 * Holds typed references to the views of the dialog_payment_policy_change layout: a button, an
 * image and a title under a LinearLayoutCompat root. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every required child by id and throws on the first one
 * it cannot find. getRoot then hands the same root back for the caller to attach.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogPaymentPolicyChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonGotIt;

  @NonNull
  public final ImageView helpQr;

  @NonNull
  public final AppCompatTextView helpTitle;

  private DialogPaymentPolicyChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonGotIt, @NonNull ImageView helpQr,
      @NonNull AppCompatTextView helpTitle) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.helpQr = helpQr;
    this.helpTitle = helpTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentPolicyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentPolicyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. Attaching is
    // done separately below, so root is always the inflated layout and never parent itself.
    View root = inflater.inflate(R.layout.dialog_payment_policy_change, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentPolicyChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. For example, if help_qr is absent, the button has already been found and the message
    // ends with help_qr's resource name, of the form package:id/help_qr.
    missingId: {
      id = R.id.button_got_it;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when the id is not found.
      AppCompatButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.help_qr;
      ImageView helpQr = ViewBindings.findChildViewById(rootView, id);
      if (helpQr == null) {
        break missingId;
      }

      id = R.id.help_title;
      AppCompatTextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; passing any other kind of
      // view to bind throws ClassCastException here.
      return new DialogPaymentPolicyChangeBinding((LinearLayoutCompat) rootView, buttonGotIt,
          helpQr, helpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
