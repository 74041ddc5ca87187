/*
 * Inflates or wraps the subtitle button layout, a LinearLayout root with an icon ImageView and the
 * subtitleName text view. Both inflate paths end in bind, which finds icon first and subtitleName
 * second. bind refuses to build a binding if either child is absent.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutSubtitleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView subtitleName;

  private LayoutSubtitleButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatTextView subtitleName) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitleName = subtitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubtitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubtitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_subtitle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubtitleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // icon is checked first, so when both children are missing the exception names R.id.icon.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle_name;
      AppCompatTextView subtitleName = ViewBindings.findChildViewById(rootView, id);
      if (subtitleName == null) {
        break missingId;
      }

      // The LinearLayout cast is the only type check on the root, while absent children show up as
      // null results handled by the breaks above.
      return new LayoutSubtitleButtonBinding((LinearLayout) rootView, icon, subtitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
