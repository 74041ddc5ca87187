/*
 * Binds the dialog_help_and_faq layout to typed fields for a confirm button, description and title
 * texts, and an ImageView. Inflation builds the tree and bind resolves the four children by ID in
 * a fixed order. Either every field is filled and the binding is returned, or bind throws a
 * NullPointerException naming the first child that was not found.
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

public final class DialogHelpAndFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final AppCompatTextView helpDesc;

  /**
   * The lookup for this field is typed as ImageView, so a view with this ID of another type would
   * fail the implicit cast in bind.
   */
  @NonNull
  public final ImageView helpQr;

  @NonNull
  public final AppCompatTextView helpTitle;

  private DialogHelpAndFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton gotItButton, @NonNull AppCompatTextView helpDesc,
      @NonNull ImageView helpQr, @NonNull AppCompatTextView helpTitle) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.helpDesc = helpDesc;
    this.helpQr = helpQr;
    this.helpTitle = helpTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpAndFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpAndFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_help_and_faq, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpAndFaqBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed lookup leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.got_it_button;
      AppCompatButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.help_desc;
      AppCompatTextView helpDesc = ViewBindings.findChildViewById(rootView, id);
      if (helpDesc == null) {
        break missingId;
      }

      id = R.id.help_qr;
      // The generic lookup's result is cast to ImageView on assignment, and a null result skips
      // straight to the error path.
      ImageView helpQr = ViewBindings.findChildViewById(rootView, id);
      if (helpQr == null) {
        break missingId;
      }

      id = R.id.help_title;
      AppCompatTextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      // Only reached after all four views were found; the cast requires the root to be a
      // RelativeLayout.
      return new DialogHelpAndFaqBinding((RelativeLayout) rootView, gotItButton, helpDesc, helpQr,
          helpTitle);
    }
    // For example, a missing help_qr leaves id at that value and yields a message ending in a name
    // of the form package:id/help_qr; help_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
