/*
 * Binds the purchase-finished layout: inflate builds the tree and bind resolves six child views
 * and one included sub-layout by ID, in order, before constructing a holder that does not change.
 * The watch-now entry is a nested binding built from the view found under its ID, not a plain
 * widget. A missing ID ends binding with an exception that names it, so a returned object has
 * every field set.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentPurchaseFinishedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatTextView confirmPurchaseTextView;

  @NonNull
  public final AppCompatTextView countdownTextView;

  @NonNull
  public final AppCompatTextView greatChoiceTextView;

  @NonNull
  public final AppCompatTextView pointsTextView;

  @NonNull
  public final AppCompatButton watchLaterButton;

  /**
   * Holds a nested binding rather than a view; the included layout's widgets are reached through
   * it.
   */
  @NonNull
  public final LayoutCountdownWatchNowButtonBinding watchNowButton;

  private FragmentPurchaseFinishedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer,
      @NonNull AppCompatTextView confirmPurchaseTextView,
      @NonNull AppCompatTextView countdownTextView,
      @NonNull AppCompatTextView greatChoiceTextView, @NonNull AppCompatTextView pointsTextView,
      @NonNull AppCompatButton watchLaterButton,
      @NonNull LayoutCountdownWatchNowButtonBinding watchNowButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.confirmPurchaseTextView = confirmPurchaseTextView;
    this.countdownTextView = countdownTextView;
    this.greatChoiceTextView = greatChoiceTextView;
    this.pointsTextView = pointsTextView;
    this.watchLaterButton = watchLaterButton;
    this.watchNowButton = watchNowButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, comes back; attaching is done next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchase_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseFinishedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's ID.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.confirm_purchase_text_view;
      AppCompatTextView confirmPurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseTextView == null) {
        break missingId;
      }

      id = R.id.countdown_text_view;
      AppCompatTextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.great_choice_text_view;
      AppCompatTextView greatChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (greatChoiceTextView == null) {
        break missingId;
      }

      id = R.id.points_text_view;
      AppCompatTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.watch_later_button;
      AppCompatButton watchLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterButton == null) {
        break missingId;
      }

      id = R.id.watch_now_button;
      // Looked up as a plain View; the check only proves that a view with this ID exists before it
      // is wrapped.
      View watchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (watchNowButton == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so the nested bind always receives a found view.
      LayoutCountdownWatchNowButtonBinding binding_watchNowButton = LayoutCountdownWatchNowButtonBinding.bind(watchNowButton);

      // The root is cast to RelativeLayout only after every lookup has succeeded.
      return new FragmentPurchaseFinishedBinding((RelativeLayout) rootView, buttonsContainer,
          confirmPurchaseTextView, countdownTextView, greatChoiceTextView, pointsTextView,
          watchLaterButton, binding_watchNowButton);
    }
    // Reached only through break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
