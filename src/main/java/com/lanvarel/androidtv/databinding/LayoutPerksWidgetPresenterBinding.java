/*
 * Gives typed access to a perks widget layout whose only required child is a fragment container.
 * bind looks up that child, reuses the root as rootContainer, and throws with the id named if the
 * child is absent. inflate builds the tree and calls bind.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutPerksWidgetPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private LayoutPerksWidgetPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerksWidgetPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerksWidgetPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. A non-null parent is then needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_perks_widget_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerksWidgetPresenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root itself serves as rootContainer, so no lookup can fail here and
      // fragment_container_view is the only id that can be reported.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new LayoutPerksWidgetPresenterBinding((RelativeLayout) rootView, fragmentContainerView,
          rootContainer);
    }
    // Reached only when the fragment container lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
