/*
 * Inflates or wraps the season card layout, a ConstraintLayout root holding the seasonNumber text
 * view. bind checks for that one child. It either returns a binding with both references or throws
 * NullPointerException with the child's resource name.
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

public final class LayoutSeasonCardPresenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView seasonNumber;

  private LayoutSeasonCardPresenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView seasonNumber) {
    this.rootView = rootView;
    this.seasonNumber = seasonNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeasonCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no params generated, since there is no
    // container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeasonCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_season_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeasonCardPresenterBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.season_number is not under rootView, id keeps that value and the message ends with
    // its resource name.
    missingId: {
      id = R.id.season_number;
      AppCompatTextView seasonNumber = ViewBindings.findChildViewById(rootView, id);
      if (seasonNumber == null) {
        break missingId;
      }

      return new LayoutSeasonCardPresenterBinding((ConstraintLayout) rootView, seasonNumber);
    }
    // The name is resolved through rootView's own Resources, so no Context is needed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
