/*
 * Ties the dialog_how_points_work layout to typed references for its back and sign-in buttons, the
 * points container and the balance text. Both inflate overloads inflate the layout and call bind.
 * bind resolves the four children in a fixed order and returns an instance only when all exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first one it could
 * not find.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogHowPointsWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton buttonSignInUp;

  @NonNull
  public final LinearLayout myPointsContainer;

  @NonNull
  public final AppCompatTextView textMyPointsBalance;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private DialogHowPointsWorkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonBack, @NonNull AppCompatButton buttonSignInUp,
      @NonNull LinearLayout myPointsContainer, @NonNull AppCompatTextView textMyPointsBalance) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSignInUp = buttonSignInUp;
    this.myPointsContainer = myPointsContainer;
    this.textMyPointsBalance = textMyPointsBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowPointsWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowPointsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout parameters while
    // deferring attachment to the branch below. That branch calls addView on parent, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_how_points_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowPointsWorkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // Lookups go button_back, button_sign_in_up, my_points_container, text_my_points_balance. If,
    // say, the last two are both absent, the exception names my_points_container only.
    missingId: {
      id = R.id.button_back;
      AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_sign_in_up;
      AppCompatButton buttonSignInUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignInUp == null) {
        break missingId;
      }

      id = R.id.my_points_container;
      LinearLayout myPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPointsContainer == null) {
        break missingId;
      }

      id = R.id.text_my_points_balance;
      AppCompatTextView textMyPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (textMyPointsBalance == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root class throws
      // ClassCastException instead of the missing-view error.
      return new DialogHowPointsWorkBinding((LinearLayout) rootView, buttonBack, buttonSignInUp,
          myPointsContainer, textMyPointsBalance);
    }
    // Reached only by a break, with id left at the failed lookup; getResourceName turns it into a
    // readable name such as com.lanvarel.androidtv:id/button_sign_in_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
