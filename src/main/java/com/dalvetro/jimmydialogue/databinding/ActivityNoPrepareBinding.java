/*
 * Binds the views of the activity_no_prepare layout so callers get typed references instead of
 * repeated id lookups. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then hand the root to bind. bind resolves every child id in a fixed order inside a
 * labeled block, and builds the binding only when all 24 are found. Otherwise it throws, naming
 * the first missing id. The object holds only final view references, and getRoot returns the root
 * passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds a binding.
 */
public final class ActivityNoPrepareBinding implements ViewBinding {
  /**
   * Same view object that was passed to bind, cast to RelativeLayout; getRoot hands it back for
   * use as the activity or parent content.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout ids. The capital T here follows the id Tv_dict_en, and this
   * field is separate from dictEn, which comes from the id dict_en.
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
  public final ImageView dictCollect2;

  @NonNull
  public final TextView dictEn;

  @NonNull
  public final TextView dictExample1;

  @NonNull
  public final ImageView dictExample1Play;

  @NonNull
  public final TextView dictExample2;

  @NonNull
  public final ImageView dictExample2Play;

  @NonNull
  public final TextView dictExample3;

  @NonNull
  public final ImageView dictExample3Play;

  @NonNull
  public final TextView dictExampleCn1;

  @NonNull
  public final TextView dictExampleCn2;

  @NonNull
  public final TextView dictExampleCn3;

  @NonNull
  public final ImageView dictPlay;

  @NonNull
  public final TextView dictText;

  @NonNull
  public final TextView dictYb;

  @NonNull
  public final ImageView dictYbPlay;

  @NonNull
  public final TextView dictZh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView prepareNext;

  @NonNull
  public final RelativeLayout rvDictAdj;

  @NonNull
  public final RelativeLayout rvWordDict;

  /**
   * Parameters follow field order, and bind passes them positionally, so adding or reordering a
   * view means editing the fields, this signature and the call in bind together.
   */
  private ActivityNoPrepareBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvDictEn,
      @NonNull TextView TvDictZh, @NonNull ImageView dictClose, @NonNull ImageView dictCollect,
      @NonNull ImageView dictCollect2, @NonNull TextView dictEn, @NonNull TextView dictExample1,
      @NonNull ImageView dictExample1Play, @NonNull TextView dictExample2,
      @NonNull ImageView dictExample2Play, @NonNull TextView dictExample3,
      @NonNull ImageView dictExample3Play, @NonNull TextView dictExampleCn1,
      @NonNull TextView dictExampleCn2, @NonNull TextView dictExampleCn3,
      @NonNull ImageView dictPlay, @NonNull TextView dictText, @NonNull TextView dictYb,
      @NonNull ImageView dictYbPlay, @NonNull TextView dictZh, @NonNull ImageView ivClose,
      @NonNull TextView prepareNext, @NonNull RelativeLayout rvDictAdj,
      @NonNull RelativeLayout rvWordDict) {
    this.rootView = rootView;
    this.TvDictEn = TvDictEn;
    this.TvDictZh = TvDictZh;
    this.dictClose = dictClose;
    this.dictCollect = dictCollect;
    this.dictCollect2 = dictCollect2;
    this.dictEn = dictEn;
    this.dictExample1 = dictExample1;
    this.dictExample1Play = dictExample1Play;
    this.dictExample2 = dictExample2;
    this.dictExample2Play = dictExample2Play;
    this.dictExample3 = dictExample3;
    this.dictExample3Play = dictExample3Play;
    this.dictExampleCn1 = dictExampleCn1;
    this.dictExampleCn2 = dictExampleCn2;
    this.dictExampleCn3 = dictExampleCn3;
    this.dictPlay = dictPlay;
    this.dictText = dictText;
    this.dictYb = dictYb;
    this.dictYbPlay = dictYbPlay;
    this.dictZh = dictZh;
    this.ivClose = ivClose;
    this.prepareNext = prepareNext;
    this.rvDictAdj = rvDictAdj;
    this.rvWordDict = rvWordDict;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent; the caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. LayoutInflater
    // returns the parent rather than the inflated view when it attaches, and bind needs the layout
    // root itself. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_no_prepare, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here fails on addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, bind throws and the root may already be
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNoPrepareBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one leaves the block and is reported.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if dict_example2 is absent, the lookups for dict_close through
    // dict_example1_play succeed, id ends as R.id.dict_example2, and the later ids are never
    // looked up.
    missingId: {
      id = R.id.Tv_dict_en;
      // findChildViewById searches the descendants of rootView. Its result type is inferred from
      // the variable, so a view with the right id but another class causes a ClassCastException
      // here, not the missing-view error.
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

      id = R.id.dict_collect2;
      ImageView dictCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (dictCollect2 == null) {
        break missingId;
      }

      id = R.id.dict_en;
      TextView dictEn = ViewBindings.findChildViewById(rootView, id);
      if (dictEn == null) {
        break missingId;
      }

      id = R.id.dict_example1;
      TextView dictExample1 = ViewBindings.findChildViewById(rootView, id);
      if (dictExample1 == null) {
        break missingId;
      }

      id = R.id.dict_example1_play;
      ImageView dictExample1Play = ViewBindings.findChildViewById(rootView, id);
      if (dictExample1Play == null) {
        break missingId;
      }

      id = R.id.dict_example2;
      TextView dictExample2 = ViewBindings.findChildViewById(rootView, id);
      if (dictExample2 == null) {
        break missingId;
      }

      id = R.id.dict_example2_play;
      ImageView dictExample2Play = ViewBindings.findChildViewById(rootView, id);
      if (dictExample2Play == null) {
        break missingId;
      }

      id = R.id.dict_example3;
      TextView dictExample3 = ViewBindings.findChildViewById(rootView, id);
      if (dictExample3 == null) {
        break missingId;
      }

      id = R.id.dict_example3_play;
      ImageView dictExample3Play = ViewBindings.findChildViewById(rootView, id);
      if (dictExample3Play == null) {
        break missingId;
      }

      id = R.id.dict_example_cn1;
      TextView dictExampleCn1 = ViewBindings.findChildViewById(rootView, id);
      if (dictExampleCn1 == null) {
        break missingId;
      }

      id = R.id.dict_example_cn2;
      TextView dictExampleCn2 = ViewBindings.findChildViewById(rootView, id);
      if (dictExampleCn2 == null) {
        break missingId;
      }

      id = R.id.dict_example_cn3;
      TextView dictExampleCn3 = ViewBindings.findChildViewById(rootView, id);
      if (dictExampleCn3 == null) {
        break missingId;
      }

      id = R.id.dict_play;
      ImageView dictPlay = ViewBindings.findChildViewById(rootView, id);
      if (dictPlay == null) {
        break missingId;
      }

      id = R.id.dict_text;
      TextView dictText = ViewBindings.findChildViewById(rootView, id);
      if (dictText == null) {
        break missingId;
      }

      id = R.id.dict_yb;
      TextView dictYb = ViewBindings.findChildViewById(rootView, id);
      if (dictYb == null) {
        break missingId;
      }

      id = R.id.dict_yb_play;
      ImageView dictYbPlay = ViewBindings.findChildViewById(rootView, id);
      if (dictYbPlay == null) {
        break missingId;
      }

      id = R.id.dict_zh;
      TextView dictZh = ViewBindings.findChildViewById(rootView, id);
      if (dictZh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // prepareNext is bound as a TextView, so the layout's view with this id must be a TextView
      // or a subclass of it.
      id = R.id.prepare_next;
      TextView prepareNext = ViewBindings.findChildViewById(rootView, id);
      if (prepareNext == null) {
        break missingId;
      }

      id = R.id.rv_dict_adj;
      // Looked up as RelativeLayout, which is the type the layout must use for this id; a
      // container of another type fails with a ClassCastException rather than being reported as
      // missing.
      RelativeLayout rvDictAdj = ViewBindings.findChildViewById(rootView, id);
      if (rvDictAdj == null) {
        break missingId;
      }

      id = R.id.rv_word_dict;
      RelativeLayout rvWordDict = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDict == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout's
      // root element to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityNoPrepareBinding((RelativeLayout) rootView, TvDictEn, TvDictZh, dictClose,
          dictCollect, dictCollect2, dictEn, dictExample1, dictExample1Play, dictExample2,
          dictExample2Play, dictExample3, dictExample3Play, dictExampleCn1, dictExampleCn2,
          dictExampleCn3, dictPlay, dictText, dictYb, dictYbPlay, dictZh, ivClose, prepareNext,
          rvDictAdj, rvWordDict);
    }
    // Resources.getResourceName gives the full package:type/entry name, so the message shows the
    // readable id of the missing view rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an unchecked exception instead of returning a partial binding, so callers
    // never have to null-check individual fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
