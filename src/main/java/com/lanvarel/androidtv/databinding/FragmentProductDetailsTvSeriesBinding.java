/*
 * Binds the TV-series product-details layout to typed view fields for a fragment, following the
 * same inflate-then-bind path as the movie binding. bind checks each required id in a fixed order
 * and throws a NullPointerException naming the first one missing. The two buy buttons are plain
 * AppCompatButton fields, and the watch-related views are wrapped as included-layout bindings.
 * productDetailsRoot is not looked up at all: it is the root view itself, so it and getRoot return
 * the same object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

/**
 * Instances come only from bind, either directly or through the inflate methods. Every field is
 * final and non-null once bind returns.
 */
public final class FragmentProductDetailsTvSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Together with buySeasonButton, a direct button reference rather than an included
   * purchase-button binding, so callers set its text and listeners on it directly.
   */
  @NonNull
  public final AppCompatButton buyEpisodeButton;

  @NonNull
  public final AppCompatButton buySeasonButton;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final AppCompatTextView episodeInfo;

  @NonNull
  public final FrameLayout moreLikeThisContainer;

  @NonNull
  public final RelativeLayout productContainer;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final RelativeLayout productDetailsRoot;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView purchaseQuality;

  @NonNull
  public final AppCompatTextView redboxPerks;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout seasonEpisodesContainer;

  @NonNull
  public final FrameLayout seasonsReelContainer;

  @NonNull
  public final RelativeLayout seasonsShadowContainer;

  @NonNull
  public final LayoutProductWatchButtonBinding startOverButton;

  /**
   * Shares the watch-button binding type with startOverButton, so both expose identical inner
   * fields bound to different inclusions.
   */
  @NonNull
  public final LayoutProductWatchButtonBinding watchEpisodeLayout;

  @NonNull
  public final LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton;

  /**
   * Only assigns its arguments. Any validation has already happened in bind before this runs.
   */
  private FragmentProductDetailsTvSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton buyEpisodeButton,
      @NonNull AppCompatButton buySeasonButton, @NonNull AppCompatTextView desc,
      @NonNull RelativeLayout detailsContainer, @NonNull AppCompatTextView episodeInfo,
      @NonNull FrameLayout moreLikeThisContainer, @NonNull RelativeLayout productContainer,
      @NonNull RelativeLayout productDetailsRoot, @NonNull ImageView productImage,
      @NonNull AppCompatTextView productTitle, @NonNull AppCompatTextView purchaseQuality,
      @NonNull AppCompatTextView redboxPerks, @NonNull ScrollView scrollView,
      @NonNull FrameLayout seasonEpisodesContainer, @NonNull FrameLayout seasonsReelContainer,
      @NonNull RelativeLayout seasonsShadowContainer,
      @NonNull LayoutProductWatchButtonBinding startOverButton,
      @NonNull LayoutProductWatchButtonBinding watchEpisodeLayout,
      @NonNull LayoutProductWatchFreeButtonBinding watchFreeWithAdsButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buyEpisodeButton = buyEpisodeButton;
    this.buySeasonButton = buySeasonButton;
    this.desc = desc;
    this.detailsContainer = detailsContainer;
    this.episodeInfo = episodeInfo;
    this.moreLikeThisContainer = moreLikeThisContainer;
    this.productContainer = productContainer;
    this.productDetailsRoot = productDetailsRoot;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.purchaseQuality = purchaseQuality;
    this.redboxPerks = redboxPerks;
    this.scrollView = scrollView;
    this.seasonEpisodesContainer = seasonEpisodesContainer;
    this.seasonsReelContainer = seasonsReelContainer;
    this.seasonsShadowContainer = seasonsShadowContainer;
    this.startOverButton = startOverButton;
    this.watchEpisodeLayout = watchEpisodeLayout;
    this.watchFreeWithAdsButton = watchFreeWithAdsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsTvSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsTvSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attachment is done manually.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_details_tv_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsTvSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id for the error path.
    // The first missing view in the listed order is the one reported.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buy_episode_button;
      AppCompatButton buyEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (buyEpisodeButton == null) {
        break missingId;
      }

      id = R.id.buy_season_button;
      AppCompatButton buySeasonButton = ViewBindings.findChildViewById(rootView, id);
      if (buySeasonButton == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.details_container;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.episode_info;
      AppCompatTextView episodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (episodeInfo == null) {
        break missingId;
      }

      id = R.id.more_like_this_container;
      FrameLayout moreLikeThisContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreLikeThisContainer == null) {
        break missingId;
      }

      id = R.id.product_container;
      RelativeLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      // The root is cast here, partway through the sequence. A root that is not a RelativeLayout
      // therefore throws ClassCastException after the first eight lookups succeed but before
      // product_image and later ids are checked. No lookup is made for product_details_root,
      // because this cast view fills that field.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.purchase_quality;
      AppCompatTextView purchaseQuality = ViewBindings.findChildViewById(rootView, id);
      if (purchaseQuality == null) {
        break missingId;
      }

      id = R.id.redbox_perks;
      AppCompatTextView redboxPerks = ViewBindings.findChildViewById(rootView, id);
      if (redboxPerks == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.season_episodes_container;
      FrameLayout seasonEpisodesContainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonEpisodesContainer == null) {
        break missingId;
      }

      id = R.id.seasons_reel_container;
      FrameLayout seasonsReelContainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonsReelContainer == null) {
        break missingId;
      }

      id = R.id.seasons_shadow_container;
      RelativeLayout seasonsShadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonsShadowContainer == null) {
        break missingId;
      }

      id = R.id.start_over_button;
      View startOverButton = ViewBindings.findChildViewById(rootView, id);
      if (startOverButton == null) {
        break missingId;
      }
      // The nested bind may throw for a view missing inside the included watch-button layout,
      // before the outer lookups finish.
      LayoutProductWatchButtonBinding binding_startOverButton = LayoutProductWatchButtonBinding.bind(startOverButton);

      id = R.id.watch_episode_layout;
      View watchEpisodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchEpisodeLayout == null) {
        break missingId;
      }
      LayoutProductWatchButtonBinding binding_watchEpisodeLayout = LayoutProductWatchButtonBinding.bind(watchEpisodeLayout);

      id = R.id.watch_free_with_ads_button;
      View watchFreeWithAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (watchFreeWithAdsButton == null) {
        break missingId;
      }
      LayoutProductWatchFreeButtonBinding binding_watchFreeWithAdsButton = LayoutProductWatchFreeButtonBinding.bind(watchFreeWithAdsButton);

      // rootView_ is passed twice: once as the root returned by getRoot and once as
      // productDetailsRoot.
      return new FragmentProductDetailsTvSeriesBinding(rootView_, buttonsContainer, buyEpisodeButton,
          buySeasonButton, desc, detailsContainer, episodeInfo, moreLikeThisContainer,
          productContainer, rootView_, productImage, productTitle, purchaseQuality, redboxPerks,
          scrollView, seasonEpisodesContainer, seasonsReelContainer, seasonsShadowContainer,
          binding_startOverButton, binding_watchEpisodeLayout, binding_watchFreeWithAdsButton);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
