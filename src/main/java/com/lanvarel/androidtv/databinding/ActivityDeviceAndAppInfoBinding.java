/*
 * Gives typed access to the root RelativeLayout and four child views of one layout. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the holder
 * only when every one is found. Callers then read the public fields and pass getRoot() to the
 * activity or the parent.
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
 * Views of activity_device_and_app_info; bind throws instead of returning a partial binding.
 */
public final class ActivityDeviceAndAppInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final AppCompatTextView modelNumber;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ActivityDeviceAndAppInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appVersion, @NonNull AppCompatTextView deviceName,
      @NonNull AppCompatButton gotItButton, @NonNull AppCompatTextView modelNumber) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.deviceName = deviceName;
    this.gotItButton = gotItButton;
    this.modelNumber = modelNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAndAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAndAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Adding the view by hand afterwards keeps the returned
    // root the inflated view itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_device_and_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAndAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as one view is missing, with id still holding
    // that view's resource id. Falling out of the block leads only to the throw.
    missingId: {
      id = R.id.app_version;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      AppCompatButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.model_number;
      AppCompatTextView modelNumber = ViewBindings.findChildViewById(rootView, id);
      if (modelNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityDeviceAndAppInfoBinding((RelativeLayout) rootView, appVersion, deviceName,
          gotItButton, modelNumber);
    }
    // The id becomes its full resource name in package:id/name form. Only the first missing view
    // is named, because the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
