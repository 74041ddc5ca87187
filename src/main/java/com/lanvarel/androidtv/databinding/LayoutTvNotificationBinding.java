/*
 * Binds a notification layout that has a ConstraintLayout root and three required children: a text
 * view, an image view and a plain view used as a marker. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. The resulting object only holds references and does no later lookups.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutTvNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final View notificationMarker;

  /**
   * Private, so instances only come from bind, after every child has been found non-null.
   */
  private LayoutTvNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull ImageView notificationIcon,
      @NonNull View notificationMarker) {
    this.rootView = rootView;
    this.message = message;
    this.notificationIcon = notificationIcon;
    this.notificationMarker = notificationMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the explicit addView below does the attaching. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_tv_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required child, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_marker;
      View notificationMarker = ViewBindings.findChildViewById(rootView, id);
      if (notificationMarker == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout or a subclass; any other root
      // type throws ClassCastException.
      return new LayoutTvNotificationBinding((ConstraintLayout) rootView, message, notificationIcon,
          notificationMarker);
    }
    // Reached only through a break, so id holds the missing child's id, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
