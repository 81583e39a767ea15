/*
 * Keeps references to five TextViews of the activity_spoken_start layout and its RelativeLayout
 * root. Both inflate forms end in bind, which looks up each id in a fixed order. bind returns a
 * complete binding only when all five are present; otherwise it throws, naming the first id
 * missing.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class ActivitySpokenStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView spokenEn;

  @NonNull
  public final TextView spokenNext;

  /**
   * spoken_next and spoken_nonext are separate ids; bind requires both, so a layout that has only
   * one of them fails.
   */
  @NonNull
  public final TextView spokenNonext;

  @NonNull
  public final TextView spokenTitle;

  @NonNull
  public final TextView spokenZh;

  private ActivitySpokenStartBinding(@NonNull RelativeLayout rootView, @NonNull TextView spokenEn,
      @NonNull TextView spokenNext, @NonNull TextView spokenNonext, @NonNull TextView spokenTitle,
      @NonNull TextView spokenZh) {
    this.rootView = rootView;
    this.spokenEn = spokenEn;
    this.spokenNext = spokenNext;
    this.spokenNonext = spokenNonext;
    this.spokenTitle = spokenTitle;
    this.spokenZh = spokenZh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpokenStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpokenStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching waits for the next step,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_spoken_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold all five ids and itself be a RelativeLayout. The cast happens after the
   * lookups, so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivitySpokenStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.spoken_en;
      TextView spokenEn = ViewBindings.findChildViewById(rootView, id);
      if (spokenEn == null) {
        break missingId;
      }

      id = R.id.spoken_next;
      TextView spokenNext = ViewBindings.findChildViewById(rootView, id);
      if (spokenNext == null) {
        break missingId;
      }

      id = R.id.spoken_nonext;
      TextView spokenNonext = ViewBindings.findChildViewById(rootView, id);
      if (spokenNonext == null) {
        break missingId;
      }

      id = R.id.spoken_title;
      TextView spokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (spokenTitle == null) {
        break missingId;
      }

      id = R.id.spoken_zh;
      TextView spokenZh = ViewBindings.findChildViewById(rootView, id);
      if (spokenZh == null) {
        break missingId;
      }

      return new ActivitySpokenStartBinding((RelativeLayout) rootView, spokenEn, spokenNext,
          spokenNonext, spokenTitle, spokenZh);
    }
    // id is the lookup that broke out. If spoken_en and spoken_zh were both absent, only spoken_en
    // is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
