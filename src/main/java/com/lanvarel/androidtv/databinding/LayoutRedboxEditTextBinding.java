/*
 * Gives typed access to a custom edit text field together with its header text and search icon.
 * inflate builds the tree from the layout resource and passes the root to bind. bind resolves the
 * three children in order and throws on the first absent one, naming its id.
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
import com.lanvarel.androidtv.widget.RedboxEditText;

public final class LayoutRedboxEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own edit text widget class, so the view with id edit_text must be that
   * class or a subclass of it.
   */
  @NonNull
  public final RedboxEditText editText;

  @NonNull
  public final AppCompatTextView editTextHeader;

  @NonNull
  public final ImageView searchIcon;

  private LayoutRedboxEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RedboxEditText editText, @NonNull AppCompatTextView editTextHeader,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextHeader = editTextHeader;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedboxEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedboxEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the return value so that bind can use it. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_redbox_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedboxEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      RedboxEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_header;
      AppCompatTextView editTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (editTextHeader == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new LayoutRedboxEditTextBinding((RelativeLayout) rootView, editText, editTextHeader,
          searchIcon);
    }
    // Reached only through a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
