/*
 * Binds the clicksentencepoptip layout: five dictionary-style child views and the nested
 * rvWordDict are found by ID, and the root is exposed both through getRoot and as
 * relativePopCancel. inflate builds the tree and passes it to bind, which can also take an
 * existing tree. A missing ID stops bind at the first gap with a NullPointerException naming it.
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

public final class ClicksentencepoptipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Same object as rootView, not a separate child; bind takes it from the root cast rather than a
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativePopCancel;

  @NonNull
  public final RelativeLayout rvWordDict;

  private ClicksentencepoptipBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvDictEn,
      @NonNull TextView TvDictZh, @NonNull ImageView dictClose, @NonNull ImageView dictCollect,
      @NonNull ImageView dictPlay, @NonNull RelativeLayout relativePopCancel,
      @NonNull RelativeLayout rvWordDict) {
    this.rootView = rootView;
    this.TvDictEn = TvDictEn;
    this.TvDictZh = TvDictZh;
    this.dictClose = dictClose;
    this.dictCollect = dictCollect;
    this.dictPlay = dictPlay;
    this.relativePopCancel = relativePopCancel;
    this.rvWordDict = rvWordDict;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClicksentencepoptipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClicksentencepoptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the tree before any add. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.clicksentencepoptip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClicksentencepoptipBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the message after a break names the ID that failed. The
    // assignment of relativePopCancel between lookups does not touch id.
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

      // Taken from the root between lookups; moving it changes nothing, as it cannot fail the null
      // check. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativePopCancel = (RelativeLayout) rootView;

      id = R.id.rv_word_dict;
      RelativeLayout rvWordDict = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDict == null) {
        break missingId;
      }

      return new ClicksentencepoptipBinding((RelativeLayout) rootView, TvDictEn, TvDictZh,
          dictClose, dictCollect, dictPlay, relativePopCancel, rvWordDict);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/rv_word_dict when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
