/*
 * Binds the alphabet_list_item layout, whose root is a LinearLayout, to five typed fields: a
 * DashedLineView and four TextViews. Both inflate methods go through bind, which looks up each
 * required ID in order and throws naming the first one it cannot find.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.tool.DashedLineView;

/**
 * Every public field is non-null and final, and each is set once from a lookup in bind.
 */
public final class AlphabetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashedLineView dashedLine;

  @NonNull
  public final TextView dictYb;

  @NonNull
  public final TextView dictZh;

  @NonNull
  public final TextView tvFistletters;

  @NonNull
  public final TextView tvInfo;

  private AlphabetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull DashedLineView dashedLine, @NonNull TextView dictYb, @NonNull TextView dictZh,
      @NonNull TextView tvFistletters, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.dashedLine = dashedLine;
    this.dictYb = dictYb;
    this.dictZh = dictZh;
    this.tvFistletters = tvFistletters;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphabetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphabetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only takes layout params from parent. Attachment is
    // done below so that bind always gets the item root.
    View root = inflater.inflate(R.layout.alphabet_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphabetListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id holds the ID being looked up when a check breaks, so the message below names the first
    // missing view. Example: a root lacking dict_yb and tv_info reports only dict_yb.
    missingId: {
      id = R.id.dashedLine;
      DashedLineView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.dict_yb;
      TextView dictYb = ViewBindings.findChildViewById(rootView, id);
      if (dictYb == null) {
        break missingId;
      }

      id = R.id.dict_zh;
      TextView dictZh = ViewBindings.findChildViewById(rootView, id);
      if (dictZh == null) {
        break missingId;
      }

      id = R.id.tv_fistletters;
      TextView tvFistletters = ViewBindings.findChildViewById(rootView, id);
      if (tvFistletters == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new AlphabetListItemBinding((LinearLayout) rootView, dashedLine, dictYb, dictZh,
          tvFistletters, tvInfo);
    }
    // getResourceName turns the int ID into a name of the form package:id/dict_yb for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
