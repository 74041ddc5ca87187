/*
 * Wraps the inflated dialog_base_container layout, whose root is a LinearLayout. bind performs no
 * child lookups. It casts the root and stores it both as rootView and as dialogBaseContainer, so
 * the two fields refer to one view.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvarel.androidtv.R;

public final class DialogBaseContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBaseContainer;

  private DialogBaseContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBaseContainer) {
    this.rootView = rootView;
    this.dialogBaseContainer = dialogBaseContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root starts with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, and bind
    // depends on that.
    View root = inflater.inflate(R.layout.dialog_base_container, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LinearLayout, this cast throws ClassCastException.
    LinearLayout dialogBaseContainer = (LinearLayout) rootView;

    return new DialogBaseContainerBinding((LinearLayout) rootView, dialogBaseContainer);
  }
}
