/*
 * Ties the dialog_more_info layout to typed references for its sixteen required children: the back
 * button, two shadow views, a scroll view, containers and many text views. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves every child in alphabetical order
 * and wraps them with the ConstraintLayout root in an instance whose fields never change. If any
 * lookup returns null, bind stops at once and throws a NullPointerException naming that child's
 * id, so no instance with a null field is ever returned.
 */
package com.lanvarel.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarel.androidtv.R;

public final class DialogMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  /**
   * Typed as plain View, so any view class carrying the bottom_shadow id satisfies the lookup; the
   * same holds for topShadow.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final AppCompatTextView cast;

  @NonNull
  public final AppCompatTextView closedCaptions;

  @NonNull
  public final RelativeLayout creditsContainer;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView director;

  @NonNull
  public final AppCompatTextView genres;

  @NonNull
  public final ScrollView moreInfoScrollView;

  @NonNull
  public final AppCompatTextView ratingDuration;

  @NonNull
  public final AppCompatTextView soundFormats;

  @NonNull
  public final LinearLayout soundFormatsContainer;

  @NonNull
  public final AppCompatTextView spokenLanguage;

  @NonNull
  public final AppCompatTextView subtitles;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View topShadow;

  /**
   * Thirteen parameters are AppCompatTextView, so passing two of them in swapped order would still
   * compile and silently bind the wrong views. bind's call keeps them in the same alphabetical
   * order as the fields.
   */
  private DialogMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backButton, @NonNull View bottomShadow,
      @NonNull AppCompatTextView cast, @NonNull AppCompatTextView closedCaptions,
      @NonNull RelativeLayout creditsContainer, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView director, @NonNull AppCompatTextView genres,
      @NonNull ScrollView moreInfoScrollView, @NonNull AppCompatTextView ratingDuration,
      @NonNull AppCompatTextView soundFormats, @NonNull LinearLayout soundFormatsContainer,
      @NonNull AppCompatTextView spokenLanguage, @NonNull AppCompatTextView subtitles,
      @NonNull AppCompatTextView titleTextView, @NonNull View topShadow) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomShadow = bottomShadow;
    this.cast = cast;
    this.closedCaptions = closedCaptions;
    this.creditsContainer = creditsContainer;
    this.desc = desc;
    this.director = director;
    this.genres = genres;
    this.moreInfoScrollView = moreInfoScrollView;
    this.ratingDuration = ratingDuration;
    this.soundFormats = soundFormats;
    this.soundFormatsContainer = soundFormatsContainer;
    this.spokenLanguage = spokenLanguage;
    this.subtitles = subtitles;
    this.titleTextView = titleTextView;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the root is laid out with parent's parameters first. If
    // attachToParent is true, the branch below calls addView on parent, which therefore must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // Sixteen lookups run alphabetically by field, and the first failure ends the block. For
    // example, if sound_formats_container and top_shadow are both missing, only
    // sound_formats_container appears in the message, and top_shadow is never searched.
    missingId: {
      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      // No class constraint applies here beyond View, unlike the text views, where a view of
      // another class with the same id would cause a ClassCastException.
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.cast;
      AppCompatTextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.closed_captions;
      AppCompatTextView closedCaptions = ViewBindings.findChildViewById(rootView, id);
      if (closedCaptions == null) {
        break missingId;
      }

      id = R.id.credits_container;
      // creditsContainer must be a RelativeLayout, even though the root is a ConstraintLayout;
      // each field's declared type is checked independently.
      RelativeLayout creditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.director;
      AppCompatTextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.genres;
      AppCompatTextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.more_info_scroll_view;
      ScrollView moreInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoScrollView == null) {
        break missingId;
      }

      id = R.id.rating_duration;
      AppCompatTextView ratingDuration = ViewBindings.findChildViewById(rootView, id);
      if (ratingDuration == null) {
        break missingId;
      }

      id = R.id.sound_formats;
      AppCompatTextView soundFormats = ViewBindings.findChildViewById(rootView, id);
      if (soundFormats == null) {
        break missingId;
      }

      id = R.id.sound_formats_container;
      LinearLayout soundFormatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundFormatsContainer == null) {
        break missingId;
      }

      id = R.id.spoken_language;
      AppCompatTextView spokenLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spokenLanguage == null) {
        break missingId;
      }

      id = R.id.subtitles;
      AppCompatTextView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, unlike the RelativeLayout and LinearLayout roots of
      // the other bindings, or this cast throws ClassCastException. The arguments follow the
      // constructor's alphabetical parameter order.
      return new DialogMoreInfoBinding((ConstraintLayout) rootView, backButton, bottomShadow, cast,
          closedCaptions, creditsContainer, desc, director, genres, moreInfoScrollView,
          ratingDuration, soundFormats, soundFormatsContainer, spokenLanguage, subtitles,
          titleTextView, topShadow);
    }
    // id still holds whichever lookup failed, e.g. R.id.genres, and getResourceName expands it to
    // a name like com.lanvarel.androidtv:id/genres for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
