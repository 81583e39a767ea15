/*
 * Binds the fragment_en_eight layout: a FrameLayout root holding one image view and four text
 * views, each found by ID and kept in a final public field. Either inflate overload builds the
 * tree and hands it to bind, and bind may also wrap a tree already inflated elsewhere. bind checks
 * the five IDs in field order; the first absent one ends the process with a NullPointerException
 * naming it. No field is a second reference to the root, which is reachable only through getRoot.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class FragmentEnEightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView eightPlay;

  /**
   * trainWsChoiceA, B and C are three separate views under train_ws_choiceA, train_ws_choiceB and
   * train_ws_choiceC. All three must exist for bind to succeed.
   */
  @NonNull
  public final TextView trainWsChoiceA;

  @NonNull
  public final TextView trainWsChoiceB;

  @NonNull
  public final TextView trainWsChoiceC;

  @NonNull
  public final TextView trainWspellWordZh;

  private FragmentEnEightBinding(@NonNull FrameLayout rootView, @NonNull ImageView eightPlay,
      @NonNull TextView trainWsChoiceA, @NonNull TextView trainWsChoiceB,
      @NonNull TextView trainWsChoiceC, @NonNull TextView trainWspellWordZh) {
    this.rootView = rootView;
    this.eightPlay = eightPlay;
    this.trainWsChoiceA = trainWsChoiceA;
    this.trainWsChoiceB = trainWsChoiceB;
    this.trainWsChoiceC = trainWsChoiceC;
    this.trainWspellWordZh = trainWspellWordZh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives root layout params suited to parent without
    // adding it. The add follows only if attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_en_eight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnEightBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current step. If eight_play and train_ws_choiceA resolve but
    // train_ws_choiceB does not, the break leaves id at train_ws_choiceB, and choiceC and
    // train_wspell_word_zh are never looked up.
    int id;
    missingId: {
      id = R.id.eight_play;
      // Declared as ImageView, so a view of another class under eight_play raises
      // ClassCastException here instead of the missing-ID error.
      ImageView eightPlay = ViewBindings.findChildViewById(rootView, id);
      if (eightPlay == null) {
        break missingId;
      }

      id = R.id.train_ws_choiceA;
      TextView trainWsChoiceA = ViewBindings.findChildViewById(rootView, id);
      if (trainWsChoiceA == null) {
        break missingId;
      }

      id = R.id.train_ws_choiceB;
      TextView trainWsChoiceB = ViewBindings.findChildViewById(rootView, id);
      if (trainWsChoiceB == null) {
        break missingId;
      }

      id = R.id.train_ws_choiceC;
      TextView trainWsChoiceC = ViewBindings.findChildViewById(rootView, id);
      if (trainWsChoiceC == null) {
        break missingId;
      }

      id = R.id.train_wspell_word_zh;
      TextView trainWspellWordZh = ViewBindings.findChildViewById(rootView, id);
      if (trainWspellWordZh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups pass, throwing
      // ClassCastException if the layout's top element is another type.
      return new FragmentEnEightBinding((FrameLayout) rootView, eightPlay, trainWsChoiceA,
          trainWsChoiceB, trainWsChoiceC, trainWspellWordZh);
    }
    // Reached only via a break. getResourceName yields the package:type/entry form, for example a
    // name ending in id/train_ws_choiceB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
