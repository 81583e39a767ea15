/*
 * Gives typed access to the views in the fragment_en_to_cn layout, which has a FrameLayout root
 * holding a word TextView, three choice TextViews and a replay ImageView. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and returns an instance
 * only when all five are present; otherwise it throws, naming the first id it could not find.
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

public final class FragmentEnToCnBinding implements ViewBinding {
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
  public final ImageView wordReplay04;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private FragmentEnToCnBinding(@NonNull FrameLayout rootView, @NonNull TextView trainIsWord,
      @NonNull TextView trainWsChoiceA, @NonNull TextView trainWsChoiceB,
      @NonNull TextView trainWsChoiceC, @NonNull ImageView wordReplay04) {
    this.rootView = rootView;
    this.trainIsWord = trainIsWord;
    this.trainWsChoiceA = trainWsChoiceA;
    this.trainWsChoiceB = trainWsChoiceB;
    this.trainWsChoiceC = trainWsChoiceC;
    this.wordReplay04 = wordReplay04;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnToCnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnToCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout params.
    // The addView below does the attaching, so a true flag also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_en_to_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnToCnBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null. For example, if train_ws_choiceB is absent, the first two lookups succeed and the
    // exception names train_ws_choiceB.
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

      id = R.id.word_replay_04;
      ImageView wordReplay04 = ViewBindings.findChildViewById(rootView, id);
      if (wordReplay04 == null) {
        break missingId;
      }

      // The cast relies on the layout root being a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentEnToCnBinding((FrameLayout) rootView, trainIsWord, trainWsChoiceA,
          trainWsChoiceB, trainWsChoiceC, wordReplay04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
