/*
 * Gives typed access to the views of the activity_optimization_across layout, so callers don't
 * look them up by id again and again. The inflate overloads turn the layout into a view tree, then
 * hand its root to bind. bind looks up every required child by id in a fixed order and stops at
 * the first one it can't find. When all are found, bind passes them to the private constructor,
 * which stores them in final fields. Because of that, every instance holds non-null references to
 * one view tree, and getRoot returns the RelativeLayout at its top.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

/**
 * Implements ViewBinding, so any code that only knows the interface can still reach the root
 * through getRoot. The only ways to get an instance are inflate and bind, because the constructor
 * is private.
 */
public final class ActivityOptimizationAcrossBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind passes the same cast rootView as both this value and
   * optiRlAll, so the two fields refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capital letter of its resource id Tv_dict_en, so its spelling differs from
   * the other fields.
   */
  @NonNull
  public final TextView TvDictEn;

  @NonNull
  public final TextView TvDictZh;

  @NonNull
  public final TextView aitalkHint;

  @NonNull
  public final Button body;

  @NonNull
  public final Button btDict;

  /**
   * Although its name looks like a button, the view is declared and looked up as a RelativeLayout,
   * so listeners set on it act on the whole container and its children.
   */
  @NonNull
  public final RelativeLayout btLanguage;

  @NonNull
  public final Button btMy;

  /**
   * Like btLanguage, this is a RelativeLayout, not a Button, and must be handled through the
   * ViewGroup API.
   */
  @NonNull
  public final RelativeLayout btnAitalk;

  @NonNull
  public final Button btnReplaytalk;

  @NonNull
  public final TextView centerTv1;

  @NonNull
  public final TextView coinHint;

  @NonNull
  public final ImageView dictClose;

  @NonNull
  public final ImageView dictCollect;

  @NonNull
  public final TextView dictHint;

  @NonNull
  public final ImageView dictPlay;

  @NonNull
  public final Button flower;

  @NonNull
  public final Button head;

  @NonNull
  public final ImageView ivDim;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLesson;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivScene;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ImageView ivTranslate2;

  @NonNull
  public final TextView languageHint;

  @NonNull
  public final Button leftLeg;

  @NonNull
  public final TextView lessonHint;

  /**
   * A SurfaceView draws on a separate surface, which is created and destroyed through its
   * SurfaceHolder callbacks. Holding this reference does not mean a surface exists yet.
   */
  @NonNull
  public final SurfaceView mainBackground;

  @NonNull
  public final TextView myHint;

  /**
   * This is not a child lookup: bind casts the root view itself to fill it, so changes here affect
   * the whole layout, just as changes through getRoot do.
   */
  @NonNull
  public final RelativeLayout optiRlAll;

  @NonNull
  public final RelativeLayout optiRlCoin;

  @NonNull
  public final Button photo;

  @NonNull
  public final Button piano;

  @NonNull
  public final RelativeLayout randTopicOperationRv;

  @NonNull
  public final TextView randomHint;

  @NonNull
  public final Button randomTopIcs;

  @NonNull
  public final TextView rankHint;

  @NonNull
  public final Button recognizeStartRecord;

  @NonNull
  public final ImageView recordHint;

  @NonNull
  public final TextView replaytalkHint;

  @NonNull
  public final Button rightLeg;

  @NonNull
  public final Button roshambo;

  @NonNull
  public final TextView roshamboHint;

  @NonNull
  public final RelativeLayout rvExample;

  @NonNull
  public final RelativeLayout rvRandTopic;

  @NonNull
  public final RelativeLayout rvSpeakTopic;

  @NonNull
  public final RelativeLayout rvWordDict;

  @NonNull
  public final TextView sceneHint;

  @NonNull
  public final TextView tvAitalk;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvRandTopic;

  @NonNull
  public final TextView tvSpeakTopic;

  @NonNull
  public final TextView tvSpeakTopic2;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslate2;

  private ActivityOptimizationAcrossBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TvDictEn, @NonNull TextView TvDictZh, @NonNull TextView aitalkHint,
      @NonNull Button body, @NonNull Button btDict, @NonNull RelativeLayout btLanguage,
      @NonNull Button btMy, @NonNull RelativeLayout btnAitalk, @NonNull Button btnReplaytalk,
      @NonNull TextView centerTv1, @NonNull TextView coinHint, @NonNull ImageView dictClose,
      @NonNull ImageView dictCollect, @NonNull TextView dictHint, @NonNull ImageView dictPlay,
      @NonNull Button flower, @NonNull Button head, @NonNull ImageView ivDim,
      @NonNull ImageView ivExample, @NonNull ImageView ivLanguage, @NonNull ImageView ivLesson,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlay2, @NonNull ImageView ivRank,
      @NonNull ImageView ivScene, @NonNull ImageView ivTranslate, @NonNull ImageView ivTranslate2,
      @NonNull TextView languageHint, @NonNull Button leftLeg, @NonNull TextView lessonHint,
      @NonNull SurfaceView mainBackground, @NonNull TextView myHint,
      @NonNull RelativeLayout optiRlAll, @NonNull RelativeLayout optiRlCoin, @NonNull Button photo,
      @NonNull Button piano, @NonNull RelativeLayout randTopicOperationRv,
      @NonNull TextView randomHint, @NonNull Button randomTopIcs, @NonNull TextView rankHint,
      @NonNull Button recognizeStartRecord, @NonNull ImageView recordHint,
      @NonNull TextView replaytalkHint, @NonNull Button rightLeg, @NonNull Button roshambo,
      @NonNull TextView roshamboHint, @NonNull RelativeLayout rvExample,
      @NonNull RelativeLayout rvRandTopic, @NonNull RelativeLayout rvSpeakTopic,
      @NonNull RelativeLayout rvWordDict, @NonNull TextView sceneHint, @NonNull TextView tvAitalk,
      @NonNull TextView tvCoin, @NonNull TextView tvExample, @NonNull TextView tvRandTopic,
      @NonNull TextView tvSpeakTopic, @NonNull TextView tvSpeakTopic2, @NonNull TextView tvTranslate,
      @NonNull TextView tvTranslate2) {
    // Each assignment is a plain reference copy with no checks. The non-null guarantee comes
    // entirely from bind, which runs before this constructor.
    this.rootView = rootView;
    this.TvDictEn = TvDictEn;
    this.TvDictZh = TvDictZh;
    this.aitalkHint = aitalkHint;
    this.body = body;
    this.btDict = btDict;
    this.btLanguage = btLanguage;
    this.btMy = btMy;
    this.btnAitalk = btnAitalk;
    this.btnReplaytalk = btnReplaytalk;
    this.centerTv1 = centerTv1;
    this.coinHint = coinHint;
    this.dictClose = dictClose;
    this.dictCollect = dictCollect;
    this.dictHint = dictHint;
    this.dictPlay = dictPlay;
    this.flower = flower;
    this.head = head;
    this.ivDim = ivDim;
    this.ivExample = ivExample;
    this.ivLanguage = ivLanguage;
    this.ivLesson = ivLesson;
    this.ivPlay = ivPlay;
    this.ivPlay2 = ivPlay2;
    this.ivRank = ivRank;
    this.ivScene = ivScene;
    this.ivTranslate = ivTranslate;
    this.ivTranslate2 = ivTranslate2;
    this.languageHint = languageHint;
    this.leftLeg = leftLeg;
    this.lessonHint = lessonHint;
    this.mainBackground = mainBackground;
    this.myHint = myHint;
    this.optiRlAll = optiRlAll;
    this.optiRlCoin = optiRlCoin;
    this.photo = photo;
    this.piano = piano;
    this.randTopicOperationRv = randTopicOperationRv;
    this.randomHint = randomHint;
    this.randomTopIcs = randomTopIcs;
    this.rankHint = rankHint;
    this.recognizeStartRecord = recognizeStartRecord;
    this.recordHint = recordHint;
    this.replaytalkHint = replaytalkHint;
    this.rightLeg = rightLeg;
    this.roshambo = roshambo;
    this.roshamboHint = roshamboHint;
    this.rvExample = rvExample;
    this.rvRandTopic = rvRandTopic;
    this.rvSpeakTopic = rvSpeakTopic;
    this.rvWordDict = rvWordDict;
    this.sceneHint = sceneHint;
    this.tvAitalk = tvAitalk;
    this.tvCoin = tvCoin;
    this.tvExample = tvExample;
    this.tvRandTopic = tvRandTopic;
    this.tvSpeakTopic = tvSpeakTopic;
    this.tvSpeakTopic2 = tvSpeakTopic2;
    this.tvTranslate = tvTranslate;
    // The fields are final, so the binding can't be pointed at a different view later. To refer to
    // a new tree, a caller needs a new binding.
    this.tvTranslate2 = tvTranslate2;
  }

  /**
   * Returns the object stored at construction, which is the same one as optiRlAll. It never
   * inflates or looks anything up again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. With no parent, the layout_ attributes on the XML root
   * have nothing to build LayoutParams from, so the caller sets them when adding the root
   * somewhere.
   */
  @NonNull
  public static ActivityOptimizationAcrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. The parent still matters without
   * attaching, because inflate uses it to build LayoutParams for the new root.
   */
  @NonNull
  public static ActivityOptimizationAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater on purpose. With true, LayoutInflater.inflate returns the
    // parent rather than the new layout root, so bind would search the parent and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_optimization_across, parent, false);
    // With attachToParent true and a null parent, the next line throws NullPointerException before
    // any binding happens.
    if (attachToParent) {
      // The view is attached before bind runs. If bind then throws for a missing view, the
      // inflated tree stays in the parent.
      parent.addView(root);
    }
    // Any failure in bind comes out of this method unchanged, as either NullPointerException or
    // ClassCastException.
    return bind(root);
  }

  /**
   * Works on any view whose tree has every listed id under it, for example one inflated elsewhere.
   * The root itself must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityOptimizationAcrossBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, and control jumps past the return. At
    // that point id still holds the resource id of the lookup that failed.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when no view has the id. Its generic result is cast at this
      // assignment, so a view with the id but the wrong class causes a ClassCastException, not
      // null.
      id = R.id.Tv_dict_en;
      TextView TvDictEn = ViewBindings.findChildViewById(rootView, id);
      // This null check is the pattern repeated for every field. If it is left out, a missing view
      // becomes a null field despite the @NonNull promise.
      if (TvDictEn == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so only the first missing id is reported. For example,
      // if both dict_close and tv_coin are absent, the message names dict_close, and tv_coin is
      // never searched for.
      id = R.id.Tv_dict_zh;
      TextView TvDictZh = ViewBindings.findChildViewById(rootView, id);
      if (TvDictZh == null) {
        break missingId;
      }

      id = R.id.aitalk_hint;
      TextView aitalkHint = ViewBindings.findChildViewById(rootView, id);
      if (aitalkHint == null) {
        break missingId;
      }

      // Here body is typed as Button. If the layout declares a plain View under this id, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.body;
      Button body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bt_dict;
      Button btDict = ViewBindings.findChildViewById(rootView, id);
      if (btDict == null) {
        break missingId;
      }

      id = R.id.bt_language;
      RelativeLayout btLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btLanguage == null) {
        break missingId;
      }

      id = R.id.bt_my;
      Button btMy = ViewBindings.findChildViewById(rootView, id);
      if (btMy == null) {
        break missingId;
      }

      id = R.id.btn_aitalk;
      RelativeLayout btnAitalk = ViewBindings.findChildViewById(rootView, id);
      if (btnAitalk == null) {
        break missingId;
      }

      id = R.id.btn_replaytalk;
      Button btnReplaytalk = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaytalk == null) {
        break missingId;
      }

      id = R.id.center_tv1;
      TextView centerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (centerTv1 == null) {
        break missingId;
      }

      id = R.id.coin_hint;
      TextView coinHint = ViewBindings.findChildViewById(rootView, id);
      if (coinHint == null) {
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

      id = R.id.dict_hint;
      TextView dictHint = ViewBindings.findChildViewById(rootView, id);
      if (dictHint == null) {
        break missingId;
      }

      id = R.id.dict_play;
      ImageView dictPlay = ViewBindings.findChildViewById(rootView, id);
      if (dictPlay == null) {
        break missingId;
      }

      id = R.id.flower;
      Button flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.head;
      Button head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_dim;
      ImageView ivDim = ViewBindings.findChildViewById(rootView, id);
      if (ivDim == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_lesson;
      ImageView ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play2;
      ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_scene;
      ImageView ivScene = ViewBindings.findChildViewById(rootView, id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.iv_translate2;
      ImageView ivTranslate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate2 == null) {
        break missingId;
      }

      id = R.id.language_hint;
      TextView languageHint = ViewBindings.findChildViewById(rootView, id);
      if (languageHint == null) {
        break missingId;
      }

      id = R.id.left_leg;
      Button leftLeg = ViewBindings.findChildViewById(rootView, id);
      if (leftLeg == null) {
        break missingId;
      }

      id = R.id.lesson_hint;
      TextView lessonHint = ViewBindings.findChildViewById(rootView, id);
      if (lessonHint == null) {
        break missingId;
      }

      // A SurfaceView is found like any other child. The lookup does not depend on whether its
      // surface has been created.
      id = R.id.main_background;
      SurfaceView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.my_hint;
      TextView myHint = ViewBindings.findChildViewById(rootView, id);
      if (myHint == null) {
        break missingId;
      }

      // There is no lookup or null check here, because rootView is the method parameter itself. id
      // is not updated, so a failed cast is reported as a ClassCastException, not through the
      // missing-id message.
      RelativeLayout optiRlAll = (RelativeLayout) rootView;

      // Lookups resume after the root cast in the same order.
      id = R.id.opti_rl_coin;
      RelativeLayout optiRlCoin = ViewBindings.findChildViewById(rootView, id);
      if (optiRlCoin == null) {
        break missingId;
      }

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

      id = R.id.randTopic_operation_rv;
      RelativeLayout randTopicOperationRv = ViewBindings.findChildViewById(rootView, id);
      if (randTopicOperationRv == null) {
        break missingId;
      }

      id = R.id.random_hint;
      TextView randomHint = ViewBindings.findChildViewById(rootView, id);
      if (randomHint == null) {
        break missingId;
      }

      id = R.id.random_top_ics;
      Button randomTopIcs = ViewBindings.findChildViewById(rootView, id);
      if (randomTopIcs == null) {
        break missingId;
      }

      id = R.id.rank_hint;
      TextView rankHint = ViewBindings.findChildViewById(rootView, id);
      if (rankHint == null) {
        break missingId;
      }

      id = R.id.recognize_start_record;
      Button recognizeStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (recognizeStartRecord == null) {
        break missingId;
      }

      id = R.id.record_hint;
      ImageView recordHint = ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      id = R.id.replaytalk_hint;
      TextView replaytalkHint = ViewBindings.findChildViewById(rootView, id);
      if (replaytalkHint == null) {
        break missingId;
      }

      id = R.id.right_leg;
      Button rightLeg = ViewBindings.findChildViewById(rootView, id);
      if (rightLeg == null) {
        break missingId;
      }

      id = R.id.roshambo;
      Button roshambo = ViewBindings.findChildViewById(rootView, id);
      if (roshambo == null) {
        break missingId;
      }

      id = R.id.roshambo_hint;
      TextView roshamboHint = ViewBindings.findChildViewById(rootView, id);
      if (roshamboHint == null) {
        break missingId;
      }

      id = R.id.rv_example;
      RelativeLayout rvExample = ViewBindings.findChildViewById(rootView, id);
      if (rvExample == null) {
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

      // Container lookups such as this one succeed whether or not the container's children exist.
      // Each child that is needed gets its own check.
      id = R.id.rv_word_dict;
      RelativeLayout rvWordDict = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDict == null) {
        break missingId;
      }

      id = R.id.scene_hint;
      TextView sceneHint = ViewBindings.findChildViewById(rootView, id);
      if (sceneHint == null) {
        break missingId;
      }

      id = R.id.tv_aitalk;
      TextView tvAitalk = ViewBindings.findChildViewById(rootView, id);
      if (tvAitalk == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_randTopic;
      TextView tvRandTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRandTopic == null) {
        break missingId;
      }

      id = R.id.tv_speakTopic;
      TextView tvSpeakTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakTopic == null) {
        break missingId;
      }

      id = R.id.tv_speakTopic2;
      TextView tvSpeakTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The final check. Reaching the return below means all required lookups found a view.
      id = R.id.tv_translate2;
      TextView tvTranslate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate2 == null) {
        break missingId;
      }

      // The first argument repeats the cast used for optiRlAll, which is why rootView and
      // optiRlAll end up as the same reference.
      return new ActivityOptimizationAcrossBinding((RelativeLayout) rootView, TvDictEn, TvDictZh,
          aitalkHint, body, btDict, btLanguage, btMy, btnAitalk, btnReplaytalk, centerTv1,
          coinHint, dictClose, dictCollect, dictHint, dictPlay, flower, head, ivDim, ivExample,
          ivLanguage, ivLesson, ivPlay, ivPlay2, ivRank, ivScene, ivTranslate, ivTranslate2,
          languageHint, leftLeg, lessonHint, mainBackground, myHint, optiRlAll, optiRlCoin, photo,
          piano, randTopicOperationRv, randomHint, randomTopIcs, rankHint, recognizeStartRecord,
          recordHint, replaytalkHint, rightLeg, roshambo, roshamboHint, rvExample, rvRandTopic,
          rvSpeakTopic, rvWordDict, sceneHint, tvAitalk, tvCoin, tvExample, tvRandTopic,
          tvSpeakTopic, tvSpeakTopic2, tvTranslate, tvTranslate2);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName returns the
    // full "package:type/entry" form, for example one ending in "id/tv_coin". It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a checked exception, so callers don't have to catch
    // anything. A missing view fails the first time bind or inflate is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
