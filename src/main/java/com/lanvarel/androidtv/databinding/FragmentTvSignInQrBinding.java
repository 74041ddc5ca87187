/*
 * Holds typed references to the views of the fragment_tv_sign_in_qr layout, found once so callers
 * need no id lookups of their own. Either inflate overload loads the layout and hands its root to
 * bind. bind can also be called on a root inflated elsewhere. It looks up each required child by
 * id in a fixed order and builds the instance through the private constructor. If any lookup
 * returns null, bind throws instead of returning a partly filled object, so every public field is
 * set and final whenever an instance exists.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentTvSignInQrBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activationCode;

  @NonNull
  public final AppCompatTextView activationCodeLabel;

  @NonNull
  public final AppCompatButton getNewCodeButton;

  @NonNull
  public final LinearLayout leftHidenFrame;

  @NonNull
  public final AppCompatTextView onTv;

  @NonNull
  public final AppCompatTextView orVisit;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final ImageView redboxLogo;

  /**
   * Typed as plain View, so any view class placed under right_frame satisfies the lookup.
   */
  @NonNull
  public final View rightFrame;

  @NonNull
  public final AppCompatTextView scanCode;

  @NonNull
  public final AppCompatButton signInRemoteButton;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final AppCompatTextView timedOutLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView urlLink;

  @NonNull
  public final AppCompatTextView useRemoteLabel;

  /**
   * Only bind calls this, after every lookup has succeeded; it just stores references, so the
   * non-null guarantee comes from bind's checks, not from here.
   */
  private FragmentTvSignInQrBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activationCode, @NonNull AppCompatTextView activationCodeLabel,
      @NonNull AppCompatButton getNewCodeButton, @NonNull LinearLayout leftHidenFrame,
      @NonNull AppCompatTextView onTv, @NonNull AppCompatTextView orVisit,
      @NonNull AppCompatImageView qrImage, @NonNull ImageView redboxLogo, @NonNull View rightFrame,
      @NonNull AppCompatTextView scanCode, @NonNull AppCompatButton signInRemoteButton,
      @NonNull AppCompatButton signUpButton, @NonNull AppCompatTextView timedOutLabel,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView urlLink,
      @NonNull AppCompatTextView useRemoteLabel) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.activationCodeLabel = activationCodeLabel;
    this.getNewCodeButton = getNewCodeButton;
    this.leftHidenFrame = leftHidenFrame;
    this.onTv = onTv;
    this.orVisit = orVisit;
    this.qrImage = qrImage;
    this.redboxLogo = redboxLogo;
    this.rightFrame = rightFrame;
    this.scanCode = scanCode;
    this.signInRemoteButton = signInRemoteButton;
    this.signUpButton = signUpButton;
    this.timedOutLabel = timedOutLabel;
    this.title = title;
    this.urlLink = urlLink;
    this.useRemoteLabel = useRemoteLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind; this is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentTvSignInQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a container are not applied; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignInQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the layout's top view when it attaches itself. Passing parent still lets
    // it build matching layout params, and adding the view by hand below keeps root pointing at
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_tv_sign_in_qr, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so if bind throws, the view stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignInQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null: with both qr_image and title
      // absent, the exception names qr_image because it is checked first.
      id = R.id.activation_code;
      // The generic lookup is cast to the declared type on assignment, so a view of an unrelated
      // class under this id throws ClassCastException rather than the missing-view exception.
      AppCompatTextView activationCode = ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.activation_code_label;
      AppCompatTextView activationCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeLabel == null) {
        break missingId;
      }

      id = R.id.get_new_code_button;
      AppCompatButton getNewCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getNewCodeButton == null) {
        break missingId;
      }

      id = R.id.left_hiden_frame;
      LinearLayout leftHidenFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftHidenFrame == null) {
        break missingId;
      }

      id = R.id.on_tv;
      AppCompatTextView onTv = ViewBindings.findChildViewById(rootView, id);
      if (onTv == null) {
        break missingId;
      }

      id = R.id.or_visit;
      AppCompatTextView orVisit = ViewBindings.findChildViewById(rootView, id);
      if (orVisit == null) {
        break missingId;
      }

      id = R.id.qr_image;
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.redbox_logo;
      ImageView redboxLogo = ViewBindings.findChildViewById(rootView, id);
      if (redboxLogo == null) {
        break missingId;
      }

      id = R.id.right_frame;
      View rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.scan_code;
      AppCompatTextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.sign_in_remote_button;
      AppCompatButton signInRemoteButton = ViewBindings.findChildViewById(rootView, id);
      if (signInRemoteButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.timed_out_label;
      AppCompatTextView timedOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (timedOutLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url_link;
      AppCompatTextView urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      id = R.id.use_remote_label;
      AppCompatTextView useRemoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (useRemoteLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's top view
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentTvSignInQrBinding((RelativeLayout) rootView, activationCode,
          activationCodeLabel, getNewCodeButton, leftHidenFrame, onTv, orVisit, qrImage, redboxLogo,
          rightFrame, scanCode, signInRemoteButton, signUpButton, timedOutLabel, title, urlLink,
          useRemoteLabel);
    }
    // id still holds the last id tried, which is the missing one. It is turned into its resource
    // name, for example "com.lanvarel.androidtv:id/qr_image", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
