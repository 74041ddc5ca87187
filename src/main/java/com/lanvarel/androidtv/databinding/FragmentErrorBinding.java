/*
 * Binds the fragment_error layout, whose root FrameLayout doubles as the error frame and holds an
 * image, a message text view and a retry button. Inflation feeds bind, which checks the three
 * children and throws with the first missing id.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child: bind sets this to the root view itself, so errorFrame and getRoot return the same
   * object.
   */
  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton retryButton;

  private FragmentErrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout errorFrame,
      @NonNull ImageView image, @NonNull AppCompatTextView message,
      @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.errorFrame = errorFrame;
    this.image = image;
    this.message = message;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a FrameLayout fails here with
      // ClassCastException, not with the missing-view message.
      FrameLayout errorFrame = (FrameLayout) rootView;

      // Only these three ids are searched, in the order image, message, retry_button. A break at
      // any one leaves its id for the exception.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the private root field; both casts give the same
      // instance as errorFrame.
      return new FragmentErrorBinding((FrameLayout) rootView, errorFrame, image, message,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
