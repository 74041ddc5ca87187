/*
 * Binds the fragment_library_page layout, whose two children are included layouts exposed as
 * nested bindings rather than plain views. bind finds each include's root by id and wraps it with
 * that layout's own binding class. Only then does it move on to the next include, so the outer
 * binding ends up holding the two inner bindings.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentLibraryPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its views are reached through this nested object; the outer class keeps no direct fields for
   * them.
   */
  @NonNull
  public final LayoutLibrarySignInPageBinding librarySignInPage;

  @NonNull
  public final LayoutLibrarySignOutBinding librarySignOut;

  private FragmentLibraryPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLibrarySignInPageBinding librarySignInPage,
      @NonNull LayoutLibrarySignOutBinding librarySignOut) {
    this.rootView = rootView;
    this.librarySignInPage = librarySignInPage;
    this.librarySignOut = librarySignOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_library_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.library_sign_in_page;
      View librarySignInPage = ViewBindings.findChildViewById(rootView, id);
      if (librarySignInPage == null) {
        break missingId;
      }
      // The found view becomes the root of LayoutLibrarySignInPageBinding. This runs before
      // library_sign_out is looked up.
      LayoutLibrarySignInPageBinding binding_librarySignInPage = LayoutLibrarySignInPageBinding.bind(librarySignInPage);

      id = R.id.library_sign_out;
      // A null here breaks with id at library_sign_out even though the sign-in binding was already
      // built; that object is then discarded.
      View librarySignOut = ViewBindings.findChildViewById(rootView, id);
      if (librarySignOut == null) {
        break missingId;
      }
      LayoutLibrarySignOutBinding binding_librarySignOut = LayoutLibrarySignOutBinding.bind(librarySignOut);

      return new FragmentLibraryPageBinding((RelativeLayout) rootView, binding_librarySignInPage,
          binding_librarySignOut);
    }
    // id is whichever of the two include ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
