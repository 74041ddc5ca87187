/*
 * Binds the dialog_live_tv_program_info layout to typed fields for a back button and three texts:
 * a description, a program duration and a title. Both inflate overloads build the tree and
 * delegate to bind. bind resolves the four children by ID in a fixed sequence, then either returns
 * the filled binding or throws with the resource name of the first child it could not find.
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

public final class DialogLiveTvProgramInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null by construction: bind calls the constructor only once every lookup has succeeded.
   */
  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView programDuration;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogLiveTvProgramInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton backButton, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView programDuration, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.desc = desc;
    this.programDuration = programDuration;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTvProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTvProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog's root view, which bind treats as the
    // root; the parent only informs layout params.
    View root = inflater.inflate(R.layout.dialog_live_tv_program_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTvProgramInfoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so its value after a break identifies the missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.desc;
      // Returns null when no view with this ID lies under the root, and that null sends control to
      // the error path.
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.program_duration;
      AppCompatTextView programDuration = ViewBindings.findChildViewById(rootView, id);
      if (programDuration == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only when all four lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogLiveTvProgramInfoBinding((RelativeLayout) rootView, backButton, desc,
          programDuration, titleTextView);
    }
    // For example, if program_duration is missing, id holds that value and the message ends in a
    // name of the form package:id/program_duration; title_text_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
