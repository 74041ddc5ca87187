/*
 * Binds the movie product-details layout to typed view fields, so a fragment can reach each widget
 * without repeated id lookups. Both inflate overloads inflate
 * R.layout.fragment_product_details_movie and hand the root to bind. bind looks up every required
 * child id in a fixed order and wraps each included sub-layout in its own binding class. It then
 * builds the instance through the private constructor. If a required view is absent, bind stops at
 * the first missing id and throws a NullPointerException naming it, so a returned binding never
 * holds a null field. All fields are final, so the references cannot change after construction.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

/**
 * Holds one reference per required view of the layout. The constructor is private, so instances
 * come only from bind or from the inflate methods that delegate to it.
 */
public final class FragmentProductDetailsMovieBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the same RelativeLayout type that bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Wraps an included purchase-button layout rather than a bare view. rentButton uses the same
   * binding type, so both expose the same inner fields.
   */
  @NonNull
  public final LayoutProductPurchaseButtonBinding buyButton;

  @NonNull
  public final AppCompatTextView cast;

  @NonNull
  public final AppCompatTextView closedCaptions;

  @NonNull
  public final RelativeLayout creditsContainer;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final AppCompatTextView director;

  @NonNull
  public final AppCompatTextView genres;

  @NonNull
  public final FrameLayout moreLikeThisContainer;

  /**
   * The widgets inside this included layout are reached through its own binding, not through
   * direct fields of this class.
   */
  @NonNull
  public final LayoutProductDetailsTitleAndDescBinding productAndDescContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView redboxPerks;

  @NonNull
  public final LayoutProductPurchaseButtonBinding rentButton;

  @NonNull
  public final AppCompatTextView rentalExpiration;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView soundFormats;

  @NonNull
  public final LinearLayout soundFormatsContainer;

  @NonNull
  public final AppCompatTextView spokenLanguage;

  /**
   * startOverButton, trailerButton and watchButton each bind a separate inclusion of the same
   * watch-button layout type.
   */
  @NonNull
  public final LayoutProductWatchButtonBinding startOverButton;

  @NonNull
  public final AppCompatTextView subtitles;

  @NonNull
  public final LayoutProductWatchButtonBinding trailerButton;

  @NonNull
  public final LayoutProductWatchButtonBinding watchButton;

  @NonNull
  public final LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton;

  /**
   * Only stores its arguments and performs no checks of its own; it depends on bind having already
   * rejected any missing view.
   */
  private FragmentProductDetailsMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull LayoutProductPurchaseButtonBinding buyButton,
      @NonNull AppCompatTextView cast, @NonNull AppCompatTextView closedCaptions,
      @NonNull RelativeLayout creditsContainer, @NonNull RelativeLayout detailsContainer,
      @NonNull AppCompatTextView director, @NonNull AppCompatTextView genres,
      @NonNull FrameLayout moreLikeThisContainer,
      @NonNull LayoutProductDetailsTitleAndDescBinding productAndDescContainer,
      @NonNull ImageView productImage, @NonNull AppCompatTextView redboxPerks,
      @NonNull LayoutProductPurchaseButtonBinding rentButton,
      @NonNull AppCompatTextView rentalExpiration, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView soundFormats, @NonNull LinearLayout soundFormatsContainer,
      @NonNull AppCompatTextView spokenLanguage,
      @NonNull LayoutProductWatchButtonBinding startOverButton,
      @NonNull AppCompatTextView subtitles,
      @NonNull LayoutProductWatchButtonBinding trailerButton,
      @NonNull LayoutProductWatchButtonBinding watchButton,
      @NonNull LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buyButton = buyButton;
    this.cast = cast;
    this.closedCaptions = closedCaptions;
    this.creditsContainer = creditsContainer;
    this.detailsContainer = detailsContainer;
    this.director = director;
    this.genres = genres;
    this.moreLikeThisContainer = moreLikeThisContainer;
    this.productAndDescContainer = productAndDescContainer;
    this.productImage = productImage;
    this.redboxPerks = redboxPerks;
    this.rentButton = rentButton;
    this.rentalExpiration = rentalExpiration;
    this.scrollView = scrollView;
    this.soundFormats = soundFormats;
    this.soundFormatsContainer = soundFormatsContainer;
    this.spokenLanguage = spokenLanguage;
    this.startOverButton = startOverButton;
    this.subtitles = subtitles;
    this.trailerButton = trailerButton;
    this.watchButton = watchButton;
    this.watchFreeWithAdsButton = watchFreeWithAdsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentProductDetailsMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from that parent; attaching is done separately below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_details_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing itself. It accepts any view whose subtree contains every expected id, and it
   * searches under rootView for each one.
   */
  @NonNull
  public static FragmentProductDetailsMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labeled block. When every lookup succeeds, control reaches the return at the end. Any
    // break skips to the error path below, with id still holding the id that failed. Because
    // lookups run in the listed order, only the first missing view is reported: if both cast and
    // genres are absent, the message names cast.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buy_button;
      // Included layouts are fetched as a plain View and then wrapped in their own binding. That
      // nested bind may throw its own missing-view exception for ids inside the inclusion.
      View buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }
      LayoutProductPurchaseButtonBinding binding_buyButton = LayoutProductPurchaseButtonBinding.bind(buyButton);

      id = R.id.cast;
      AppCompatTextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.closed_captions;
      AppCompatTextView closedCaptions = ViewBindings.findChildViewById(rootView, id);
      if (closedCaptions == null) {
        break missingId;
      }

      id = R.id.credits_container;
      RelativeLayout creditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsContainer == null) {
        break missingId;
      }

      id = R.id.details_container;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.director;
      AppCompatTextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.genres;
      AppCompatTextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.more_like_this_container;
      FrameLayout moreLikeThisContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreLikeThisContainer == null) {
        break missingId;
      }

      id = R.id.product_and_desc_container;
      View productAndDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (productAndDescContainer == null) {
        break missingId;
      }
      LayoutProductDetailsTitleAndDescBinding binding_productAndDescContainer = LayoutProductDetailsTitleAndDescBinding.bind(productAndDescContainer);

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.redbox_perks;
      AppCompatTextView redboxPerks = ViewBindings.findChildViewById(rootView, id);
      if (redboxPerks == null) {
        break missingId;
      }

      id = R.id.rent_button;
      View rentButton = ViewBindings.findChildViewById(rootView, id);
      if (rentButton == null) {
        break missingId;
      }
      // A second inclusion of the same purchase-button layout, bound independently of buyButton,
      // so the two share no inner view references.
      LayoutProductPurchaseButtonBinding binding_rentButton = LayoutProductPurchaseButtonBinding.bind(rentButton);

      id = R.id.rental_expiration;
      AppCompatTextView rentalExpiration = ViewBindings.findChildViewById(rootView, id);
      if (rentalExpiration == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sound_formats;
      AppCompatTextView soundFormats = ViewBindings.findChildViewById(rootView, id);
      if (soundFormats == null) {
        break missingId;
      }

      id = R.id.sound_formats_container;
      LinearLayout soundFormatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundFormatsContainer == null) {
        break missingId;
      }

      id = R.id.spoken_language;
      AppCompatTextView spokenLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spokenLanguage == null) {
        break missingId;
      }

      id = R.id.start_over_button;
      View startOverButton = ViewBindings.findChildViewById(rootView, id);
      if (startOverButton == null) {
        break missingId;
      }
      LayoutProductWatchButtonBinding binding_startOverButton = LayoutProductWatchButtonBinding.bind(startOverButton);

      id = R.id.subtitles;
      AppCompatTextView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.trailer_button;
      View trailerButton = ViewBindings.findChildViewById(rootView, id);
      if (trailerButton == null) {
        break missingId;
      }
      LayoutProductWatchButtonBinding binding_trailerButton = LayoutProductWatchButtonBinding.bind(trailerButton);

      id = R.id.watch_button;
      View watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }
      LayoutProductWatchButtonBinding binding_watchButton = LayoutProductWatchButtonBinding.bind(watchButton);

      id = R.id.watch_free_with_ads_button;
      View watchFreeWithAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (watchFreeWithAdsButton == null) {
        break missingId;
      }
      LayoutProductWatchFreeButtonBinding binding_watchFreeWithAdsButton = LayoutProductWatchFreeButtonBinding.bind(watchFreeWithAdsButton);

      // The cast to RelativeLayout is reached only after every lookup succeeds. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new FragmentProductDetailsMovieBinding((RelativeLayout) rootView, buttonsContainer,
          binding_buyButton, cast, closedCaptions, creditsContainer, detailsContainer, director,
          genres, moreLikeThisContainer, binding_productAndDescContainer, productImage,
          redboxPerks, binding_rentButton, rentalExpiration, scrollView, soundFormats,
          soundFormatsContainer, spokenLanguage, binding_startOverButton, subtitles,
          binding_trailerButton, binding_watchButton, binding_watchFreeWithAdsButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable entry name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract: callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
