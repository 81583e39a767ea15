/*
 * Holds typed references to the twelve required views of the user dictionary layout, among them a
 * list, a side bar view and several text, image and container views. Both inflate overloads lead
 * to bind, which looks up the twelve ids one after another under the given root. It returns a
 * binding only when none is missing and otherwise throws, naming the first absent id. The
 * constructor is private and every field is final, so these factories are the only way to get an
 * instance.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.userDict.SideBarView;

public final class ActivityUserDictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dictNum;

  @NonNull
  public final RelativeLayout dictRv;

  @NonNull
  public final RelativeLayout ivChallenge;

  @NonNull
  public final RelativeLayout ivChallenge2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDict;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ListView nameListview;

  /**
   * Typed as the project's SideBarView, so bind requires the view with id sidrbar to be that class
   * or a subclass, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final SideBarView sidrbar;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvChallenge2;

  @NonNull
  public final TextView tvDialog;

  /**
   * Being private, the constructor leaves bind as the single place that checks all twelve views
   * before an instance exists; adding a view takes a field, a parameter here and a lookup step in
   * bind.
   */
  private ActivityUserDictBinding(@NonNull RelativeLayout rootView, @NonNull TextView dictNum,
      @NonNull RelativeLayout dictRv, @NonNull RelativeLayout ivChallenge,
      @NonNull RelativeLayout ivChallenge2, @NonNull ImageView ivClose, @NonNull ImageView ivDict,
      @NonNull ImageView ivRank, @NonNull ListView nameListview, @NonNull SideBarView sidrbar,
      @NonNull TextView tvChallenge, @NonNull TextView tvChallenge2, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.dictNum = dictNum;
    this.dictRv = dictRv;
    this.ivChallenge = ivChallenge;
    this.ivChallenge2 = ivChallenge2;
    this.ivClose = ivClose;
    this.ivDict = ivDict;
    this.ivRank = ivRank;
    this.nameListview = nameListview;
    this.sidrbar = sidrbar;
    this.tvChallenge = tvChallenge;
    this.tvChallenge2 = tvChallenge2;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; attaching is left to the following branch, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.activity_user_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDictBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // All twelve lookups run against the same root, so an id nested at any depth inside it is
      // found, but an id that exists only in another tree is not.
      id = R.id.dict_num;
      TextView dictNum = ViewBindings.findChildViewById(rootView, id);
      if (dictNum == null) {
        break missingId;
      }

      id = R.id.dict_rv;
      RelativeLayout dictRv = ViewBindings.findChildViewById(rootView, id);
      if (dictRv == null) {
        break missingId;
      }

      id = R.id.iv_challenge;
      RelativeLayout ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      // iv_challenge and iv_challenge2 are separate ids, so each needs its own entry in the
      // layout; a layout with only iv_challenge fails at this step, naming iv_challenge2.
      id = R.id.iv_challenge2;
      RelativeLayout ivChallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dict;
      ImageView ivDict = ViewBindings.findChildViewById(rootView, id);
      if (ivDict == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.name_listview;
      ListView nameListview = ViewBindings.findChildViewById(rootView, id);
      if (nameListview == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBarView sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.tv_challenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tv_challenge2;
      TextView tvChallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // Reached only when all twelve locals are non-null. The argument order must match the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new ActivityUserDictBinding((RelativeLayout) rootView, dictNum, dictRv, ivChallenge,
          ivChallenge2, ivClose, ivDict, ivRank, nameListview, sidrbar, tvChallenge, tvChallenge2,
          tvDialog);
    }
    // The message names the exact view that broke bind; for example, a layout lacking tv_dialog
    // yields a message ending in id/tv_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
