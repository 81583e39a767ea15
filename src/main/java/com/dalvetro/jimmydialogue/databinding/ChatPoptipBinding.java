/*
 * Binds the chat_poptip layout: twelve child views, text fields, image buttons and two nested
 * RelativeLayouts, are each found by ID and held in final public fields, while the root stays
 * private behind getRoot. An instance is made only through bind, either directly or via an inflate
 * overload that first builds the tree. Every ID must resolve, or construction fails with a
 * NullPointerException naming the first missing one. Unlike the cancel bindings in this package,
 * no field here is the root itself; bgPoptip and rvWordDict are both looked up as children.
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

public final class ChatPoptipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.Tv_dict_en, the same ID ClicksentencepoptipBinding uses. Each binding still
   * holds the view from its own inflated tree.
   */
  @NonNull
  public final TextView TvDictEn;

  @NonNull
  public final TextView TvDictZh;

  @NonNull
  public final RelativeLayout bgPoptip;

  @NonNull
  public final TextView chatDict;

  @NonNull
  public final TextView chatDict2;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView chatTitle2;

  @NonNull
  public final ImageView dictClose;

  @NonNull
  public final ImageView dictCollect;

  @NonNull
  public final ImageView dictPlay;

  @NonNull
  public final ImageView poptipCancle;

  @NonNull
  public final RelativeLayout rvWordDict;

  private ChatPoptipBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvDictEn,
      @NonNull TextView TvDictZh, @NonNull RelativeLayout bgPoptip, @NonNull TextView chatDict,
      @NonNull TextView chatDict2, @NonNull TextView chatTitle, @NonNull TextView chatTitle2,
      @NonNull ImageView dictClose, @NonNull ImageView dictCollect, @NonNull ImageView dictPlay,
      @NonNull ImageView poptipCancle, @NonNull RelativeLayout rvWordDict) {
    this.rootView = rootView;
    this.TvDictEn = TvDictEn;
    this.TvDictZh = TvDictZh;
    this.bgPoptip = bgPoptip;
    this.chatDict = chatDict;
    this.chatDict2 = chatDict2;
    this.chatTitle = chatTitle;
    this.chatTitle2 = chatTitle2;
    this.dictClose = dictClose;
    this.dictCollect = dictCollect;
    this.dictPlay = dictPlay;
    this.poptipCancle = poptipCancle;
    this.rvWordDict = rvWordDict;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPoptipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPoptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true. Passing parent also gives root layout params suited to it.
    View root = inflater.inflate(R.layout.chat_poptip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPoptipBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id keeps the ID of the current step. If Tv_dict_en,
    // Tv_dict_zh and bg_poptip resolve but chat_dict does not, the error names chat_dict and no
    // later ID is checked.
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

      // Declared as RelativeLayout, so a view of another class under bg_poptip fails with
      // ClassCastException rather than taking the null branch.
      id = R.id.bg_poptip;
      RelativeLayout bgPoptip = ViewBindings.findChildViewById(rootView, id);
      if (bgPoptip == null) {
        break missingId;
      }

      id = R.id.chat_dict;
      TextView chatDict = ViewBindings.findChildViewById(rootView, id);
      if (chatDict == null) {
        break missingId;
      }

      id = R.id.chat_dict2;
      TextView chatDict2 = ViewBindings.findChildViewById(rootView, id);
      if (chatDict2 == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chat_title2;
      TextView chatTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle2 == null) {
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

      id = R.id.poptip_cancle;
      ImageView poptipCancle = ViewBindings.findChildViewById(rootView, id);
      if (poptipCancle == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every field of the constructor has a non-null view.
      id = R.id.rv_word_dict;
      RelativeLayout rvWordDict = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDict == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A non-RelativeLayout root
      // therefore surfaces as a ClassCastException only once every ID has resolved.
      return new ChatPoptipBinding((RelativeLayout) rootView, TvDictEn, TvDictZh, bgPoptip,
          chatDict, chatDict2, chatTitle, chatTitle2, dictClose, dictCollect, dictPlay,
          poptipCancle, rvWordDict);
    }
    // Reached only by a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
