/*
 * Binds the activity_partner_training layout to typed, final fields so callers reach each view
 * without their own id lookups. Both inflate methods end in bind, and callers with an already
 * inflated tree can call bind directly. bind looks up every required id once, in a fixed order,
 * and only then builds the object through the private constructor. Once built, the binding's
 * references never change, and getRoot returns the same RelativeLayout that bind received. If any
 * id is absent, no binding is made and bind throws instead.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

/**
 * Each public field is a final reference to one view in the inflated tree, typed as the widget
 * class that bind's lookup assigns it to. If a view's class in the layout doesn't match the type
 * of its local in bind, that assignment fails with ClassCastException.
 */
public final class ActivityPartnerTrainingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the view with id Tv_dict_en; like every public field here, it is final and non-null
   * once the constructor has run.
   */
  @NonNull
  public final TextView TvDictEn;

  @NonNull
  public final TextView TvDictZh;

  @NonNull
  public final ImageView dictClose;

  @NonNull
  public final ImageView dictCollect;

  @NonNull
  public final ImageView dictPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView partnerClone;

  @NonNull
  public final RelativeLayout partnerCloneRv;

  @NonNull
  public final ImageView partnerComplish;

  @NonNull
  public final RelativeLayout partnerComplishRv;

  @NonNull
  public final ImageView partnerIv;

  @NonNull
  public final ImageView partnerRecord;

  @NonNull
  public final RelativeLayout partnerRecordRv;

  /**
   * A separate view from partnerRecordRv, found under its own id partner_record_rv2; the two
   * fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout partnerRecordRv2;

  @NonNull
  public final ImageView partnerReduce;

  @NonNull
  public final RelativeLayout partnerReduceRv;

  @NonNull
  public final RelativeLayout partnerRv;

  @NonNull
  public final ImageView partnerScore;

  @NonNull
  public final RelativeLayout partnerScoreRv;

  @NonNull
  public final ImageView partnerStart;

  @NonNull
  public final RelativeLayout partnerStartRv;

  @NonNull
  public final TextView partnerTime;

  @NonNull
  public final ImageView partnerVoice;

  @NonNull
  public final RelativeLayout partnerVoiceRv;

  /**
   * Likewise distinct from partnerVoiceRv, taken from partner_voice_rv2.
   */
  @NonNull
  public final RelativeLayout partnerVoiceRv2;

  @NonNull
  public final TextView partnerVoiceText;

  @NonNull
  public final TextView ping;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarRv;

  /**
   * recyclerView and recyclerViewChat are two distinct RecyclerView instances, from the ids
   * recyclerView and recyclerView_chat. This class sets no adapter or layout manager on either, so
   * the code that owns the binding has to set both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final RelativeLayout rvWordDict;

  /**
   * sceneStar1 through sceneStar3 are three separate ImageViews with their own ids; nothing here
   * groups them, so code that treats them as a set must gather them itself.
   */
  @NonNull
  public final ImageView sceneStar1;

  @NonNull
  public final ImageView sceneStar2;

  @NonNull
  public final ImageView sceneStar3;

  @NonNull
  public final TextView sceneTitle;

  @NonNull
  public final TextView spokenTitle;

  @NonNull
  public final TextView starScore;

  @NonNull
  public final TextView starScoreTitle;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final ImageView suggestClose;

  @NonNull
  public final RelativeLayout suggestRv;

  @NonNull
  public final TextView suggestTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to make an instance, and every argument has already passed a
   * null check. Arguments are positional and many share a type, so swapping two ImageViews or two
   * TextViews in the call still compiles but wires the wrong views to the fields.
   */
  private ActivityPartnerTrainingBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvDictEn,
      @NonNull TextView TvDictZh, @NonNull ImageView dictClose, @NonNull ImageView dictCollect,
      @NonNull ImageView dictPlay, @NonNull ImageView ivClose, @NonNull ImageView partnerClone,
      @NonNull RelativeLayout partnerCloneRv, @NonNull ImageView partnerComplish,
      @NonNull RelativeLayout partnerComplishRv, @NonNull ImageView partnerIv,
      @NonNull ImageView partnerRecord, @NonNull RelativeLayout partnerRecordRv,
      @NonNull RelativeLayout partnerRecordRv2, @NonNull ImageView partnerReduce,
      @NonNull RelativeLayout partnerReduceRv, @NonNull RelativeLayout partnerRv,
      @NonNull ImageView partnerScore, @NonNull RelativeLayout partnerScoreRv,
      @NonNull ImageView partnerStart, @NonNull RelativeLayout partnerStartRv,
      @NonNull TextView partnerTime, @NonNull ImageView partnerVoice,
      @NonNull RelativeLayout partnerVoiceRv, @NonNull RelativeLayout partnerVoiceRv2,
      @NonNull TextView partnerVoiceText, @NonNull TextView ping, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressBarRv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewChat, @NonNull RelativeLayout rvWordDict,
      @NonNull ImageView sceneStar1, @NonNull ImageView sceneStar2, @NonNull ImageView sceneStar3,
      @NonNull TextView sceneTitle, @NonNull TextView spokenTitle, @NonNull TextView starScore,
      @NonNull TextView starScoreTitle, @NonNull TextView starTv, @NonNull ImageView suggestClose,
      @NonNull RelativeLayout suggestRv, @NonNull TextView suggestTv, @NonNull TextView title) {
    // Plain assignments with no checks of their own; the non-null promise on each field rests
    // entirely on bind.
    this.rootView = rootView;
    this.TvDictEn = TvDictEn;
    this.TvDictZh = TvDictZh;
    this.dictClose = dictClose;
    this.dictCollect = dictCollect;
    this.dictPlay = dictPlay;
    this.ivClose = ivClose;
    this.partnerClone = partnerClone;
    this.partnerCloneRv = partnerCloneRv;
    this.partnerComplish = partnerComplish;
    this.partnerComplishRv = partnerComplishRv;
    this.partnerIv = partnerIv;
    this.partnerRecord = partnerRecord;
    this.partnerRecordRv = partnerRecordRv;
    this.partnerRecordRv2 = partnerRecordRv2;
    this.partnerReduce = partnerReduce;
    this.partnerReduceRv = partnerReduceRv;
    this.partnerRv = partnerRv;
    this.partnerScore = partnerScore;
    this.partnerScoreRv = partnerScoreRv;
    this.partnerStart = partnerStart;
    this.partnerStartRv = partnerStartRv;
    this.partnerTime = partnerTime;
    this.partnerVoice = partnerVoice;
    this.partnerVoiceRv = partnerVoiceRv;
    this.partnerVoiceRv2 = partnerVoiceRv2;
    this.partnerVoiceText = partnerVoiceText;
    this.ping = ping;
    this.progressBar = progressBar;
    this.progressBarRv = progressBarRv;
    this.recyclerView = recyclerView;
    this.recyclerViewChat = recyclerViewChat;
    this.rvWordDict = rvWordDict;
    this.sceneStar1 = sceneStar1;
    this.sceneStar2 = sceneStar2;
    this.sceneStar3 = sceneStar3;
    this.sceneTitle = sceneTitle;
    this.spokenTitle = spokenTitle;
    this.starScore = starScore;
    this.starScoreTitle = starScoreTitle;
    this.starTv = starTv;
    this.suggestClose = suggestClose;
    this.suggestRv = suggestRv;
    this.suggestTv = suggestTv;
    this.title = title;
  }

  /**
   * Declared to return RelativeLayout, narrower than the View in the ViewBinding interface, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same reference on every call.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is a detached tree that
   * the caller places itself.
   */
  @NonNull
  public static ActivityPartnerTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static ActivityPartnerTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, while
    // false keeps it from attaching. Attaching here would make inflate return the parent instead
    // of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_partner_training, parent, false);
    // Attaching comes after inflation, so root is still the layout's own RelativeLayout. Because
    // it happens before bind, a missing id makes bind throw while the view is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share this single set of checks.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, whether it came from inflate or elsewhere.
   * Precondition: rootView must be a RelativeLayout, or the cast in the constructor call throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPartnerTrainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every lookup one shared failure path; reaching the end of the block
    // means all lookups succeeded.
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // missing.
      id = R.id.Tv_dict_en;
      // findChildViewById returns null when no view under rootView has the id; the result goes
      // straight into the typed local.
      TextView TvDictEn = ViewBindings.findChildViewById(rootView, id);
      if (TvDictEn == null) {
        break missingId;
      }

      id = R.id.Tv_dict_zh;
      TextView TvDictZh = ViewBindings.findChildViewById(rootView, id);
      if (TvDictZh == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.partner_clone;
      ImageView partnerClone = ViewBindings.findChildViewById(rootView, id);
      if (partnerClone == null) {
        break missingId;
      }

      id = R.id.partner_clone_rv;
      RelativeLayout partnerCloneRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerCloneRv == null) {
        break missingId;
      }

      id = R.id.partner_complish;
      ImageView partnerComplish = ViewBindings.findChildViewById(rootView, id);
      if (partnerComplish == null) {
        break missingId;
      }

      id = R.id.partner_complish_rv;
      RelativeLayout partnerComplishRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerComplishRv == null) {
        break missingId;
      }

      id = R.id.partner_iv;
      ImageView partnerIv = ViewBindings.findChildViewById(rootView, id);
      if (partnerIv == null) {
        break missingId;
      }

      id = R.id.partner_record;
      ImageView partnerRecord = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecord == null) {
        break missingId;
      }

      id = R.id.partner_record_rv;
      RelativeLayout partnerRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecordRv == null) {
        break missingId;
      }

      id = R.id.partner_record_rv2;
      RelativeLayout partnerRecordRv2 = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecordRv2 == null) {
        break missingId;
      }

      id = R.id.partner_reduce;
      ImageView partnerReduce = ViewBindings.findChildViewById(rootView, id);
      if (partnerReduce == null) {
        break missingId;
      }

      id = R.id.partner_reduce_rv;
      RelativeLayout partnerReduceRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerReduceRv == null) {
        break missingId;
      }

      id = R.id.partner_rv;
      RelativeLayout partnerRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerRv == null) {
        break missingId;
      }

      id = R.id.partner_score;
      ImageView partnerScore = ViewBindings.findChildViewById(rootView, id);
      if (partnerScore == null) {
        break missingId;
      }

      id = R.id.partner_score_rv;
      RelativeLayout partnerScoreRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerScoreRv == null) {
        break missingId;
      }

      id = R.id.partner_start;
      ImageView partnerStart = ViewBindings.findChildViewById(rootView, id);
      if (partnerStart == null) {
        break missingId;
      }

      id = R.id.partner_start_rv;
      RelativeLayout partnerStartRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerStartRv == null) {
        break missingId;
      }

      id = R.id.partner_time;
      TextView partnerTime = ViewBindings.findChildViewById(rootView, id);
      if (partnerTime == null) {
        break missingId;
      }

      id = R.id.partner_voice;
      ImageView partnerVoice = ViewBindings.findChildViewById(rootView, id);
      if (partnerVoice == null) {
        break missingId;
      }

      id = R.id.partner_voice_rv;
      RelativeLayout partnerVoiceRv = ViewBindings.findChildViewById(rootView, id);
      if (partnerVoiceRv == null) {
        break missingId;
      }

      id = R.id.partner_voice_rv2;
      RelativeLayout partnerVoiceRv2 = ViewBindings.findChildViewById(rootView, id);
      if (partnerVoiceRv2 == null) {
        break missingId;
      }

      id = R.id.partner_voice_text;
      TextView partnerVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (partnerVoiceText == null) {
        break missingId;
      }

      // Lookups run in one fixed order. If ping and title were both absent, the exception would
      // name ping, because the break at ping leaves the block before title is ever tried.
      id = R.id.ping;
      TextView ping = ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_rv;
      RelativeLayout progressBarRv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRv == null) {
        break missingId;
      }

      // Each found view lives only in a local until every check passes, so a failure part way
      // through leaves no half-filled binding behind.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_chat;
      RecyclerView recyclerViewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChat == null) {
        break missingId;
      }

      id = R.id.rv_word_dict;
      RelativeLayout rvWordDict = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDict == null) {
        break missingId;
      }

      id = R.id.scene_star1;
      ImageView sceneStar1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneStar1 == null) {
        break missingId;
      }

      id = R.id.scene_star2;
      ImageView sceneStar2 = ViewBindings.findChildViewById(rootView, id);
      if (sceneStar2 == null) {
        break missingId;
      }

      id = R.id.scene_star3;
      ImageView sceneStar3 = ViewBindings.findChildViewById(rootView, id);
      if (sceneStar3 == null) {
        break missingId;
      }

      id = R.id.scene_title;
      TextView sceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneTitle == null) {
        break missingId;
      }

      id = R.id.spoken_title;
      TextView spokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (spokenTitle == null) {
        break missingId;
      }

      id = R.id.star_score;
      TextView starScore = ViewBindings.findChildViewById(rootView, id);
      if (starScore == null) {
        break missingId;
      }

      id = R.id.star_score_title;
      TextView starScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (starScoreTitle == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.suggest_close;
      ImageView suggestClose = ViewBindings.findChildViewById(rootView, id);
      if (suggestClose == null) {
        break missingId;
      }

      id = R.id.suggest_rv;
      RelativeLayout suggestRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestRv == null) {
        break missingId;
      }

      id = R.id.suggest_tv;
      TextView suggestTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestTv == null) {
        break missingId;
      }

      // The last check; only when it passes does control reach the constructor call.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly.
      return new ActivityPartnerTrainingBinding((RelativeLayout) rootView, TvDictEn, TvDictZh,
          dictClose, dictCollect, dictPlay, ivClose, partnerClone, partnerCloneRv, partnerComplish,
          partnerComplishRv, partnerIv, partnerRecord, partnerRecordRv, partnerRecordRv2,
          partnerReduce, partnerReduceRv, partnerRv, partnerScore, partnerScoreRv, partnerStart,
          partnerStartRv, partnerTime, partnerVoice, partnerVoiceRv, partnerVoiceRv2,
          partnerVoiceText, ping, progressBar, progressBarRv, recyclerView, recyclerViewChat,
          rvWordDict, sceneStar1, sceneStar2, sceneStar3, sceneTitle, spokenTitle, starScore,
          starScoreTitle, starTv, suggestClose, suggestRv, suggestTv, title);
    }
    // getResourceName gives the package:type/entry form. For example, it gives
    // com.dalvetro.jimmydialogue:id/title when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return true; the unchecked
    // exception reaches whoever called bind or either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
