/*
 * Gives typed access to the views of the dialog_temporary_password_used layout: a button, an image
 * and five text views under a RelativeLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. Callers can also hand an existing root straight to bind. bind looks up
 * each child id in a fixed order and builds the object only when every one is found; otherwise it
 * throws and names the first id that was absent.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogTemporaryPasswordUsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton okayButton;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final AppCompatTextView temporaryPassUsedDesc;

  @NonNull
  public final AppCompatTextView temporaryPassUsedDescOnline;

  @NonNull
  public final AppCompatTextView temporaryPassUsedDescSection1;

  @NonNull
  public final AppCompatTextView temporaryPassUsedDescSection2;

  @NonNull
  public final AppCompatTextView temporaryPassUsedTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * already checked are non-null.
   */
  private DialogTemporaryPasswordUsedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton okayButton, @NonNull ImageView qrImage,
      @NonNull AppCompatTextView temporaryPassUsedDesc,
      @NonNull AppCompatTextView temporaryPassUsedDescOnline,
      @NonNull AppCompatTextView temporaryPassUsedDescSection1,
      @NonNull AppCompatTextView temporaryPassUsedDescSection2,
      @NonNull AppCompatTextView temporaryPassUsedTitle) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.qrImage = qrImage;
    this.temporaryPassUsedDesc = temporaryPassUsedDesc;
    this.temporaryPassUsedDescOnline = temporaryPassUsedDescOnline;
    this.temporaryPassUsedDescSection1 = temporaryPassUsedDescSection1;
    this.temporaryPassUsedDescSection2 = temporaryPassUsedDescSection2;
    this.temporaryPassUsedTitle = temporaryPassUsedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemporaryPasswordUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemporaryPasswordUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent, when given, only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_temporary_password_used, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemporaryPasswordUsedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block past the return, and id still holds the id just
    // tried. If okay_button is found but qr_image is not, the exception names qr_image and the
    // last five ids are never looked up.
    missingId: {
      id = R.id.okay_button;
      // findChildViewById looks only below rootView, not at rootView itself, and returns null when
      // no descendant carries the id.
      AppCompatButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.temporary_pass_used_desc;
      AppCompatTextView temporaryPassUsedDesc = ViewBindings.findChildViewById(rootView, id);
      if (temporaryPassUsedDesc == null) {
        break missingId;
      }

      id = R.id.temporary_pass_used_desc_online;
      AppCompatTextView temporaryPassUsedDescOnline = ViewBindings.findChildViewById(rootView, id);
      if (temporaryPassUsedDescOnline == null) {
        break missingId;
      }

      id = R.id.temporary_pass_used_desc_section1;
      AppCompatTextView temporaryPassUsedDescSection1 = ViewBindings.findChildViewById(rootView, id);
      if (temporaryPassUsedDescSection1 == null) {
        break missingId;
      }

      id = R.id.temporary_pass_used_desc_section2;
      AppCompatTextView temporaryPassUsedDescSection2 = ViewBindings.findChildViewById(rootView, id);
      if (temporaryPassUsedDescSection2 == null) {
        break missingId;
      }

      id = R.id.temporary_pass_used_title;
      AppCompatTextView temporaryPassUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (temporaryPassUsedTitle == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new DialogTemporaryPasswordUsedBinding((RelativeLayout) rootView, okayButton, qrImage,
          temporaryPassUsedDesc, temporaryPassUsedDescOnline, temporaryPassUsedDescSection1,
          temporaryPassUsedDescSection2, temporaryPassUsedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
