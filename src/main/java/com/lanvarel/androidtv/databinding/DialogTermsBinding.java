/*
 * Gives typed access to the dialog_terms layout: a go-back button, a scroll view, two text views,
 * and two plain View fields for the top and bottom shadows. Both inflate overloads lead into bind.
 * bind finds the six children in alphabetical id order and either returns a full binding or
 * throws, naming the first id it could not find.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class placed under this id in the layout.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final AppCompatButton goBackButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView termsTextView;

  @NonNull
  public final AppCompatTextView termsTitle;

  @NonNull
  public final View topShadow;

  private DialogTermsBinding(@NonNull RelativeLayout rootView, @NonNull View bottomShadow,
      @NonNull AppCompatButton goBackButton, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView termsTextView, @NonNull AppCompatTextView termsTitle,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.goBackButton = goBackButton;
    this.scrollView = scrollView;
    this.termsTextView = termsTextView;
    this.termsTitle = termsTitle;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the RelativeLayout root that bind casts.
    // parent may be null.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if the layout has bottom_shadow and go_back_button but lacks scroll_view, the break
    // happens with id set to scroll_view and the remaining three lookups are skipped.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.go_back_button;
      AppCompatButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.terms_title;
      AppCompatTextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // The root itself is not one of the six fields; it is kept separately and returned by
      // getRoot.
      return new DialogTermsBinding((RelativeLayout) rootView, bottomShadow, goBackButton,
          scrollView, termsTextView, termsTitle, topShadow);
    }
    // getResourceName turns the integer id into its package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
