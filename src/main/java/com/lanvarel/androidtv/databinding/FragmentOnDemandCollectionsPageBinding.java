/*
 * Binds the fragment_on_demand_collections_page layout, whose RelativeLayout root must contain one
 * FrameLayout, reels_collections_container. inflate builds the tree and bind looks up that
 * container. It returns a binding, or throws a NullPointerException naming the ID when the
 * container is absent.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentOnDemandCollectionsPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout reelsCollectionsContainer;

  private FragmentOnDemandCollectionsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout reelsCollectionsContainer) {
    this.rootView = rootView;
    this.reelsCollectionsContainer = reelsCollectionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnDemandCollectionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDemandCollectionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_on_demand_collections_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandCollectionsPageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only ever report reels_collections_container.
    missingId: {
      id = R.id.reels_collections_container;
      FrameLayout reelsCollectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelsCollectionsContainer == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentOnDemandCollectionsPageBinding((RelativeLayout) rootView,
          reelsCollectionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
