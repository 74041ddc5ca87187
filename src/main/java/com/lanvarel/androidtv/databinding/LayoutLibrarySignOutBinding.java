/*
 * Binds the layout_library_sign_out resource, holding its RelativeLayout root and three required
 * children as public final fields. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up the three children in order and throws, naming the first absent one, instead
 * of returning an incomplete binding.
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

public final class LayoutLibrarySignOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView generalTitleTextView;

  @NonNull
  public final ImageView imageSad;

  @NonNull
  public final RelativeLayout signInContainer;

  /**
   * Callable only from bind, so every instance holds three non-null views.
   */
  private LayoutLibrarySignOutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView generalTitleTextView, @NonNull ImageView imageSad,
      @NonNull RelativeLayout signInContainer) {
    this.rootView = rootView;
    this.generalTitleTextView = generalTitleTextView;
    this.imageSad = imageSad;
    this.signInContainer = signInContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibrarySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibrarySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, so bind always gets the layout
    // root. Attaching with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_library_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibrarySignOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup. A break leaves it on the missing view, and the code after the
    // block turns that into an error message.
    missingId: {
      id = R.id.general_title_text_view;
      AppCompatTextView generalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTextView == null) {
        break missingId;
      }

      id = R.id.image_sad;
      ImageView imageSad = ViewBindings.findChildViewById(rootView, id);
      if (imageSad == null) {
        break missingId;
      }

      id = R.id.sign_in_container;
      RelativeLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new LayoutLibrarySignOutBinding((RelativeLayout) rootView, generalTitleTextView,
          imageSad, signInContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
