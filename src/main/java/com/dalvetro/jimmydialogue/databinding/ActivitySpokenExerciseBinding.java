/*
 * Keeps direct references to the sixteen views of the activity_spoken_exercise layout: the root
 * plus fifteen children, each found once by id. An instance comes from inflate, which builds the
 * layout and hands its root to bind, or from calling bind on a view tree that already exists. bind
 * looks up the fifteen ids in a fixed order and stops at the first one it cannot find, so at most
 * one missing view is reported per call. Every field is final and set once in the private
 * constructor, so an instance never changes which views it points at.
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

public final class ActivitySpokenExerciseBinding implements ViewBinding {
  /**
   * The exact view passed to bind, exposed through getRoot; unlike the public fields, it is not
   * looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout spokenExerciseRv;

  @NonNull
  public final RelativeLayout spokenExerciseTitle;

  @NonNull
  public final TextView spokenTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView prepareNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rvWordDict;

  @NonNull
  public final ImageView dictClose;

  @NonNull
  public final TextView TvDictEn;

  @NonNull
  public final TextView TvDictZh;

  @NonNull
  public final ImageView dictCollect;

  @NonNull
  public final ImageView dictPlay;

  @NonNull
  public final TextView cnTextView;

  @NonNull
  public final TextView enTextView;

  /**
   * Private, so an instance is only made by bind after all fifteen lookups succeed. The parameter
   * order differs from the field declaration order, but each argument goes to its same-named
   * field, so reordering fields does not affect this.
   */
  private ActivitySpokenExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TvDictEn, @NonNull TextView TvDictZh, @NonNull TextView cnTextView,
      @NonNull ImageView dictClose, @NonNull ImageView dictCollect, @NonNull ImageView dictPlay,
      @NonNull TextView enTextView, @NonNull ImageView ivClose, @NonNull TextView prepareNext,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rvWordDict,
      @NonNull RelativeLayout spokenExerciseRv, @NonNull RelativeLayout spokenExerciseTitle,
      @NonNull TextView spokenTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.TvDictEn = TvDictEn;
    this.TvDictZh = TvDictZh;
    this.cnTextView = cnTextView;
    this.dictClose = dictClose;
    this.dictCollect = dictCollect;
    this.dictPlay = dictPlay;
    this.enTextView = enTextView;
    this.ivClose = ivClose;
    this.prepareNext = prepareNext;
    this.recyclerView = recyclerView;
    this.rvWordDict = rvWordDict;
    this.spokenExerciseRv = spokenExerciseRv;
    this.spokenExerciseTitle = spokenExerciseTitle;
    this.spokenTitle = spokenTitle;
    this.title = title;
  }

  /**
   * Returns the same object bind received; the type is narrowed to RelativeLayout because bind
   * casts the root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the inflater has no parent to build layout
   * params for the root.
   */
  @NonNull
  public static ActivitySpokenExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpokenExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The inflater then uses parent
    // only to build layout params, and returns the layout's own root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_spoken_exercise, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, not just one from inflate. rootView itself must be
   * a RelativeLayout: the cast happens only after all fifteen lookups pass, and a different type
   * throws ClassCastException there.
   */
  @NonNull
  public static ActivitySpokenExerciseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.Tv_dict_en;
      TextView TvDictEn = ViewBindings.findChildViewById(rootView, id);
      if (TvDictEn == null) {
        break missingId;
      }

      id = R.id.Tv_dict_zh;
      TextView TvDictZh = ViewBindings.findChildViewById(rootView, id);
      if (TvDictZh == null) {
        break missingId;
      }

      id = R.id.cnTextView;
      TextView cnTextView = ViewBindings.findChildViewById(rootView, id);
      if (cnTextView == null) {
        break missingId;
      }

      id = R.id.dict_close;
      ImageView dictClose = ViewBindings.findChildViewById(rootView, id);
      if (dictClose == null) {
        break missingId;
      }

      id = R.id.dict_collect;
      ImageView dictCollect = ViewBindings.findChildViewById(rootView, id);
      if (dictCollect == null) {
        break missingId;
      }

      id = R.id.dict_play;
      ImageView dictPlay = ViewBindings.findChildViewById(rootView, id);
      if (dictPlay == null) {
        break missingId;
      }

      id = R.id.enTextView;
      TextView enTextView = ViewBindings.findChildViewById(rootView, id);
      if (enTextView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.prepare_next;
      TextView prepareNext = ViewBindings.findChildViewById(rootView, id);
      if (prepareNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_word_dict;
      RelativeLayout rvWordDict = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDict == null) {
        break missingId;
      }

      id = R.id.spoken_exercise_rv;
      RelativeLayout spokenExerciseRv = ViewBindings.findChildViewById(rootView, id);
      if (spokenExerciseRv == null) {
        break missingId;
      }

      id = R.id.spoken_exercise_title;
      RelativeLayout spokenExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (spokenExerciseTitle == null) {
        break missingId;
      }

      id = R.id.spoken_title;
      TextView spokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (spokenTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All fifteen locals are non-null at this point. The return is the only exit from the
      // labeled block that does not go through a break.
      return new ActivitySpokenExerciseBinding((RelativeLayout) rootView, TvDictEn, TvDictZh,
          cnTextView, dictClose, dictCollect, dictPlay, enTextView, ivClose, prepareNext,
          recyclerView, rvWordDict, spokenExerciseRv, spokenExerciseTitle, spokenTitle, title);
    }
    // Reached only by break, so id holds the first lookup that failed. For example, a missing
    // title gives "com.dalvetro.jimmydialogue:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource exception, so callers
    // that catch by type must expect an NPE.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
