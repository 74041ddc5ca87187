/*
 * Binds the resume-watching card layout under a RelativeLayout root: two title texts, an
 * expiration text, image and progress containers, no-image fallback art, a play icon, a product
 * image and a progress bar. Both inflate overloads inflate the layout and hand the result to bind,
 * which can also be called on an existing view. bind fetches the children in a fixed order and
 * stops at the first missing one, throwing a NullPointerException named after its id. The root
 * appears twice, as the private rootView returned by getRoot and as the public rootContainer
 * field.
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

public final class LayoutResumeWatchingCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView episodeTitle;

  @NonNull
  public final AppCompatTextView expiration;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final RelativeLayout imageProgressContainer;

  @NonNull
  public final RelativeLayout noImageArtContainer;

  @NonNull
  public final ImageView noImageArtIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView productImage;

  /**
   * Same object as the root view; bind sets it by casting the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ProgressBar watchProgressBar;

  private LayoutResumeWatchingCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView episodeTitle, @NonNull AppCompatTextView expiration,
      @NonNull RelativeLayout imageContainer, @NonNull RelativeLayout imageProgressContainer,
      @NonNull RelativeLayout noImageArtContainer, @NonNull ImageView noImageArtIcon,
      @NonNull ImageView playIcon, @NonNull ImageView productImage,
      @NonNull RelativeLayout rootContainer, @NonNull AppCompatTextView title,
      @NonNull ProgressBar watchProgressBar) {
    this.rootView = rootView;
    this.episodeTitle = episodeTitle;
    this.expiration = expiration;
    this.imageContainer = imageContainer;
    this.imageProgressContainer = imageProgressContainer;
    this.noImageArtContainer = noImageArtContainer;
    this.noImageArtIcon = noImageArtIcon;
    this.playIcon = playIcon;
    this.productImage = productImage;
    this.rootContainer = rootContainer;
    this.title = title;
    this.watchProgressBar = watchProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeWatchingCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeWatchingCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root as the layout's top view instead of parent, so bind receives the right
    // view; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_resume_watching_card_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeWatchingCardPresenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past construction straight to the error path,
    // with id still set to that lookup.
    missingId: {
      id = R.id.episode_title;
      AppCompatTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.expiration;
      AppCompatTextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_progress_container;
      RelativeLayout imageProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressContainer == null) {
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

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The root itself is not among the children that findChildViewById searches, so the root
      // container is taken by casting; a root that is not a RelativeLayout throws
      // ClassCastException here, but only after the eight lookups above have passed.
      RelativeLayout rootViewLocal = (RelativeLayout) rootView;
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_progress_bar;
      ProgressBar watchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (watchProgressBar == null) {
        break missingId;
      }

      // Arguments follow the constructor order; rootView and rootViewLocal both refer to the same
      // root view.
      return new LayoutResumeWatchingCardPresenterBinding((RelativeLayout) rootView, episodeTitle,
          expiration, imageContainer, imageProgressContainer, noImageArtContainer, noImageArtIcon,
          playIcon, productImage, rootViewLocal, title, watchProgressBar);
    }
    // Example: if play_icon is absent, the six earlier lookups succeed, id is R.id.play_icon, and
    // the message ends with its full resource name, of the form package:id/play_icon. Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
