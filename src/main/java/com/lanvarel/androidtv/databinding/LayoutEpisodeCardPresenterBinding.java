/*
 * Inflates or wraps the layout_episode_card_presenter resource and holds its RelativeLayout root
 * with six required children: three image views, a text view, a progress bar and a container. bind
 * performs all lookups, and both inflate overloads delegate to it. A binding is returned only when
 * every child exists and has the field's type. A missing child raises an exception naming it, so
 * no partly filled binding is ever produced.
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

public final class LayoutEpisodeCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noImageArtContainer;

  @NonNull
  public final ImageView noImageArtIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView seasonEpisodeNumber;

  @NonNull
  public final ProgressBar watchProgressBar;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private LayoutEpisodeCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noImageArtContainer, @NonNull ImageView noImageArtIcon,
      @NonNull ImageView playIcon, @NonNull ImageView productImage,
      @NonNull AppCompatTextView seasonEpisodeNumber, @NonNull ProgressBar watchProgressBar) {
    this.rootView = rootView;
    this.noImageArtContainer = noImageArtContainer;
    this.noImageArtIcon = noImageArtIcon;
    this.playIcon = playIcon;
    this.productImage = productImage;
    this.seasonEpisodeNumber = seasonEpisodeNumber;
    this.watchProgressBar = watchProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpisodeCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment; the caller adds the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpisodeCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment is left to the addView
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_episode_card_presenter, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpisodeCardPresenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it still names the absent view.
    // Lookups run in a fixed order, so when several views are missing, the first one in this order
    // is reported.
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

      id = R.id.season_episode_number;
      // findChildViewById is generic, so the view is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException instead of breaking out.
      AppCompatTextView seasonEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (seasonEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.watch_progress_bar;
      ProgressBar watchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (watchProgressBar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with ClassCastException if the layout's root is
      // another type.
      return new LayoutEpisodeCardPresenterBinding((RelativeLayout) rootView, noImageArtContainer,
          noImageArtIcon, playIcon, productImage, seasonEpisodeNumber, watchProgressBar);
    }
    // Reached only through a break, when the view for id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
