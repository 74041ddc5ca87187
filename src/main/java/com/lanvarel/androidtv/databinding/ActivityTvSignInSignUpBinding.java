/*
 * Ties the activity_tv_sign_in_sign_up layout to typed references for its fragment container,
 * notification view and logo image. Both inflate overloads end in bind, which checks the three
 * children in a fixed order and builds an instance only if all are present. Otherwise it throws,
 * naming the first absent id.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;
import com.lanvarel.androidtv.TvNotificationView;

public final class ActivityTvSignInSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TvNotificationView notificationView;

  @NonNull
  public final ImageView redboxLogo;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityTvSignInSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull TvNotificationView notificationView, @NonNull ImageView redboxLogo) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.notificationView = notificationView;
    this.redboxLogo = redboxLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvSignInSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSignInSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout parameters. It is added by hand afterwards,
    // which is why parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv_sign_in_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSignInSignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // notification_view and redbox_logo are both absent, the exception names notification_view.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.notification_view;
      // The lookup's result is cast to TvNotificationView by assignment. A view with this id but
      // of another class fails with ClassCastException instead of the NullPointerException below.
      TvNotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.redbox_logo;
      ImageView redboxLogo = ViewBindings.findChildViewById(rootView, id);
      if (redboxLogo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityTvSignInSignUpBinding((RelativeLayout) rootView, fragmentContainer,
          notificationView, redboxLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
