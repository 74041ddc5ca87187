/*
 * Maps the on-demand page layout onto typed final fields: a RelativeLayout root holding a product
 * image, gradient overlays, title and description texts, and a reels container. Callers either
 * inflate the layout resource through inflate or wrap existing views through bind, and both paths
 * end in bind. bind searches for nine children by id and throws, naming the first one not found.
 * The binding keeps only references to those views.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentOnDemandPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView freeWithAdsTextView;

  @NonNull
  public final ImageView image;

  /**
   * Both gradient fields are typed as plain View, so any view class under these ids binds without
   * a cast error.
   */
  @NonNull
  public final View imageBottomGradient;

  @NonNull
  public final View imageLeftGradient;

  @NonNull
  public final RelativeLayout movieDetailContainer;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView ratingDuration;

  @NonNull
  public final FrameLayout reelsContainer;

  /**
   * Private, so bind is the only way in. Several parameters share the AppCompatTextView or View
   * type, so a swapped argument would compile and bind the wrong view.
   */
  private FragmentOnDemandPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView freeWithAdsTextView,
      @NonNull ImageView image, @NonNull View imageBottomGradient, @NonNull View imageLeftGradient,
      @NonNull RelativeLayout movieDetailContainer, @NonNull AppCompatTextView productTitle,
      @NonNull AppCompatTextView ratingDuration, @NonNull FrameLayout reelsContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.freeWithAdsTextView = freeWithAdsTextView;
    this.image = image;
    this.imageBottomGradient = imageBottomGradient;
    this.imageLeftGradient = imageLeftGradient;
    this.movieDetailContainer = movieDetailContainer;
    this.productTitle = productTitle;
    this.ratingDuration = ratingDuration;
    this.reelsContainer = reelsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must place getRoot into a container.
   */
  @NonNull
  public static FragmentOnDemandPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root parent-derived layout params, and
   * addView attaches it only when asked. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentOnDemandPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_demand_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the nine lookups in field order, from desc through reels_container; a layout missing both
   * image and reels_container reports only image. Unlike the live TV bindings, no field here takes
   * the root itself.
   */
  @NonNull
  public static FragmentOnDemandPageBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.free_with_ads_text_view;
      AppCompatTextView freeWithAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeWithAdsTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bottom_gradient;
      View imageBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomGradient == null) {
        break missingId;
      }

      id = R.id.image_left_gradient;
      View imageLeftGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftGradient == null) {
        break missingId;
      }

      id = R.id.movie_detail_container;
      RelativeLayout movieDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailContainer == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rating_duration;
      AppCompatTextView ratingDuration = ViewBindings.findChildViewById(rootView, id);
      if (ratingDuration == null) {
        break missingId;
      }

      id = R.id.reels_container;
      FrameLayout reelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelsContainer == null) {
        break missingId;
      }

      return new FragmentOnDemandPageBinding((RelativeLayout) rootView, desc, freeWithAdsTextView,
          image, imageBottomGradient, imageLeftGradient, movieDetailContainer, productTitle,
          ratingDuration, reelsContainer);
    }
    // getResourceName expands the id, for example to package:id/desc, so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
