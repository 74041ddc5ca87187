/*
 * Gives typed access to the views of an on-demand card: the product image, the no-image
 * placeholder container and icon, the see-more image and the title text. bind resolves the five
 * children in a fixed order and throws on the first absent one. inflate just builds the tree
 * first. The fields are final, so an instance stays tied to the tree it was created for.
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

public final class LayoutOnDemandCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noImageArtContainer;

  @NonNull
  public final ImageView noImageArtIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView seeMoreImageView;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Private so that only bind can create instances, and only after all its lookups succeed.
   */
  private LayoutOnDemandCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noImageArtContainer, @NonNull ImageView noImageArtIcon,
      @NonNull ImageView productImage, @NonNull ImageView seeMoreImageView,
      @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.noImageArtContainer = noImageArtContainer;
    this.noImageArtIcon = noImageArtIcon;
    this.productImage = productImage;
    this.seeMoreImageView = seeMoreImageView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnDemandCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnDemandCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout's own root, not the parent, while a given parent
    // still supplies layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_on_demand_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnDemandCardPresenterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, so when several views are missing only the first one is
    // reported, starting from no_image_art_container.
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

      id = R.id.see_more_image_view;
      ImageView seeMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreImageView == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new LayoutOnDemandCardPresenterBinding((RelativeLayout) rootView, noImageArtContainer,
          noImageArtIcon, productImage, seeMoreImageView, titleName);
    }
    // Turns the numeric id into its resource name; for example, the name ends in id/title_name
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
