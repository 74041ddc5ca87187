/*
 * Binds the layout_main_menu resource: a RelativeLayout root with an icon, its container and a
 * label, all required. The inflate overloads create the view tree and pass its root to bind. bind
 * finds the three children in order and throws for the first one that is absent, so only a
 * complete binding is ever returned, with its views in public final fields.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutMainMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final RelativeLayout headerIconContainer;

  @NonNull
  public final AppCompatTextView headerLabel;

  /**
   * Reached only through bind, after all lookups have succeeded.
   */
  private LayoutMainMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull RelativeLayout headerIconContainer,
      @NonNull AppCompatTextView headerLabel) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.headerIconContainer = headerIconContainer;
    this.headerLabel = headerLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root for bind. When requested,
    // attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break can report the absent view.
    missingId: {
      id = R.id.header_icon;
      // The found view is cast to AppCompatImageView on assignment; a view of another class with
      // this id throws ClassCastException.
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_icon_container;
      RelativeLayout headerIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerIconContainer == null) {
        break missingId;
      }

      id = R.id.header_label;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      return new LayoutMainMenuBinding((RelativeLayout) rootView, headerIcon, headerIconContainer,
          headerLabel);
    }
    // Reached only by a break, with id set to the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
