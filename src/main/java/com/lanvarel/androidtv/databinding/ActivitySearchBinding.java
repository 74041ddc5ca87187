/*
 * Binds the search screen's activity_search layout to typed fields. The inflate methods create the
 * tree and pass its root to bind, which requires seven children by id, including an app-specific
 * search text field. If one is missing, bind throws and names that view. Otherwise the binding
 * stores the views so callers can show results, progress or an empty state through them.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;
import com.lanvarel.androidtv.search.SearchEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as plain View, so the divider may be any view class; only its presence is
   * checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView noResultsTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view found under search_edit_text is cast to SearchEditText, so it must be that class or a
   * subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final FrameLayout searchItemsContainer;

  @NonNull
  public final AppCompatTextView searchTitle;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView noResultsTextView, @NonNull ProgressBar progressBar,
      @NonNull SearchEditText searchEditText, @NonNull FrameLayout searchItemsContainer,
      @NonNull AppCompatTextView searchTitle, @NonNull FrameLayout tabLayoutContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.noResultsTextView = noResultsTextView;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.searchItemsContainer = searchItemsContainer;
    this.searchTitle = searchTitle;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. With attachToParent true the root is
    // added to a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are seven lookups in the order written, and each reassigns id before searching. For
    // example, if the layout lacks tab_layout_container but has all the others, the final lookup
    // breaks out and that id is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_results_text_view;
      AppCompatTextView noResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_items_container;
      FrameLayout searchItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsContainer == null) {
        break missingId;
      }

      id = R.id.search_title;
      AppCompatTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      // There is no separate root field here. The RelativeLayout cast is the only check on the
      // root's type and throws if it differs.
      return new ActivitySearchBinding((RelativeLayout) rootView, divider, noResultsTextView,
          progressBar, searchEditText, searchItemsContainer, searchTitle, tabLayoutContainer);
    }
    // Only a break reaches this line, so id always refers to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
