/*
 * Binds the lb_headers_fragment layout to typed fields, so callers reach its child views without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * can also be called directly on a view inflated elsewhere. It resolves every required child by id
 * and builds one instance through the private constructor, whose fields are final. getRoot returns
 * the same RelativeLayout that bind received, and browseHeadersRoot refers to that same object.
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
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class LbHeadersFragmentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backArrow;

  @NonNull
  public final VerticalGridView browseHeaders;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() are
   * the same object.
   */
  @NonNull
  public final RelativeLayout browseHeadersRoot;

  @NonNull
  public final View fadeOutEdge;

  @NonNull
  public final RelativeLayout mainMenuContainer;

  @NonNull
  public final ImageView redboxLogo;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final ImageView searchIcon;

  private LbHeadersFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backArrow, @NonNull VerticalGridView browseHeaders,
      @NonNull RelativeLayout browseHeadersRoot, @NonNull View fadeOutEdge,
      @NonNull RelativeLayout mainMenuContainer, @NonNull ImageView redboxLogo,
      @NonNull AppCompatTextView search, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.browseHeaders = browseHeaders;
    this.browseHeadersRoot = browseHeadersRoot;
    this.fadeOutEdge = fadeOutEdge;
    this.mainMenuContainer = mainMenuContainer;
    this.redboxLogo = redboxLogo;
    this.search = search;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbHeadersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbHeadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout params and
    // attaching happens below by hand; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.lb_headers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbHeadersFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Each lookup sets id before searching, so at a break id names the first missing view in this
    // order. For example, if back_arrow exists but browse_headers does not, the message ends with
    // a name of the form package:id/browse_headers, and the later ids are never checked.
    missingId: {
      id = R.id.back_arrow;
      RelativeLayout backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.browse_headers;
      VerticalGridView browseHeaders = ViewBindings.findChildViewById(rootView, id);
      if (browseHeaders == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      RelativeLayout browseHeadersRoot = (RelativeLayout) rootView;

      id = R.id.fade_out_edge;
      View fadeOutEdge = ViewBindings.findChildViewById(rootView, id);
      if (fadeOutEdge == null) {
        break missingId;
      }

      id = R.id.main_menu_container;
      RelativeLayout mainMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuContainer == null) {
        break missingId;
      }

      id = R.id.redbox_logo;
      ImageView redboxLogo = ViewBindings.findChildViewById(rootView, id);
      if (redboxLogo == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new LbHeadersFragmentBinding((RelativeLayout) rootView, backArrow, browseHeaders,
          browseHeadersRoot, fadeOutEdge, mainMenuContainer, redboxLogo, search, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
