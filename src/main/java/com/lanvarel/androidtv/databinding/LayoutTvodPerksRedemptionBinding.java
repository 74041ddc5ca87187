/*
 * Binds the perks redemption layout: a ConstraintLayout root holding a discount row (container,
 * image, text), an applied-perks image, two buttons, a points text, a button container and an info
 * text. inflate builds the view tree from the layout resource and hands the root to bind. bind
 * resolves each required child by id in declaration order and builds the binding only when all
 * nine lookups succeed. The first absent child stops the search and is reported by its resource
 * name in a NullPointerException. tvodPerksContainer is not looked up at all: it is the root
 * itself.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutTvodPerksRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat availableDiscountContainer;

  @NonNull
  public final AppCompatImageView availableDiscountImage;

  @NonNull
  public final AppCompatTextView availableDiscountText;

  @NonNull
  public final AppCompatImageView availablePerksAppliedImage;

  @NonNull
  public final AppCompatButton buttonHowPointsWork;

  @NonNull
  public final AppCompatTextView myPointsText;

  @NonNull
  public final LinearLayout perksButtonsContainer;

  /**
   * Same object as rootView, because bind fills it from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout tvodPerksContainer;

  @NonNull
  public final AppCompatTextView tvodPerksVariousInfoText;

  @NonNull
  public final AppCompatButton usePointsButton;

  /**
   * Only bind calls this, so each argument is a view already checked to be non-null.
   */
  private LayoutTvodPerksRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat availableDiscountContainer,
      @NonNull AppCompatImageView availableDiscountImage,
      @NonNull AppCompatTextView availableDiscountText,
      @NonNull AppCompatImageView availablePerksAppliedImage,
      @NonNull AppCompatButton buttonHowPointsWork, @NonNull AppCompatTextView myPointsText,
      @NonNull LinearLayout perksButtonsContainer,
      @NonNull ConstraintLayout tvodPerksContainer,
      @NonNull AppCompatTextView tvodPerksVariousInfoText,
      @NonNull AppCompatButton usePointsButton) {
    this.rootView = rootView;
    this.availableDiscountContainer = availableDiscountContainer;
    this.availableDiscountImage = availableDiscountImage;
    this.availableDiscountText = availableDiscountText;
    this.availablePerksAppliedImage = availablePerksAppliedImage;
    this.buttonHowPointsWork = buttonHowPointsWork;
    this.myPointsText = myPointsText;
    this.perksButtonsContainer = perksButtonsContainer;
    this.tvodPerksContainer = tvodPerksContainer;
    this.tvodPerksVariousInfoText = tvodPerksVariousInfoText;
    this.usePointsButton = usePointsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvodPerksRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes have no container to
    // produce LayoutParams from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTvodPerksRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root rather than parent,
    // which is what bind needs; attaching happens afterwards with addView. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_tvod_perks_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvodPerksRedemptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required child, keeping its id for the error.
    int id;
    // Lookups run in field order, so with several children missing, the error names the earliest
    // one, e.g. available_discount_container before use_points_button.
    missingId: {
      id = R.id.available_discount_container;
      LinearLayoutCompat availableDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableDiscountContainer == null) {
        break missingId;
      }

      id = R.id.available_discount_image;
      AppCompatImageView availableDiscountImage = ViewBindings.findChildViewById(rootView, id);
      if (availableDiscountImage == null) {
        break missingId;
      }

      id = R.id.available_discount_text;
      AppCompatTextView availableDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (availableDiscountText == null) {
        break missingId;
      }

      id = R.id.available_perks_applied_image;
      AppCompatImageView availablePerksAppliedImage = ViewBindings.findChildViewById(rootView, id);
      if (availablePerksAppliedImage == null) {
        break missingId;
      }

      id = R.id.button_how_points_work;
      AppCompatButton buttonHowPointsWork = ViewBindings.findChildViewById(rootView, id);
      if (buttonHowPointsWork == null) {
        break missingId;
      }

      id = R.id.my_points_text;
      AppCompatTextView myPointsText = ViewBindings.findChildViewById(rootView, id);
      if (myPointsText == null) {
        break missingId;
      }

      id = R.id.perks_buttons_container;
      LinearLayout perksButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (perksButtonsContainer == null) {
        break missingId;
      }

      // No id check here: the root doubles as the container, and the cast throws
      // ClassCastException if the root is another layout type. id still holds
      // perks_buttons_container at this point, but it is never reported from this step because
      // this line cannot break.
      ConstraintLayout tvodPerksContainer = (ConstraintLayout) rootView;

      id = R.id.tvod_perks_various_info_text;
      AppCompatTextView tvodPerksVariousInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvodPerksVariousInfoText == null) {
        break missingId;
      }

      id = R.id.use_points_button;
      AppCompatButton usePointsButton = ViewBindings.findChildViewById(rootView, id);
      if (usePointsButton == null) {
        break missingId;
      }

      return new LayoutTvodPerksRedemptionBinding((ConstraintLayout) rootView,
          availableDiscountContainer, availableDiscountImage, availableDiscountText,
          availablePerksAppliedImage, buttonHowPointsWork, myPointsText, perksButtonsContainer,
          tvodPerksContainer, tvodPerksVariousInfoText, usePointsButton);
    }
    // id holds whichever lookup broke out, and getResourceName gives it in package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
