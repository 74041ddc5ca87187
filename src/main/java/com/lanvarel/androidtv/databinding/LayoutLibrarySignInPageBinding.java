/*
 * Binds the layout_library_sign_in_page resource, exposing its RelativeLayout root and twelve
 * required descendants: six text views, three containers, an image view and two views typed only
 * as View. bind is the single place that resolves them, and both inflate overloads feed it the
 * freshly inflated root. All twelve lookups must succeed, in the fixed order shown in bind, before
 * the binding is built. The first absent id ends the search with an exception that names it.
 * Fields are public and final, so callers read the views directly and never see a half-built
 * binding.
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

public final class LayoutLibrarySignInPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RelativeLayout emptyLockerContainer;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, and callers get
   * only the View API.
   */
  @NonNull
  public final View imageBottomGradient;

  /**
   * Like the bottom gradient field, it accepts any view class; bind checks only that the view is
   * present.
   */
  @NonNull
  public final View imageLeftGradient;

  @NonNull
  public final AppCompatTextView lockerEmptyReelTitle;

  @NonNull
  public final AppCompatTextView lockerEmptyTitle;

  @NonNull
  public final RelativeLayout movieDetailContainer;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView ratingDuration;

  @NonNull
  public final FrameLayout reelsContainer;

  /**
   * Arguments follow the alphabetical order of the field names, and bind passes them in the same
   * order, so adding a view means updating both.
   */
  private LayoutLibrarySignInPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull RelativeLayout emptyLockerContainer,
      @NonNull ImageView image, @NonNull View imageBottomGradient, @NonNull View imageLeftGradient,
      @NonNull AppCompatTextView lockerEmptyReelTitle, @NonNull AppCompatTextView lockerEmptyTitle,
      @NonNull RelativeLayout movieDetailContainer, @NonNull AppCompatTextView pageTitle,
      @NonNull AppCompatTextView productTitle, @NonNull AppCompatTextView ratingDuration,
      @NonNull FrameLayout reelsContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.emptyLockerContainer = emptyLockerContainer;
    this.image = image;
    this.imageBottomGradient = imageBottomGradient;
    this.imageLeftGradient = imageLeftGradient;
    this.lockerEmptyReelTitle = lockerEmptyReelTitle;
    this.lockerEmptyTitle = lockerEmptyTitle;
    this.movieDetailContainer = movieDetailContainer;
    this.pageTitle = pageTitle;
    this.productTitle = productTitle;
    this.ratingDuration = ratingDuration;
    this.reelsContainer = reelsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibrarySignInPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibrarySignInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_library_sign_in_page, parent, false);
    // True with a null parent throws at addView, so callers must pass a parent in order to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibrarySignInPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any lookup below jumps past the constructor to the error code, and since id is
    // assigned before each search, it identifies the missing view. Example: if both desc and image
    // are absent, desc is checked first, so the message names desc.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.empty_locker_container;
      RelativeLayout emptyLockerContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyLockerContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bottom_gradient;
      // Found as a plain View, so this lookup can fail only because the view is absent, never
      // because of its type.
      View imageBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomGradient == null) {
        break missingId;
      }

      id = R.id.image_left_gradient;
      View imageLeftGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftGradient == null) {
        break missingId;
      }

      id = R.id.locker_empty_reel_title;
      AppCompatTextView lockerEmptyReelTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockerEmptyReelTitle == null) {
        break missingId;
      }

      id = R.id.locker_empty_title;
      AppCompatTextView lockerEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockerEmptyTitle == null) {
        break missingId;
      }

      id = R.id.movie_detail_container;
      RelativeLayout movieDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailContainer == null) {
        break missingId;
      }

      id = R.id.page_title;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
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

      // Reached only after twelve successful lookups. The root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new LayoutLibrarySignInPageBinding((RelativeLayout) rootView, desc,
          emptyLockerContainer, image, imageBottomGradient, imageLeftGradient,
          lockerEmptyReelTitle, lockerEmptyTitle, movieDetailContainer, pageTitle, productTitle,
          ratingDuration, reelsContainer);
    }
    // The id here is the first one, in lookup order, whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
