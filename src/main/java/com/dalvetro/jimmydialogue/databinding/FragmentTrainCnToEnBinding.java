/*
 * Gives typed access to the fragment_train_cn_to_en layout: a word TextView, three choice
 * TextViews and a replay ImageView under a FrameLayout root. The inflate overloads create the tree
 * and call bind. bind returns a binding only when all five children exist and otherwise reports
 * the first missing id. The id names are shared with other layouts, but each lookup searches only
 * the given rootView, so the same id in another layout does not interfere.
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

public final class FragmentTrainCnToEnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView trainIsWord;

  @NonNull
  public final TextView trainWsChoiceA;

  @NonNull
  public final TextView trainWsChoiceB;

  @NonNull
  public final TextView trainWsChoiceC;

  @NonNull
  public final ImageView wordReplay03;

  /**
   * Private, so the only instances are those built by bind after every view has passed its null
   * check.
   */
  private FragmentTrainCnToEnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView trainIsWord, @NonNull TextView trainWsChoiceA,
      @NonNull TextView trainWsChoiceB, @NonNull TextView trainWsChoiceC,
      @NonNull ImageView wordReplay03) {
    this.rootView = rootView;
    this.trainIsWord = trainIsWord;
    this.trainWsChoiceA = trainWsChoiceA;
    this.trainWsChoiceB = trainWsChoiceB;
    this.trainWsChoiceC = trainWsChoiceC;
    this.wordReplay03 = wordReplay03;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainCnToEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, which leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainCnToEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to inflate only for layout params. The explicit addView below does the
    // attaching, so it needs a parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_train_cn_to_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainCnToEnBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If both train_is_word and word_replay_03
    // are missing, the message names train_is_word, because the block exits on the first null.
    missingId: {
      id = R.id.train_is_word;
      TextView trainIsWord = ViewBindings.findChildViewById(rootView, id);
      if (trainIsWord == null) {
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

      id = R.id.word_replay_03;
      ImageView wordReplay03 = ViewBindings.findChildViewById(rootView, id);
      if (wordReplay03 == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException here.
      return new FragmentTrainCnToEnBinding((FrameLayout) rootView, trainIsWord, trainWsChoiceA,
          trainWsChoiceB, trainWsChoiceC, wordReplay03);
    }
    // getResourceName maps the numeric id to package:id/name, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
