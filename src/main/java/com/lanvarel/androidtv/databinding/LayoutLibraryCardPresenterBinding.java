/*
 * Binds the layout_library_card_presenter resource: a RelativeLayout root plus six required
 * children, namely two image views, two text views, a progress bar and a container, each exposed
 * as a public final field. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up every child before it builds the binding, whose fields are never reassigned. If
 * any child is absent, bind throws instead of returning, so holders of a binding can use every
 * field without null checks.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutLibraryCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noImageArtContainer;

  @NonNull
  public final ImageView noImageArtIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView purchaseType;

  @NonNull
  public final ProgressBar watchProgressBar;

  /**
   * Private, so bind's checks are the only path to an instance.
   */
  private LayoutLibraryCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noImageArtContainer, @NonNull ImageView noImageArtIcon,
      @NonNull ImageView productImage, @NonNull AppCompatTextView productTitle,
      @NonNull AppCompatTextView purchaseType, @NonNull ProgressBar watchProgressBar) {
    this.rootView = rootView;
    this.noImageArtContainer = noImageArtContainer;
    this.noImageArtIcon = noImageArtIcon;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.purchaseType = purchaseType;
    this.watchProgressBar = watchProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_library_card_presenter, parent, false);
    // Attaching is done by hand after inflating; a null parent with attachToParent true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryCardPresenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup. Breaking out of this block skips the constructor
    // and leaves id on the missing view for the error below.
    missingId: {
      id = R.id.no_image_art_container;
      RelativeLayout noImageArtContainer = ViewBindings.findChildViewById(rootView, id);
      if (noImageArtContainer == null) {
        break missingId;
      }

      id = R.id.no_image_art_icon;
      ImageView noImageArtIcon = ViewBindings.findChildViewById(rootView, id);
      if (noImageArtIcon == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      // The view found for an id must match the field's type. findChildViewById returns it through
      // a generic cast, so a mismatch throws ClassCastException at this assignment.
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.purchase_type;
      AppCompatTextView purchaseType = ViewBindings.findChildViewById(rootView, id);
      if (purchaseType == null) {
        break missingId;
      }

      id = R.id.watch_progress_bar;
      ProgressBar watchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (watchProgressBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must itself be a RelativeLayout, or
      // the cast throws.
      return new LayoutLibraryCardPresenterBinding((RelativeLayout) rootView, noImageArtContainer,
          noImageArtIcon, productImage, productTitle, purchaseType, watchProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
