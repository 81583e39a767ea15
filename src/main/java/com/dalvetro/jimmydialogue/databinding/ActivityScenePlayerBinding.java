/*
 * Wraps the scene-player layout so callers reach its views through typed final fields instead of
 * repeated findViewById calls. Construction runs through inflate, which builds the view tree, then
 * bind, which resolves all twenty-six child ids and passes them to the private constructor. bind
 * can also wrap a tree that was inflated elsewhere. Either a complete binding comes back or a
 * NullPointerException naming the first absent id is thrown, so code holding an instance never
 * needs null checks on its fields. The binding keeps no state beyond these references and does no
 * work after construction.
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

public final class ActivityScenePlayerBinding implements ViewBinding {
  /**
   * Root of the tree, the same view passed to bind and returned by getRoot. bind casts it to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found for the matching id, written in camel case. For
   * example, R.id.partner_clone_rv becomes partnerCloneRv and R.id.Tv_dict_en becomes TvDictEn.
   * All are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView TvDictEn;

  @NonNull
  public final TextView TvDictZh;

  @NonNull
  public final TextView aiGendu;

  @NonNull
  public final ImageView dictClose;

  @NonNull
  public final ImageView dictCollect;

  @NonNull
  public final ImageView dictPlay;

  @NonNull
  public final TextView gendu;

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
  public final ImageView partnerRecord;

  @NonNull
  public final TextView partnerTime;

  @NonNull
  public final ImageView partnerVoice;

  @NonNull
  public final RelativeLayout partnerVoiceRv;

  /**
   * Only the reference is held here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rvWordDict;

  @NonNull
  public final TextView sceneEn;

  @NonNull
  public final ImageView scenePlay;

  @NonNull
  public final RelativeLayout scenePlayRv;

  @NonNull
  public final TextView sceneTitle;

  @NonNull
  public final TextView sceneZh;

  /**
   * Typed as plain View, so bind accepts any widget class carrying R.id.solidLine. For the other
   * fields, a found view of a different class throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final View solidLine;

  @NonNull
  public final TextView spokenGendu;

  @NonNull
  public final TextView spokenTitle;

  /**
   * Private, so only bind can build an instance, which guarantees every field was found before the
   * object exists.
   */
  private ActivityScenePlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvDictEn,
      @NonNull TextView TvDictZh, @NonNull TextView aiGendu, @NonNull ImageView dictClose,
      @NonNull ImageView dictCollect, @NonNull ImageView dictPlay, @NonNull TextView gendu,
      @NonNull ImageView ivClose, @NonNull ImageView partnerClone,
      @NonNull RelativeLayout partnerCloneRv, @NonNull ImageView partnerComplish,
      @NonNull RelativeLayout partnerComplishRv, @NonNull ImageView partnerRecord,
      @NonNull TextView partnerTime, @NonNull ImageView partnerVoice,
      @NonNull RelativeLayout partnerVoiceRv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rvWordDict, @NonNull TextView sceneEn, @NonNull ImageView scenePlay,
      @NonNull RelativeLayout scenePlayRv, @NonNull TextView sceneTitle, @NonNull TextView sceneZh,
      @NonNull View solidLine, @NonNull TextView spokenGendu, @NonNull TextView spokenTitle) {
    this.rootView = rootView;
    this.TvDictEn = TvDictEn;
    this.TvDictZh = TvDictZh;
    this.aiGendu = aiGendu;
    this.dictClose = dictClose;
    this.dictCollect = dictCollect;
    this.dictPlay = dictPlay;
    this.gendu = gendu;
    this.ivClose = ivClose;
    this.partnerClone = partnerClone;
    this.partnerCloneRv = partnerCloneRv;
    this.partnerComplish = partnerComplish;
    this.partnerComplishRv = partnerComplishRv;
    this.partnerRecord = partnerRecord;
    this.partnerTime = partnerTime;
    this.partnerVoice = partnerVoice;
    this.partnerVoiceRv = partnerVoiceRv;
    this.recyclerView = recyclerView;
    this.rvWordDict = rvWordDict;
    this.sceneEn = sceneEn;
    this.scenePlay = scenePlay;
    this.scenePlayRv = scenePlayRv;
    this.sceneTitle = sceneTitle;
    this.sceneZh = sceneZh;
    this.solidLine = solidLine;
    this.spokenGendu = spokenGendu;
    this.spokenTitle = spokenTitle;
  }

  /**
   * Returns the stored root unchanged; the child views in the fields all sit somewhere beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* XML attributes yield no LayoutParams until it
   * is attached somewhere.
   */
  @NonNull
  public static ActivityScenePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams the parent understands. Passing false
    // keeps inflate returning the new root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_scene_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id fails only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves every child under rootView, searching its descendants rather than matching rootView
   * itself. It checks them in the same order as the fields declared above.
   */
  @NonNull
  public static ActivityScenePlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id still holding the failing resource.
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

      id = R.id.ai_gendu;
      TextView aiGendu = ViewBindings.findChildViewById(rootView, id);
      if (aiGendu == null) {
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

      id = R.id.gendu;
      TextView gendu = ViewBindings.findChildViewById(rootView, id);
      if (gendu == null) {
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

      id = R.id.partner_record;
      ImageView partnerRecord = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecord == null) {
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

      id = R.id.scene_en;
      TextView sceneEn = ViewBindings.findChildViewById(rootView, id);
      if (sceneEn == null) {
        break missingId;
      }

      id = R.id.scene_play;
      ImageView scenePlay = ViewBindings.findChildViewById(rootView, id);
      if (scenePlay == null) {
        break missingId;
      }

      id = R.id.scene_play_rv;
      RelativeLayout scenePlayRv = ViewBindings.findChildViewById(rootView, id);
      if (scenePlayRv == null) {
        break missingId;
      }

      id = R.id.scene_title;
      TextView sceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneTitle == null) {
        break missingId;
      }

      id = R.id.scene_zh;
      TextView sceneZh = ViewBindings.findChildViewById(rootView, id);
      if (sceneZh == null) {
        break missingId;
      }

      id = R.id.solidLine;
      View solidLine = ViewBindings.findChildViewById(rootView, id);
      if (solidLine == null) {
        break missingId;
      }

      id = R.id.spoken_gendu;
      TextView spokenGendu = ViewBindings.findChildViewById(rootView, id);
      if (spokenGendu == null) {
        break missingId;
      }

      id = R.id.spoken_title;
      TextView spokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (spokenTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded.
      return new ActivityScenePlayerBinding((RelativeLayout) rootView, TvDictEn, TvDictZh, aiGendu,
          dictClose, dictCollect, dictPlay, gendu, ivClose, partnerClone, partnerCloneRv,
          partnerComplish, partnerComplishRv, partnerRecord, partnerTime, partnerVoice,
          partnerVoiceRv, recyclerView, rvWordDict, sceneEn, scenePlay, scenePlayRv, sceneTitle,
          sceneZh, solidLine, spokenGendu, spokenTitle);
    }
    // getResourceName gives the full name in package:type/entry form. For example, it returns
    // com.dalvetro.jimmydialogue:id/scene_en if scene_en was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that no longer matches this class fails at
    // binding time rather than at first use of a field. If both scene_en and spoken_title are
    // absent, only scene_en is reported, because lookup stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
