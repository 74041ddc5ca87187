/*
 * Binds the reel items screen's activity_reel_items layout to typed fields, including one nested
 * binding for an included title-and-description layout. inflate builds the tree and hands its root
 * to bind. bind checks nine children by id in a fixed order and builds the nested binding as part
 * of that sequence. The first child it cannot find stops the whole bind with a
 * NullPointerException naming that id. The resulting object keeps references only and does no work
 * of its own after construction.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class ActivityReelItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * The gradient views are typed as plain View, so any view class with these ids is accepted and
   * only absence fails.
   */
  @NonNull
  public final View imageBottomGradient;

  @NonNull
  public final View imageLeftGradient;

  /**
   * This holds a binding object rather than a raw view, so callers reach the included layout's
   * children through its own fields.
   */
  @NonNull
  public final LayoutProductDetailsTitleAndDescBinding productAndDescContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout reelItemsContainer;

  @NonNull
  public final AppCompatTextView reelName;

  @NonNull
  public final ConstraintLayout reelNameContainer;

  private ActivityReelItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout errorContainer, @NonNull View imageBottomGradient,
      @NonNull View imageLeftGradient,
      @NonNull LayoutProductDetailsTitleAndDescBinding productAndDescContainer,
      @NonNull ImageView productImage, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout reelItemsContainer, @NonNull AppCompatTextView reelName,
      @NonNull ConstraintLayout reelNameContainer) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.imageBottomGradient = imageBottomGradient;
    this.imageLeftGradient = imageLeftGradient;
    this.productAndDescContainer = productAndDescContainer;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.reelItemsContainer = reelItemsContainer;
    this.reelName = reelName;
    this.reelNameContainer = reelNameContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReelItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReelItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches directly; the parent only shapes layout params, and a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_reel_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReelItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are nine lookups, tried in the order written. The exception reports only the first
    // gap; for example, if both progress_bar and reel_name are missing, only progress_bar is
    // named.
    missingId: {
      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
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

      id = R.id.product_and_desc_container;
      // The include is first found as a plain View, so if it is absent the error names
      // product_and_desc_container, as it does for the other children.
      View productAndDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (productAndDescContainer == null) {
        break missingId;
      }
      // Checking the included layout's inner views is left to that binding's bind. Anything it
      // throws passes straight out of this method, not through the missing-view message below.
      LayoutProductDetailsTitleAndDescBinding binding_productAndDescContainer = LayoutProductDetailsTitleAndDescBinding.bind(productAndDescContainer);

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reel_items_container;
      FrameLayout reelItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelItemsContainer == null) {
        break missingId;
      }

      id = R.id.reel_name;
      AppCompatTextView reelName = ViewBindings.findChildViewById(rootView, id);
      if (reelName == null) {
        break missingId;
      }

      id = R.id.reel_name_container;
      ConstraintLayout reelNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelNameContainer == null) {
        break missingId;
      }

      // Unlike the promo code and purchase bindings, this one has no public root field; only
      // getRoot exposes the cast RelativeLayout, and the cast fails if the bound view is another
      // type.
      return new ActivityReelItemsBinding((RelativeLayout) rootView, errorContainer,
          imageBottomGradient, imageLeftGradient, binding_productAndDescContainer, productImage,
          progressBar, reelItemsContainer, reelName, reelNameContainer);
    }
    // id still holds the last id assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
