/*
 * Binds the fragment_tv_reset_password layout, a RelativeLayout holding a title, a message, an
 * icon, a password field and a show/hide toggle. inflate creates the tree and passes its root to
 * bind. bind checks five IDs in order and throws a NullPointerException naming the first one it
 * cannot find. Only a fully resolved tree yields a binding.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;
import com.lanvarel.androidtv.widget.RedboxEditTextView;

public final class FragmentTvResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * Declared with the app's own edit-text widget type. The view found under pass_edit_text is
   * assigned to this type, so a different class in the layout fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final RedboxEditTextView passEditText;

  /**
   * Separate ImageView from the edit text; the field itself carries no link between them.
   */
  @NonNull
  public final ImageView showHidePass;

  @NonNull
  public final AppCompatTextView title;

  private FragmentTvResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull ImageView notificationIcon, @NonNull RedboxEditTextView passEditText,
      @NonNull ImageView showHidePass, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.notificationIcon = notificationIcon;
    this.passEditText = passEditText;
    this.showHidePass = showHidePass;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because attachToRoot is false. parent, when given, only supplies
    // layout parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_tv_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set to the ID being looked up. For example, if both the
    // message and title views are absent, id is R.id.message when control leaves the block.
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

      id = R.id.pass_edit_text;
      RedboxEditTextView passEditText = ViewBindings.findChildViewById(rootView, id);
      if (passEditText == null) {
        break missingId;
      }

      id = R.id.show_hide_pass;
      ImageView showHidePass = ViewBindings.findChildViewById(rootView, id);
      if (showHidePass == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new FragmentTvResetPasswordBinding((RelativeLayout) rootView, message, notificationIcon,
          passEditText, showHidePass, title);
    }
    // The resource name of the missing ID goes into the message, so the failure names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
