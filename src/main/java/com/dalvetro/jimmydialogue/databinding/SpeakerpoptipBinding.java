/*
 * Gives typed access to the views of the speakerpoptip layout: a RelativeLayout root holding
 * bgPoptip, the ImageView poptipCancle, the TextViews poptipComfire and poptipTitle, and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up each child by id once and passes
 * all five to the private constructor, so every public field is set once and is non-null. If a
 * child is missing, bind throws an exception that names its id.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class SpeakerpoptipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgPoptip;

  @NonNull
  public final ImageView poptipCancle;

  @NonNull
  public final TextView poptipComfire;

  @NonNull
  public final TextView poptipTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private SpeakerpoptipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgPoptip,
      @NonNull ImageView poptipCancle, @NonNull TextView poptipComfire,
      @NonNull TextView poptipTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgPoptip = bgPoptip;
    this.poptipCancle = poptipCancle;
    this.poptipComfire = poptipComfire;
    this.poptipTitle = poptipTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root element's layout_ attributes into
   * LayoutParams. They apply only once a caller adds the view to a container.
   */
  @NonNull
  public static SpeakerpoptipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakerpoptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent, which is
    // the view bind needs. parent is still used to build the root's LayoutParams. attachToParent
    // may be true only with a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.speakerpoptip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null decides the reported id. For example, a layout
   * lacking both poptip_title and recyclerView reports com.dalvetro.jimmydialogue:id/poptip_title.
   */
  @NonNull
  public static SpeakerpoptipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_poptip;
      RelativeLayout bgPoptip = ViewBindings.findChildViewById(rootView, id);
      if (bgPoptip == null) {
        break missingId;
      }

      id = R.id.poptip_cancle;
      ImageView poptipCancle = ViewBindings.findChildViewById(rootView, id);
      if (poptipCancle == null) {
        break missingId;
      }

      id = R.id.poptip_comfire;
      TextView poptipComfire = ViewBindings.findChildViewById(rootView, id);
      if (poptipComfire == null) {
        break missingId;
      }

      id = R.id.poptip_title;
      TextView poptipTitle = ViewBindings.findChildViewById(rootView, id);
      if (poptipTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's top element must itself be a RelativeLayout. Any other root fails here with a
      // ClassCastException, even after all five children were found.
      return new SpeakerpoptipBinding((RelativeLayout) rootView, bgPoptip, poptipCancle,
          poptipComfire, poptipTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
