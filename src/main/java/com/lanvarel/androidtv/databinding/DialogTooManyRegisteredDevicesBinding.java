/*
 * Gives typed access to the dialog_too_many_registered_devices layout, whose RelativeLayout root
 * holds two sets of views. The first set is a title, message, devices grid, list container and
 * cancel button. The second is a remove-device group with its own container, button container,
 * title, description, message, progress bar and buttons. inflate builds the tree and bind resolves
 * all thirteen children by id, failing on the first absent one. The binding only stores these
 * references; any switching between the two sets, or filling of the grid, is left to its caller.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogTooManyRegisteredDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * devicesGrid is the AndroidX GridLayout, not android.widget.GridLayout, so the layout must
   * declare that class for the lookup to return a view of this type.
   */
  @NonNull
  public final GridLayout devicesGrid;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * registeredDevicesListContainer and removeDeviceContainer are both RelativeLayouts. Holding
   * both lets a caller toggle either group as a whole instead of toggling each child.
   */
  @NonNull
  public final RelativeLayout registeredDevicesListContainer;

  @NonNull
  public final AppCompatButton removeDeviceButton;

  @NonNull
  public final RelativeLayout removeDeviceButtonContainer;

  @NonNull
  public final AppCompatButton removeDeviceCancelButton;

  @NonNull
  public final RelativeLayout removeDeviceContainer;

  @NonNull
  public final AppCompatTextView removeDeviceDesc;

  @NonNull
  public final AppCompatTextView removeDeviceMessage;

  /**
   * removeDeviceProgressBar is bound with the remove-device views, and its visibility is entirely
   * the caller's to manage.
   */
  @NonNull
  public final ProgressBar removeDeviceProgressBar;

  @NonNull
  public final AppCompatTextView removeDeviceTitle;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogTooManyRegisteredDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull GridLayout devicesGrid,
      @NonNull AppCompatTextView messageTextView,
      @NonNull RelativeLayout registeredDevicesListContainer,
      @NonNull AppCompatButton removeDeviceButton,
      @NonNull RelativeLayout removeDeviceButtonContainer,
      @NonNull AppCompatButton removeDeviceCancelButton,
      @NonNull RelativeLayout removeDeviceContainer, @NonNull AppCompatTextView removeDeviceDesc,
      @NonNull AppCompatTextView removeDeviceMessage,
      @NonNull ProgressBar removeDeviceProgressBar, @NonNull AppCompatTextView removeDeviceTitle,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.devicesGrid = devicesGrid;
    this.messageTextView = messageTextView;
    this.registeredDevicesListContainer = registeredDevicesListContainer;
    this.removeDeviceButton = removeDeviceButton;
    this.removeDeviceButtonContainer = removeDeviceButtonContainer;
    this.removeDeviceCancelButton = removeDeviceCancelButton;
    this.removeDeviceContainer = removeDeviceContainer;
    this.removeDeviceDesc = removeDeviceDesc;
    this.removeDeviceMessage = removeDeviceMessage;
    this.removeDeviceProgressBar = removeDeviceProgressBar;
    this.removeDeviceTitle = removeDeviceTitle;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooManyRegisteredDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root is laid out with
    // default parameters until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooManyRegisteredDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root while
    // still giving it parent-derived layout parameters.
    View root = inflater.inflate(R.layout.dialog_too_many_registered_devices, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent here fails on the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooManyRegisteredDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run in the order listed, which is also the order in which failures are
    // reported. If both remove_device_button and remove_device_title are missing, only
    // remove_device_button is named, because the break happens at the fifth lookup and later ids
    // are never tried.
    missingId: {
      // cancel_button and title_text_view are looked up below this root only, so views with the
      // same ids in other layouts do not clash.
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.devices_grid;
      GridLayout devicesGrid = ViewBindings.findChildViewById(rootView, id);
      if (devicesGrid == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.registered_devices_list_container;
      // findChildViewById returns null both when the id is absent and when rootView is not a
      // ViewGroup. Either case breaks out with this id reported.
      RelativeLayout registeredDevicesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (registeredDevicesListContainer == null) {
        break missingId;
      }

      id = R.id.remove_device_button;
      AppCompatButton removeDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceButton == null) {
        break missingId;
      }

      id = R.id.remove_device_button_container;
      RelativeLayout removeDeviceButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceButtonContainer == null) {
        break missingId;
      }

      id = R.id.remove_device_cancel_button;
      AppCompatButton removeDeviceCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceCancelButton == null) {
        break missingId;
      }

      id = R.id.remove_device_container;
      RelativeLayout removeDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceContainer == null) {
        break missingId;
      }

      id = R.id.remove_device_desc;
      AppCompatTextView removeDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceDesc == null) {
        break missingId;
      }

      id = R.id.remove_device_message;
      AppCompatTextView removeDeviceMessage = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceMessage == null) {
        break missingId;
      }

      id = R.id.remove_device_progress_bar;
      ProgressBar removeDeviceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceProgressBar == null) {
        break missingId;
      }

      id = R.id.remove_device_title;
      AppCompatTextView removeDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceTitle == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point. The root cast requires the layout's
      // top view to be a RelativeLayout, or ClassCastException is thrown.
      return new DialogTooManyRegisteredDevicesBinding((RelativeLayout) rootView, cancelButton,
          devicesGrid, messageTextView, registeredDevicesListContainer, removeDeviceButton,
          removeDeviceButtonContainer, removeDeviceCancelButton, removeDeviceContainer,
          removeDeviceDesc, removeDeviceMessage, removeDeviceProgressBar, removeDeviceTitle,
          titleTextView);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into the text
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
