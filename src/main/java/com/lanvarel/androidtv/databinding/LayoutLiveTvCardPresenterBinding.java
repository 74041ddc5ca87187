/*
 * Binds the layout_live_tv_card_presenter resource. It exposes the RelativeLayout root, four
 * looked-up children, and rootContainer, which is the root itself rather than a separate child.
 * bind resolves the four children in order and stops with an exception on the first one not found.
 * The inflate overloads feed bind a newly inflated root.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LayoutLiveTvCardPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final AppCompatTextView channelName;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final AppCompatTextView period;

  /**
   * Refers to the same object as rootView and getRoot(); bind fills it from the root itself, not
   * by lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private LayoutLiveTvCardPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView channelImage, @NonNull AppCompatTextView channelName,
      @NonNull RelativeLayout imageContainer, @NonNull AppCompatTextView period,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.channelName = channelName;
    this.imageContainer = imageContainer;
    this.period = period;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveTvCardPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTvCardPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_tv_card_presenter, parent, false);
    // Attaching with a null parent throws at addView, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTvCardPresenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so that after a break the error can name the view that was
    // absent.
    missingId: {
      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_name;
      AppCompatTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.period;
      AppCompatTextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // No lookup and no null check here: rootContainer is the root view cast, so it cannot be
      // missing, and the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // rootContainer and the first argument are the same view, so both fields point to one
      // object.
      return new LayoutLiveTvCardPresenterBinding((RelativeLayout) rootView, channelImage,
          channelName, imageContainer, period, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
