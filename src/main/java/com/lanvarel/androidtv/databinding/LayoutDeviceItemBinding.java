/*
 * Gives typed access to a device row's name text, its added text and its remove button. inflate
 * creates the tree from the layout resource and passes its root to bind. bind resolves the three
 * children in order and throws on the first absent one, naming its id.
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

public final class LayoutDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView deviceAdded;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatButton removeButton;

  /**
   * Only bind calls this, after confirming that every view is present.
   */
  private LayoutDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView deviceAdded, @NonNull AppCompatTextView deviceName,
      @NonNull AppCompatButton removeButton) {
    this.rootView = rootView;
    this.deviceAdded = deviceAdded;
    this.deviceName = deviceName;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. The manual addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id set to that lookup's id. For example, if
    // only remove_button is missing, id equals R.id.remove_button there.
    missingId: {
      id = R.id.device_added;
      AppCompatTextView deviceAdded = ViewBindings.findChildViewById(rootView, id);
      if (deviceAdded == null) {
        break missingId;
      }

      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutDeviceItemBinding((RelativeLayout) rootView, deviceAdded, deviceName,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
