/*
 * Gives typed, final references to the views of the fragment_my_perks layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up twenty-one child views by resource ID and builds the binding only when every
 * one is found. The first ID that cannot be found stops binding, and its resource name is reported
 * in a NullPointerException. The references are fixed at bind time, so later changes to the tree
 * do not update them.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentMyPerksBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is typed ConstraintLayout because
   * bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availableRewardsAmountContainer;

  @NonNull
  public final LinearLayout availableRewardsContainer;

  /**
   * A ConstraintLayout helper that positions itself from the views it references. It is held so
   * callers can adjust it, not to show content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton buttonHowPointsWork;

  @NonNull
  public final AppCompatButton buttonSignInUp;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView imageAvailableDiscount;

  @NonNull
  public final AppCompatImageView imageMyPerksLevel;

  @NonNull
  public final AppCompatImageView imageMyPerksLogo;

  /**
   * A non-drawing ConstraintLayout guideline that other views are constrained to. It is paired
   * with rightGuideline.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout myLevelContainer;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides that set.
   */
  @NonNull
  public final Group myPerksInfoGroup;

  @NonNull
  public final AppCompatTextView myPerksSignInInfo;

  @NonNull
  public final LinearLayout pointsBalanceContainer;

  /**
   * Hosts a child fragment inside this layout, so it must stay in the tree for fragment
   * transactions that target its ID.
   */
  @NonNull
  public final FragmentContainerView reelsContainer;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatTextView textAvailableDiscount;

  @NonNull
  public final AppCompatTextView textAvailableRewardsInfo;

  @NonNull
  public final AppCompatTextView textAvailableRewardsTitle;

  @NonNull
  public final AppCompatTextView textMyPerksLevel;

  @NonNull
  public final AppCompatTextView textPointsBalance;

  private FragmentMyPerksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableRewardsAmountContainer,
      @NonNull LinearLayout availableRewardsContainer, @NonNull Barrier barrier,
      @NonNull AppCompatButton buttonHowPointsWork, @NonNull AppCompatButton buttonSignInUp,
      @NonNull LinearLayout buttonsContainer, @NonNull AppCompatImageView imageAvailableDiscount,
      @NonNull AppCompatImageView imageMyPerksLevel, @NonNull AppCompatImageView imageMyPerksLogo,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout myLevelContainer,
      @NonNull Group myPerksInfoGroup, @NonNull AppCompatTextView myPerksSignInInfo,
      @NonNull LinearLayout pointsBalanceContainer, @NonNull FragmentContainerView reelsContainer,
      @NonNull Guideline rightGuideline, @NonNull AppCompatTextView textAvailableDiscount,
      @NonNull AppCompatTextView textAvailableRewardsInfo,
      @NonNull AppCompatTextView textAvailableRewardsTitle, @NonNull AppCompatTextView textMyPerksLevel,
      @NonNull AppCompatTextView textPointsBalance) {
    this.rootView = rootView;
    this.availableRewardsAmountContainer = availableRewardsAmountContainer;
    this.availableRewardsContainer = availableRewardsContainer;
    this.barrier = barrier;
    this.buttonHowPointsWork = buttonHowPointsWork;
    this.buttonSignInUp = buttonSignInUp;
    this.buttonsContainer = buttonsContainer;
    this.imageAvailableDiscount = imageAvailableDiscount;
    this.imageMyPerksLevel = imageMyPerksLevel;
    this.imageMyPerksLogo = imageMyPerksLogo;
    this.leftGuideline = leftGuideline;
    this.myLevelContainer = myLevelContainer;
    this.myPerksInfoGroup = myPerksInfoGroup;
    this.myPerksSignInInfo = myPerksSignInInfo;
    this.pointsBalanceContainer = pointsBalanceContainer;
    this.reelsContainer = reelsContainer;
    this.rightGuideline = rightGuideline;
    this.textAvailableDiscount = textAvailableDiscount;
    this.textAvailableRewardsInfo = textAvailableRewardsInfo;
    this.textAvailableRewardsTitle = textAvailableRewardsTitle;
    this.textMyPerksLevel = textMyPerksLevel;
    this.textPointsBalance = textPointsBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to resolve against, and the
   * result is left unattached.
   */
  @NonNull
  public static FragmentMyPerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static FragmentMyPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root rather than parent;
    // the root is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_my_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPerksBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that lookup's ID,
    // so the code after the block knows which view was missing.
    missingId: {
      // Lookup order decides which ID is reported. For example, if both barrier and
      // text_points_balance are absent, the break happens at the barrier check, so the exception
      // names the barrier ID.
      id = R.id.available_rewards_amount_container;
      LinearLayout availableRewardsAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsAmountContainer == null) {
        break missingId;
      }

      id = R.id.available_rewards_container;
      LinearLayout availableRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_how_points_work;
      AppCompatButton buttonHowPointsWork = ViewBindings.findChildViewById(rootView, id);
      if (buttonHowPointsWork == null) {
        break missingId;
      }

      id = R.id.button_sign_in_up;
      AppCompatButton buttonSignInUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignInUp == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.image_available_discount;
      AppCompatImageView imageAvailableDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageAvailableDiscount == null) {
        break missingId;
      }

      id = R.id.image_my_perks_level;
      AppCompatImageView imageMyPerksLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageMyPerksLevel == null) {
        break missingId;
      }

      id = R.id.image_my_perks_logo;
      AppCompatImageView imageMyPerksLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageMyPerksLogo == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.my_level_container;
      LinearLayout myLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (myLevelContainer == null) {
        break missingId;
      }

      id = R.id.my_perks_info_group;
      Group myPerksInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (myPerksInfoGroup == null) {
        break missingId;
      }

      id = R.id.my_perks_sign_in_info;
      AppCompatTextView myPerksSignInInfo = ViewBindings.findChildViewById(rootView, id);
      if (myPerksSignInInfo == null) {
        break missingId;
      }

      id = R.id.points_balance_container;
      LinearLayout pointsBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceContainer == null) {
        break missingId;
      }

      id = R.id.reels_container;
      FragmentContainerView reelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelsContainer == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.text_available_discount;
      AppCompatTextView textAvailableDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableDiscount == null) {
        break missingId;
      }

      id = R.id.text_available_rewards_info;
      AppCompatTextView textAvailableRewardsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableRewardsInfo == null) {
        break missingId;
      }

      id = R.id.text_available_rewards_title;
      AppCompatTextView textAvailableRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableRewardsTitle == null) {
        break missingId;
      }

      id = R.id.text_my_perks_level;
      AppCompatTextView textMyPerksLevel = ViewBindings.findChildViewById(rootView, id);
      if (textMyPerksLevel == null) {
        break missingId;
      }

      id = R.id.text_points_balance;
      AppCompatTextView textPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (textPointsBalance == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentMyPerksBinding((ConstraintLayout) rootView, availableRewardsAmountContainer,
          availableRewardsContainer, barrier, buttonHowPointsWork, buttonSignInUp, buttonsContainer,
          imageAvailableDiscount, imageMyPerksLevel, imageMyPerksLogo, leftGuideline,
          myLevelContainer, myPerksInfoGroup, myPerksSignInInfo, pointsBalanceContainer,
          reelsContainer, rightGuideline, textAvailableDiscount, textAvailableRewardsInfo,
          textAvailableRewardsTitle, textMyPerksLevel, textPointsBalance);
    }
    // Converts the integer ID into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
