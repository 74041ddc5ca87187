/*
 * Binds the dialog_update_app layout: a RelativeLayout root with a title, a description text and a
 * single action button. inflate creates the view tree and passes it to bind, which checks the
 * three children in order and throws, naming the first missing id, if any are absent. Callers fill
 * the texts and handle the button through the public fields, and use getRoot to display the
 * layout.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatButton goToGooglePlayButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogUpdateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatButton goToGooglePlayButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.goToGooglePlayButton = goToGooglePlayButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the result is a detached root with default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's root.
    // Attaching is done next only when attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is desc_text_view, go_to_google_play_button, then title_text_view. For
    // example, if only title_text_view is missing, the first two succeed, id is set to
    // title_text_view, and the break sends that id to the error below.
    missingId: {
      id = R.id.desc_text_view;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.go_to_google_play_button;
      AppCompatButton goToGooglePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (goToGooglePlayButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type makes bind throw
      // ClassCastException.
      return new DialogUpdateAppBinding((RelativeLayout) rootView, descTextView,
          goToGooglePlayButton, titleTextView);
    }
    // Converts the saved id to its resource name, so the exception text identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
