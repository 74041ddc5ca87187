/*
 * Binds a card layout with an image area, a no-image art area and two text views. bind looks up
 * six descendants by ID, takes the root itself as rootContainer, and then builds a holder that
 * does not change. A missing descendant ends binding with an exception naming its ID.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutBundleCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final RelativeLayout noImageArtContainer;

  @NonNull
  public final ImageView noImageArtIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView purchaseInType;

  /**
   * The same object as rootView: bind assigns the cast root to both, so the root is also reachable
   * through a public field.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Private so only bind creates instances, after every lookup has produced a non-null view.
   */
  private LayoutBundleCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageContainer, @NonNull RelativeLayout noImageArtContainer,
      @NonNull ImageView noImageArtIcon, @NonNull ImageView productImage,
      @NonNull AppCompatTextView purchaseInType, @NonNull RelativeLayout rootContainer,
      @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.noImageArtContainer = noImageArtContainer;
    this.noImageArtIcon = noImageArtIcon;
    this.productImage = productImage;
    this.purchaseInType = purchaseInType;
    this.rootContainer = rootContainer;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBundleCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBundleCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bundle_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. It is cast twice, once partway through for rootContainer
   * and once for the constructor.
   */
  @NonNull
  public static LayoutBundleCardPresenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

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

      id = R.id.purchase_in_type;
      AppCompatTextView purchaseInType = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInType == null) {
        break missingId;
      }

      // Taken directly from the root rather than looked up, because findChildViewById searches
      // only descendants. The cast runs here, after five lookups but before title_name, so a
      // wrongly typed root throws ClassCastException even if title_name is also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new LayoutBundleCardPresenterBinding((RelativeLayout) rootView, imageContainer,
          noImageArtContainer, noImageArtIcon, productImage, purchaseInType, rootContainer,
          titleName);
    }
    // Reached only through break, with id naming the first missing view in lookup order; for
    // example, product_image when the three views checked before it were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
