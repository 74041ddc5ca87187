/*
 * Inflates or wraps the my-account general card layout and keeps typed references to its
 * RelativeLayout root and to its description text, title text and image views. Both inflate
 * overloads finish in bind, which looks up each child by ID in a fixed order. An instance exists
 * only when all three children are found.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutMyAccountGeneralCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView generalDescTextView;

  @NonNull
  public final AppCompatTextView generalTitleTextView;

  @NonNull
  public final ImageView image;

  private LayoutMyAccountGeneralCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView generalDescTextView,
      @NonNull AppCompatTextView generalTitleTextView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.generalDescTextView = generalDescTextView;
    this.generalTitleTextView = generalTitleTextView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAccountGeneralCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAccountGeneralCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params for the root. Attaching
    // happens by hand below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_my_account_general_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAccountGeneralCardPresenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break lands below with the ID that failed. For
    // example, a missing title view leaves id at R.id.general_title_text_view.
    missingId: {
      id = R.id.general_desc_text_view;
      AppCompatTextView generalDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalDescTextView == null) {
        break missingId;
      }

      id = R.id.general_title_text_view;
      AppCompatTextView generalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutMyAccountGeneralCardPresenterBinding((RelativeLayout) rootView,
          generalDescTextView, generalTitleTextView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
