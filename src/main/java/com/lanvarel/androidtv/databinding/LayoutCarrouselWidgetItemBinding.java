/*
 * Gives typed access to the views of one carousel item layout. Instances come only from bind,
 * either on an existing view tree or through inflate, which first builds the tree from the layout
 * resource. bind resolves each required child in a fixed order and fails on the first absent one.
 * It wraps the nested watch-free button section in its own binding object.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.leanback.tab.LeanbackViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutCarrouselWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout slideshowDots;

  @NonNull
  public final LeanbackViewPager slideshowSlider;

  /**
   * A nested binding rather than a raw view; the views inside it are resolved by that binding's
   * own bind.
   */
  @NonNull
  public final LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton;

  private LayoutCarrouselWidgetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull RelativeLayout rootContainer,
      @NonNull LinearLayout slideshowDots, @NonNull LeanbackViewPager slideshowSlider,
      @NonNull LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.rootContainer = rootContainer;
    this.slideshowDots = slideshowDots;
    this.slideshowSlider = slideshowSlider;
    this.watchFreeWithAdsButton = watchFreeWithAdsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarrouselWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarrouselWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than the parent, and bind needs that
    // root. Attaching is then done by hand, so the parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_carrousel_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarrouselWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out lets the code below name exactly which view was
    // missing.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.slideshowDots;
      LinearLayout slideshowDots = ViewBindings.findChildViewById(rootView, id);
      if (slideshowDots == null) {
        break missingId;
      }

      id = R.id.slideshowSlider;
      LeanbackViewPager slideshowSlider = ViewBindings.findChildViewById(rootView, id);
      if (slideshowSlider == null) {
        break missingId;
      }

      id = R.id.watch_free_with_ads_button;
      View watchFreeWithAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (watchFreeWithAdsButton == null) {
        break missingId;
      }
      // This call may throw in turn if the nested section lacks one of its own required views.
      LayoutProductWatchFreeButtonBinding binding_watchFreeWithAdsButton = LayoutProductWatchFreeButtonBinding.bind(watchFreeWithAdsButton);

      return new LayoutCarrouselWidgetItemBinding((RelativeLayout) rootView, actionButton,
          rootContainer, slideshowDots, slideshowSlider, binding_watchFreeWithAdsButton);
    }
    // getResourceName yields the full package:type/entry name, so for a missing slider the message
    // ends in id/slideshowSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
