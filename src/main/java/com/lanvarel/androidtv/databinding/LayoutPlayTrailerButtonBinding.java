/*
 * Gives typed access to the icon and the text of a play-trailer button layout whose root is a
 * LinearLayoutCompat. bind resolves the two children in order and throws with the first absent one
 * named. inflate creates the tree and defers to bind.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutPlayTrailerButtonBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, so bind casts to that type and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView textPlayTrailer;

  private LayoutPlayTrailerButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icon, @NonNull AppCompatTextView textPlayTrailer) {
    this.rootView = rootView;
    this.icon = icon;
    this.textPlayTrailer = textPlayTrailer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayTrailerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayTrailerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's own root. The explicit addView below assumes a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_trailer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayTrailerButtonBinding bind(@NonNull View rootView) {
    int id;
    // If icon is missing, the break leaves id at R.id.icon and text_play_trailer is never looked
    // up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_play_trailer;
      AppCompatTextView textPlayTrailer = ViewBindings.findChildViewById(rootView, id);
      if (textPlayTrailer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new LayoutPlayTrailerButtonBinding((LinearLayoutCompat) rootView, icon,
          textPlayTrailer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
