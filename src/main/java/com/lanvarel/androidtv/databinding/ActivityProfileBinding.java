/*
 * Holds the profile layout's root together with its two text views and two buttons. Callers either
 * inflate the layout or bind an existing view. bind resolves the children one at a time in
 * declaration order and returns a holder only if all four exist, so every public field can be used
 * without a null check.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

/**
 * Views of activity_profile; bind throws instead of returning a partial binding.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final AppCompatButton goBackButton;

  @NonNull
  public final AppCompatButton signOutButton;

  /**
   * Private: bind is the only way in, and it passes only views it has found.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView email,
      @NonNull AppCompatTextView firstName, @NonNull AppCompatButton goBackButton,
      @NonNull AppCompatButton signOutButton) {
    this.rootView = rootView;
    this.email = email;
    this.firstName = firstName;
    this.goBackButton = goBackButton;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is set the view is added to the parent
    // afterwards, and the inflated view is still what gets bound.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view. Only the first missing view is
    // reported, because the block exits at once.
    missingId: {
      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.go_back_button;
      AppCompatButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      AppCompatButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      // The cast requires the profile layout's root to be a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, email, firstName, goBackButton,
          signOutButton);
    }
    // The message carries the resource name of the missing view rather than its bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
