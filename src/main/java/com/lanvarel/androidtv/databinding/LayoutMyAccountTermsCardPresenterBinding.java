/*
 * Inflates or wraps the my-account terms card layout, a RelativeLayout root holding one terms text
 * view. Each inflate path ends in bind, which succeeds only if that child is found under the root
 * and otherwise throws with the ID's resource name.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutMyAccountTermsCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView termsTextView;

  private LayoutMyAccountTermsCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView termsTextView) {
    this.rootView = rootView;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAccountTermsCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAccountTermsCardPresenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_account_terms_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAccountTermsCardPresenterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit by break, taken when
    // R.id.terms_text_view is absent.
    missingId: {
      id = R.id.terms_text_view;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      return new LayoutMyAccountTermsCardPresenterBinding((RelativeLayout) rootView,
          termsTextView);
    }
    // This local String shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
