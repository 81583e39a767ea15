/*
 * Binds the fragment_train_word_spell layout: three choice TextViews, a word TextView, a zh
 * TextView and a replay ImageView inside a FrameLayout root. Both inflate paths end in bind. bind
 * fetches the six children one by one and creates the binding only when none is null. Otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class FragmentTrainWordSpellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView trainWsChoiceA;

  @NonNull
  public final TextView trainWsChoiceB;

  @NonNull
  public final TextView trainWsChoiceC;

  @NonNull
  public final TextView trainWspellWord;

  @NonNull
  public final TextView trainWspellWordZh;

  @NonNull
  public final ImageView wordReplay06;

  /**
   * Private constructor; bind is the only caller, and it passes views already checked for null.
   */
  private FragmentTrainWordSpellBinding(@NonNull FrameLayout rootView,
      @NonNull TextView trainWsChoiceA, @NonNull TextView trainWsChoiceB,
      @NonNull TextView trainWsChoiceC, @NonNull TextView trainWspellWord,
      @NonNull TextView trainWspellWordZh, @NonNull ImageView wordReplay06) {
    this.rootView = rootView;
    this.trainWsChoiceA = trainWsChoiceA;
    this.trainWsChoiceB = trainWsChoiceB;
    this.trainWsChoiceC = trainWsChoiceC;
    this.trainWspellWord = trainWspellWord;
    this.trainWspellWordZh = trainWspellWordZh;
    this.wordReplay06 = wordReplay06;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainWordSpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the view is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainWordSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks the inflater to attach. When attachToParent is true, the addView below does it,
    // which means parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_train_word_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainWordSpellBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. On a break it still holds the failing id, which the
    // code after the block reads.
    missingId: {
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

      // The word views are looked up after the three choices. If train_wspell_word_zh is missing,
      // five lookups succeed before the break and the message names train_wspell_word_zh.
      id = R.id.train_wspell_word;
      TextView trainWspellWord = ViewBindings.findChildViewById(rootView, id);
      if (trainWspellWord == null) {
        break missingId;
      }

      id = R.id.train_wspell_word_zh;
      TextView trainWspellWordZh = ViewBindings.findChildViewById(rootView, id);
      if (trainWspellWordZh == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable. A view with this id that is not an
      // ImageView causes ClassCastException instead of a null result.
      id = R.id.word_replay_06;
      ImageView wordReplay06 = ViewBindings.findChildViewById(rootView, id);
      if (wordReplay06 == null) {
        break missingId;
      }

      // Reached only with all six views found. The FrameLayout cast requires that type at the
      // layout's root.
      return new FragmentTrainWordSpellBinding((FrameLayout) rootView, trainWsChoiceA,
          trainWsChoiceB, trainWsChoiceC, trainWspellWord, trainWspellWordZh, wordReplay06);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
