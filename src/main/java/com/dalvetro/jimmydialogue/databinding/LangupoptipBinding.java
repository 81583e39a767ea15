/*
 * Binds the langupoptip layout: inflate builds the view tree from that resource and hands its root
 * to bind. bind resolves eight child views by ID in a fixed order and wraps them, with the root,
 * in one object with final fields. Four of them are RelativeLayout containers; the rest are a
 * title TextView, a poptip_comfire TextView, a background RelativeLayout and a poptip_cancle
 * ImageView. bind either finds every view or throws, and callers use the public fields afterwards.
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

public final class LangupoptipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgPoptip;

  /**
   * Here poptip_cancle is an ImageView, while JurisdictionpoptipBinding and PoptipBinding bind the
   * same ID as a TextView, so the view type depends on which layout was inflated.
   */
  @NonNull
  public final ImageView poptipCancle;

  @NonNull
  public final RelativeLayout poptipChinese;

  @NonNull
  public final TextView poptipComfire;

  @NonNull
  public final RelativeLayout poptipEnglish;

  @NonNull
  public final RelativeLayout poptipJapanese;

  @NonNull
  public final RelativeLayout poptipKorean;

  @NonNull
  public final TextView poptipTitle;

  private LangupoptipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgPoptip,
      @NonNull ImageView poptipCancle, @NonNull RelativeLayout poptipChinese,
      @NonNull TextView poptipComfire, @NonNull RelativeLayout poptipEnglish,
      @NonNull RelativeLayout poptipJapanese, @NonNull RelativeLayout poptipKorean,
      @NonNull TextView poptipTitle) {
    this.rootView = rootView;
    this.bgPoptip = bgPoptip;
    this.poptipCancle = poptipCancle;
    this.poptipChinese = poptipChinese;
    this.poptipComfire = poptipComfire;
    this.poptipEnglish = poptipEnglish;
    this.poptipJapanese = poptipJapanese;
    this.poptipKorean = poptipKorean;
    this.poptipTitle = poptipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangupoptipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangupoptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens through addView below. A
    // true attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.langupoptip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangupoptipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bg_poptip;
      // findChildViewById is generic, so the cast to RelativeLayout happens on this assignment. If
      // the layout gives bg_poptip another view type, bind fails with ClassCastException rather
      // than the missing-view message.
      RelativeLayout bgPoptip = ViewBindings.findChildViewById(rootView, id);
      if (bgPoptip == null) {
        break missingId;
      }

      // The checks run in this order, so the reported ID is the first absent one: with both
      // poptip_cancle and poptip_title missing, the message names poptip_cancle.
      id = R.id.poptip_cancle;
      ImageView poptipCancle = ViewBindings.findChildViewById(rootView, id);
      if (poptipCancle == null) {
        break missingId;
      }

      id = R.id.poptip_chinese;
      RelativeLayout poptipChinese = ViewBindings.findChildViewById(rootView, id);
      if (poptipChinese == null) {
        break missingId;
      }

      id = R.id.poptip_comfire;
      TextView poptipComfire = ViewBindings.findChildViewById(rootView, id);
      if (poptipComfire == null) {
        break missingId;
      }

      id = R.id.poptip_english;
      RelativeLayout poptipEnglish = ViewBindings.findChildViewById(rootView, id);
      if (poptipEnglish == null) {
        break missingId;
      }

      id = R.id.poptip_japanese;
      RelativeLayout poptipJapanese = ViewBindings.findChildViewById(rootView, id);
      if (poptipJapanese == null) {
        break missingId;
      }

      id = R.id.poptip_korean;
      RelativeLayout poptipKorean = ViewBindings.findChildViewById(rootView, id);
      if (poptipKorean == null) {
        break missingId;
      }

      id = R.id.poptip_title;
      TextView poptipTitle = ViewBindings.findChildViewById(rootView, id);
      if (poptipTitle == null) {
        break missingId;
      }

      return new LangupoptipBinding((RelativeLayout) rootView, bgPoptip, poptipCancle,
          poptipChinese, poptipComfire, poptipEnglish, poptipJapanese, poptipKorean, poptipTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like com.dalvetro.jimmydialogue:id/poptip_title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
