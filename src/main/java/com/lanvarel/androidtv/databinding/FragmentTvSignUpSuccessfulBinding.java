/*
 * Holds typed references to the six views of the fragment_tv_sign_up_successful layout, including
 * two images and a button. The inflate overloads load the layout and pass its root to bind. bind
 * checks each id in turn and either builds the instance with all fields non-null or throws, naming
 * the first id it could not find.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentTvSignUpSuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final AppCompatTextView orVisit;

  /**
   * Declared as ImageView, so an AppCompatImageView under qr_image is also accepted because it
   * extends ImageView; the QR sign-in binding instead requires AppCompatImageView.
   */
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView redboxLogo;

  @NonNull
  public final AppCompatTextView scanCode;

  @NonNull
  public final AppCompatTextView title;

  private FragmentTvSignUpSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton gotItButton, @NonNull AppCompatTextView orVisit,
      @NonNull ImageView qrImage, @NonNull ImageView redboxLogo, @NonNull AppCompatTextView scanCode,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.orVisit = orVisit;
    this.qrImage = qrImage;
    this.redboxLogo = redboxLogo;
    this.scanCode = scanCode;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSignUpSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignUpSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's top view; parent, when given,
    // only shapes its layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_tv_sign_up_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignUpSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookup order decides the message: with got_it_button and title both missing, got_it_button
      // is reported.
      id = R.id.got_it_button;
      AppCompatButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.or_visit;
      AppCompatTextView orVisit = ViewBindings.findChildViewById(rootView, id);
      if (orVisit == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.redbox_logo;
      ImageView redboxLogo = ViewBindings.findChildViewById(rootView, id);
      if (redboxLogo == null) {
        break missingId;
      }

      id = R.id.scan_code;
      AppCompatTextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentTvSignUpSuccessfulBinding((RelativeLayout) rootView, gotItButton, orVisit,
          qrImage, redboxLogo, scanCode, title);
    }
    // Only reached by a break, so id holds the first id whose lookup returned null; its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
