/*
 * Gives typed access to the account page layout: a RelativeLayout root with a reels container and
 * two title text views. inflate inflates the resource and passes the root to bind, which finds the
 * three children by id and throws, naming the first one that is absent.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class FragmentMyAccountPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout myAccountReelsContainer;

  @NonNull
  public final AppCompatTextView myAccountTitle;

  @NonNull
  public final AppCompatTextView pageTitle;

  /**
   * Reached only from bind after all three lookups succeed, so no argument is null.
   */
  private FragmentMyAccountPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout myAccountReelsContainer, @NonNull AppCompatTextView myAccountTitle,
      @NonNull AppCompatTextView pageTitle) {
    this.rootView = rootView;
    this.myAccountReelsContainer = myAccountReelsContainer;
    this.myAccountTitle = myAccountTitle;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent adds the root with addView after inflation, so parent must then be non-null;
   * inflating against parent by itself only supplies layout params.
   */
  @NonNull
  public static FragmentMyAccountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is reels container, account title, page title; if the layout lacks both titles,
   * the exception names my_account_title. The root itself must be a RelativeLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMyAccountPageBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.my_account_reels_container;
      FrameLayout myAccountReelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAccountReelsContainer == null) {
        break missingId;
      }

      id = R.id.my_account_title;
      AppCompatTextView myAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTitle == null) {
        break missingId;
      }

      id = R.id.page_title;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      return new FragmentMyAccountPageBinding((RelativeLayout) rootView, myAccountReelsContainer,
          myAccountTitle, pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
