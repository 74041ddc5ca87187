/*
 * Inflates or wraps the layout_on_demant_card_presenter layout and exposes its RelativeLayout root
 * plus five children: noImageArtContainer, noImageArtIcon, productImage, seeMoreImageView and
 * titleName. bind checks the five IDs in declaration order and stops at the first absent one. The
 * exception therefore names only that one ID, even when several are missing.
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

public final class LayoutOnDemantCardPresenterBinding implements ViewBinding {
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

  private LayoutOnDemantCardPresenterBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutOnDemantCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnDemantCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false gives the root layout params suited to that
    // parent without adding it; addView below does the adding, and only on request.
    View root = inflater.inflate(R.layout.layout_on_demant_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnDemantCardPresenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_image_art_container;
      // The generic lookup is cast to RelativeLayout on assignment. If the layout gave this ID
      // another view type, a ClassCastException results, not the missing-view error.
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

      // This is the last of five lookups: if only titleName is missing, id is R.id.title_name when
      // the block is left.
      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new LayoutOnDemantCardPresenterBinding((RelativeLayout) rootView, noImageArtContainer,
          noImageArtIcon, productImage, seeMoreImageView, titleName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. This
    // line is reached only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
