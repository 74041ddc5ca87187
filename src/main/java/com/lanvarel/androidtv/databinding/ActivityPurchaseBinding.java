/*
 * Binds the purchase screen's activity_purchase layout to typed fields. The inflate methods create
 * the view tree and send its root to bind. bind requires four children, looked up by id, and a
 * RelativeLayout root, and fails fast if one is absent. The result holds fixed references; getRoot
 * and the public root field return the same view.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView episodeTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final RelativeLayout root;

  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView episodeTitle, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView productImage, @NonNull AppCompatTextView productTitle,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.episodeTitle = episodeTitle;
    this.fragmentContainer = fragmentContainer;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. If attachToParent is true, the
    // view is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Later views are not searched once one is missing. For example, if episode_title is present
    // but fragment_container is not, id was last set to fragment_container's id, so that name is
    // reported.
    missingId: {
      id = R.id.episode_title;
      AppCompatTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // The typed local casts whatever view is found. A view with this id but of another class
      // throws ClassCastException rather than the missing-view error.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The same cast is repeated in the constructor call, so root and rootView end up as one
      // object.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityPurchaseBinding((RelativeLayout) rootView, episodeTitle, fragmentContainer,
          productImage, productTitle, root);
    }
    // This is reached only by a break above. id then names the missing view, which getResourceName
    // turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
