/*
 * Holds the nine TextViews of the fragment_seven_6 layout under its FrameLayout root. These are
 * six choice views, A to F, and three word views: plain, dc and zh. Both inflate overloads end in
 * bind, which fetches all nine in a fixed order and builds the binding only if none is missing.
 * The public fields are final, so one binding always refers to the same view tree it was created
 * from.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class FragmentSeven6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView trainWsChoiceA;

  @NonNull
  public final TextView trainWsChoiceB;

  @NonNull
  public final TextView trainWsChoiceC;

  @NonNull
  public final TextView trainWsChoiceD;

  @NonNull
  public final TextView trainWsChoiceE;

  @NonNull
  public final TextView trainWsChoiceF;

  @NonNull
  public final TextView trainWspellWord;

  @NonNull
  public final TextView trainWspellWordDc;

  @NonNull
  public final TextView trainWspellWordZh;

  /**
   * Takes the children in the same order bind finds them. Being private, it can only receive views
   * that bind has already checked for null.
   */
  private FragmentSeven6Binding(@NonNull FrameLayout rootView, @NonNull TextView trainWsChoiceA,
      @NonNull TextView trainWsChoiceB, @NonNull TextView trainWsChoiceC,
      @NonNull TextView trainWsChoiceD, @NonNull TextView trainWsChoiceE,
      @NonNull TextView trainWsChoiceF, @NonNull TextView trainWspellWord,
      @NonNull TextView trainWspellWordDc, @NonNull TextView trainWspellWordZh) {
    this.rootView = rootView;
    this.trainWsChoiceA = trainWsChoiceA;
    this.trainWsChoiceB = trainWsChoiceB;
    this.trainWsChoiceC = trainWsChoiceC;
    this.trainWsChoiceD = trainWsChoiceD;
    this.trainWsChoiceE = trainWsChoiceE;
    this.trainWsChoiceF = trainWsChoiceF;
    this.trainWspellWord = trainWspellWord;
    this.trainWspellWordDc = trainWspellWordDc;
    this.trainWspellWordZh = trainWspellWordZh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeven6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeven6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params. Attaching happens in the addView call
    // below, which therefore requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seven_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeven6Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then breaks out on null, so the code after the block always
    // knows which view failed.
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

      id = R.id.train_ws_choiceD;
      TextView trainWsChoiceD = ViewBindings.findChildViewById(rootView, id);
      if (trainWsChoiceD == null) {
        break missingId;
      }

      id = R.id.train_ws_choiceE;
      TextView trainWsChoiceE = ViewBindings.findChildViewById(rootView, id);
      if (trainWsChoiceE == null) {
        break missingId;
      }

      id = R.id.train_ws_choiceF;
      TextView trainWsChoiceF = ViewBindings.findChildViewById(rootView, id);
      if (trainWsChoiceF == null) {
        break missingId;
      }

      // The three word views are checked after all six choices. If train_wspell_word_dc is
      // missing, the first seven lookups succeed and the message names train_wspell_word_dc.
      id = R.id.train_wspell_word;
      TextView trainWspellWord = ViewBindings.findChildViewById(rootView, id);
      if (trainWspellWord == null) {
        break missingId;
      }

      id = R.id.train_wspell_word_dc;
      TextView trainWspellWordDc = ViewBindings.findChildViewById(rootView, id);
      if (trainWspellWordDc == null) {
        break missingId;
      }

      id = R.id.train_wspell_word_zh;
      TextView trainWspellWordZh = ViewBindings.findChildViewById(rootView, id);
      if (trainWspellWordZh == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The FrameLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new FragmentSeven6Binding((FrameLayout) rootView, trainWsChoiceA, trainWsChoiceB,
          trainWsChoiceC, trainWsChoiceD, trainWsChoiceE, trainWsChoiceF, trainWspellWord,
          trainWspellWordDc, trainWspellWordZh);
    }
    // Converts the failing id to its package:id/name form so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
