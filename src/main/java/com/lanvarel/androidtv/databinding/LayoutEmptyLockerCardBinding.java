/*
 * Wraps the layout_empty_locker_card resource, whose RelativeLayout root is the only view the
 * binding exposes; no child views are looked up.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvarel.androidtv.R;

public final class LayoutEmptyLockerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutEmptyLockerCardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLockerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLockerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_locker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLockerCardBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, so this explicit
    // check is what rejects a null argument; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyLockerCardBinding((RelativeLayout) rootView);
  }
}
