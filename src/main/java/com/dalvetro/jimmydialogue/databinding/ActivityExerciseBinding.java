/*
 * Holds typed references to the views of the activity_exercise layout so that callers do not
 * repeat id lookups. Either inflate method builds the view tree from R.layout.activity_exercise
 * and passes its root to bind. bind looks up each required child by id and stops at the first one
 * it cannot find; if all are found, it passes them to the private constructor. Because instances
 * are created only through bind, every public field of a returned binding is non-null and belongs
 * to the single tree returned by getRoot. optiRlAll is not looked up: it is the root itself, so it
 * and getRoot refer to the same RelativeLayout.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;
import com.sflin.csstextview.CSSTextView;

/**
 * All fields are final and assigned once, so a binding stays tied to the tree it was bound from.
 * To get handles for another inflated tree, call bind again rather than reusing this object.
 */
public final class ActivityExerciseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TvDictEn;

  @NonNull
  public final TextView TvDictZh;

  @NonNull
  public final Button body;

  @NonNull
  public final TextView centerTv1;

  @NonNull
  public final TextView cnTextView;

  @NonNull
  public final ImageView dictClose;

  @NonNull
  public final ImageView dictCollect;

  @NonNull
  public final ImageView dictPlay;

  @NonNull
  public final TextView enTextView;

  @NonNull
  public final RelativeLayout exerciseMark;

  @NonNull
  public final ImageView exerciseMarkClose;

  @NonNull
  public final RelativeLayout exerciseMarkSocer;

  @NonNull
  public final TextView exerciseMarkTitle;

  @NonNull
  public final TextView exerciseMarkTv;

  @NonNull
  public final TextView exerciseMarkTvCorrectSize;

  @NonNull
  public final TextView exerciseMarkTvRecordSize;

  @NonNull
  public final Button flower;

  @NonNull
  public final TextView followSend;

  @NonNull
  public final Button head;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final Button leftLeg;

  /**
   * The view with id main_background must be a SurfaceView. Otherwise the typed assignment in bind
   * throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final SurfaceView mainBackground;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root, not by
   * searching children.
   */
  @NonNull
  public final RelativeLayout optiRlAll;

  @NonNull
  public final Button photo;

  @NonNull
  public final Button piano;

  @NonNull
  public final ImageView play;

  @NonNull
  public final Button recognizeStartRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final Button rightLeg;

  @NonNull
  public final RelativeLayout rvFollow;

  @NonNull
  public final RelativeLayout rvRandTopic;

  @NonNull
  public final RelativeLayout rvSpeakTopic;

  @NonNull
  public final RelativeLayout rvWordDict;

  @NonNull
  public final ImageView spokenExerciseClose;

  @NonNull
  public final RelativeLayout spokenExerciseRv;

  @NonNull
  public final RelativeLayout spokenExerciseRv2;

  @NonNull
  public final RelativeLayout spokenExerciseTitle;

  @NonNull
  public final RelativeLayout timeRv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFollow;

  /**
   * Unlike the other text fields, this one is typed as the library CSSTextView. If the XML changes
   * the class of tv_follow2, this type must change with it.
   */
  @NonNull
  public final CSSTextView tvFollow2;

  @NonNull
  public final TextView tvFollowSchedule;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvRandTopic;

  @NonNull
  public final TextView tvSpeakTopic2;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that no
   * argument is null.
   */
  private ActivityExerciseBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvDictEn,
      @NonNull TextView TvDictZh, @NonNull Button body, @NonNull TextView centerTv1,
      @NonNull TextView cnTextView, @NonNull ImageView dictClose, @NonNull ImageView dictCollect,
      @NonNull ImageView dictPlay, @NonNull TextView enTextView, @NonNull RelativeLayout exerciseMark,
      @NonNull ImageView exerciseMarkClose, @NonNull RelativeLayout exerciseMarkSocer,
      @NonNull TextView exerciseMarkTitle, @NonNull TextView exerciseMarkTv,
      @NonNull TextView exerciseMarkTvCorrectSize, @NonNull TextView exerciseMarkTvRecordSize,
      @NonNull Button flower, @NonNull TextView followSend, @NonNull Button head,
      @NonNull ImageView ivClose, @NonNull ImageView ivRecord, @NonNull Button leftLeg,
      @NonNull SurfaceView mainBackground, @NonNull RelativeLayout optiRlAll, @NonNull Button photo,
      @NonNull Button piano, @NonNull ImageView play, @NonNull Button recognizeStartRecord,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull Button rightLeg, @NonNull RelativeLayout rvFollow,
      @NonNull RelativeLayout rvRandTopic, @NonNull RelativeLayout rvSpeakTopic,
      @NonNull RelativeLayout rvWordDict, @NonNull ImageView spokenExerciseClose,
      @NonNull RelativeLayout spokenExerciseRv, @NonNull RelativeLayout spokenExerciseRv2,
      @NonNull RelativeLayout spokenExerciseTitle, @NonNull RelativeLayout timeRv,
      @NonNull TextView timeTv, @NonNull TextView title, @NonNull TextView tvFollow,
      @NonNull CSSTextView tvFollow2, @NonNull TextView tvFollowSchedule,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvRandTopic,
      @NonNull TextView tvSpeakTopic2) {
    this.rootView = rootView;
    this.TvDictEn = TvDictEn;
    this.TvDictZh = TvDictZh;
    this.body = body;
    this.centerTv1 = centerTv1;
    this.cnTextView = cnTextView;
    this.dictClose = dictClose;
    this.dictCollect = dictCollect;
    this.dictPlay = dictPlay;
    this.enTextView = enTextView;
    this.exerciseMark = exerciseMark;
    this.exerciseMarkClose = exerciseMarkClose;
    this.exerciseMarkSocer = exerciseMarkSocer;
    this.exerciseMarkTitle = exerciseMarkTitle;
    this.exerciseMarkTv = exerciseMarkTv;
    this.exerciseMarkTvCorrectSize = exerciseMarkTvCorrectSize;
    this.exerciseMarkTvRecordSize = exerciseMarkTvRecordSize;
    this.flower = flower;
    this.followSend = followSend;
    this.head = head;
    this.ivClose = ivClose;
    this.ivRecord = ivRecord;
    this.leftLeg = leftLeg;
    this.mainBackground = mainBackground;
    this.optiRlAll = optiRlAll;
    this.photo = photo;
    this.piano = piano;
    this.play = play;
    this.recognizeStartRecord = recognizeStartRecord;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rightLeg = rightLeg;
    this.rvFollow = rvFollow;
    this.rvRandTopic = rvRandTopic;
    this.rvSpeakTopic = rvSpeakTopic;
    this.rvWordDict = rvWordDict;
    this.spokenExerciseClose = spokenExerciseClose;
    this.spokenExerciseRv = spokenExerciseRv;
    this.spokenExerciseRv2 = spokenExerciseRv2;
    this.spokenExerciseTitle = spokenExerciseTitle;
    this.timeRv = timeRv;
    this.timeTv = timeTv;
    this.title = title;
    this.tvFollow = tvFollow;
    this.tvFollow2 = tvFollow2;
    this.tvFollowSchedule = tvFollowSchedule;
    this.tvFollowTitle = tvFollowTitle;
    this.tvRandTopic = tvRandTopic;
    this.tvSpeakTopic2 = tvSpeakTopic2;
  }

  /**
   * Narrows ViewBinding's View return type to the RelativeLayout at the top of the inflated
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout params from XML are then not resolved against any
   * container, and the caller is left to attach the root.
   */
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from XML.
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null. A null parent here
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of activity_exercise. Lookups only search beneath it,
   * and the casts to RelativeLayout throw ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so on any break, id still holds the id that failed. The
    // block ends in a return, so the code after it runs only after a break.
    missingId: {
      // Lookups run in field order, and the first failure is the one reported. For example, if
      // both dict_play and title are absent, the exception names dict_play and title is never
      // checked.
      id = R.id.Tv_dict_en;
      // findChildViewById returns null when no view with this id is found beneath rootView. The
      // generic result is cast to TextView at this assignment, so a view of the wrong class throws
      // ClassCastException rather than breaking.
      TextView TvDictEn = ViewBindings.findChildViewById(rootView, id);
      if (TvDictEn == null) {
        break missingId;
      }

      id = R.id.Tv_dict_zh;
      TextView TvDictZh = ViewBindings.findChildViewById(rootView, id);
      if (TvDictZh == null) {
        break missingId;
      }

      id = R.id.body;
      Button body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.center_tv1;
      TextView centerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (centerTv1 == null) {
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

      id = R.id.exercise_mark;
      RelativeLayout exerciseMark = ViewBindings.findChildViewById(rootView, id);
      if (exerciseMark == null) {
        break missingId;
      }

      id = R.id.exercise_mark_close;
      ImageView exerciseMarkClose = ViewBindings.findChildViewById(rootView, id);
      if (exerciseMarkClose == null) {
        break missingId;
      }

      id = R.id.exercise_mark_socer;
      RelativeLayout exerciseMarkSocer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseMarkSocer == null) {
        break missingId;
      }

      id = R.id.exercise_mark_title;
      TextView exerciseMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseMarkTitle == null) {
        break missingId;
      }

      id = R.id.exercise_mark_tv;
      TextView exerciseMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseMarkTv == null) {
        break missingId;
      }

      id = R.id.exercise_mark_tv_correctSize;
      TextView exerciseMarkTvCorrectSize = ViewBindings.findChildViewById(rootView, id);
      if (exerciseMarkTvCorrectSize == null) {
        break missingId;
      }

      id = R.id.exercise_mark_tv_recordSize;
      TextView exerciseMarkTvRecordSize = ViewBindings.findChildViewById(rootView, id);
      if (exerciseMarkTvRecordSize == null) {
        break missingId;
      }

      id = R.id.flower;
      Button flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.follow_send;
      TextView followSend = ViewBindings.findChildViewById(rootView, id);
      if (followSend == null) {
        break missingId;
      }

      id = R.id.head;
      Button head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.left_leg;
      Button leftLeg = ViewBindings.findChildViewById(rootView, id);
      if (leftLeg == null) {
        break missingId;
      }

      id = R.id.main_background;
      SurfaceView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      // No lookup or null check is needed, since this is the argument itself. The cast fails here
      // if the root is not a RelativeLayout.
      RelativeLayout optiRlAll = (RelativeLayout) rootView;

      id = R.id.photo;
      Button photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.piano;
      Button piano = ViewBindings.findChildViewById(rootView, id);
      if (piano == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.recognize_start_record;
      Button recognizeStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (recognizeStartRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.right_leg;
      Button rightLeg = ViewBindings.findChildViewById(rootView, id);
      if (rightLeg == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RelativeLayout rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.rv_randTopic;
      RelativeLayout rvRandTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvRandTopic == null) {
        break missingId;
      }

      id = R.id.rv_speakTopic;
      RelativeLayout rvSpeakTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakTopic == null) {
        break missingId;
      }

      id = R.id.rv_word_dict;
      RelativeLayout rvWordDict = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDict == null) {
        break missingId;
      }

      id = R.id.spoken_exercise_close;
      ImageView spokenExerciseClose = ViewBindings.findChildViewById(rootView, id);
      if (spokenExerciseClose == null) {
        break missingId;
      }

      id = R.id.spoken_exercise_rv;
      RelativeLayout spokenExerciseRv = ViewBindings.findChildViewById(rootView, id);
      if (spokenExerciseRv == null) {
        break missingId;
      }

      id = R.id.spoken_exercise_rv2;
      RelativeLayout spokenExerciseRv2 = ViewBindings.findChildViewById(rootView, id);
      if (spokenExerciseRv2 == null) {
        break missingId;
      }

      id = R.id.spoken_exercise_title;
      RelativeLayout spokenExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (spokenExerciseTitle == null) {
        break missingId;
      }

      id = R.id.time_rv;
      RelativeLayout timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow2;
      // Assigned as CSSTextView. A plain TextView with this id would throw ClassCastException at
      // this line.
      CSSTextView tvFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow2 == null) {
        break missingId;
      }

      id = R.id.tv_follow_schedule;
      TextView tvFollowSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSchedule == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_randTopic;
      TextView tvRandTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRandTopic == null) {
        break missingId;
      }

      id = R.id.tv_speakTopic2;
      TextView tvSpeakTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakTopic2 == null) {
        break missingId;
      }

      // Arguments are positional and many share a type. Swapping two TextView arguments would
      // still compile but would wire the wrong views to the fields, so the order must match the
      // constructor's parameter list.
      return new ActivityExerciseBinding((RelativeLayout) rootView, TvDictEn, TvDictZh, body,
          centerTv1, cnTextView, dictClose, dictCollect, dictPlay, enTextView, exerciseMark,
          exerciseMarkClose, exerciseMarkSocer, exerciseMarkTitle, exerciseMarkTv,
          exerciseMarkTvCorrectSize, exerciseMarkTvRecordSize, flower, followSend, head, ivClose,
          ivRecord, leftLeg, mainBackground, optiRlAll, photo, piano, play, recognizeStartRecord,
          recyclerView, recyclerView2, rightLeg, rvFollow, rvRandTopic, rvSpeakTopic, rvWordDict,
          spokenExerciseClose, spokenExerciseRv, spokenExerciseRv2, spokenExerciseTitle, timeRv,
          timeTv, title, tvFollow, tvFollow2, tvFollowSchedule, tvFollowTitle, tvRandTopic,
          tvSpeakTopic2);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, giving for example "Missing required view with ID:
    // com.dalvetro.jimmydialogue:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
