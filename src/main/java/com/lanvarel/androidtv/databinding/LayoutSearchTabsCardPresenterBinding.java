/*
 * Inflates or wraps the search tabs card layout, a ConstraintLayout root with one text view,
 * searchType. bind returns a binding only when that view is found under the root and otherwise
 * throws, naming its ID.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutSearchTabsCardPresenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchType;

  private LayoutSearchTabsCardPresenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchType) {
    this.rootView = rootView;
    this.searchType = searchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTabsCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTabsCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; addView below attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_tabs_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTabsCardPresenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_type;
      // A null result here is the single failure case: it skips the return and falls through to
      // the exception.
      AppCompatTextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LayoutSearchTabsCardPresenterBinding((ConstraintLayout) rootView, searchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
