/*
 * Keeps references to the root and five child views of the activity_train_fail layout: four
 * ImageViews and one TextView. inflate builds the layout, attaches it only on request, and passes
 * the root to bind. bind finds each id in a fixed order and throws at the first one absent, so the
 * returned object always has every field set.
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

public final class ActivityTrainFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTrainFailBack;

  @NonNull
  public final ImageView ivTrainFailDetail;

  @NonNull
  public final ImageView ivTrainFailGoon;

  /**
   * Referenced by its id name tu as it stands; bind treats it like the other required views.
   */
  @NonNull
  public final ImageView tu;

  @NonNull
  public final TextView tvTrainWinInfo;

  /**
   * Private; only bind calls it, after confirming every argument is non-null.
   */
  private ActivityTrainFailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTrainFailBack, @NonNull ImageView ivTrainFailDetail,
      @NonNull ImageView ivTrainFailGoon, @NonNull ImageView tu, @NonNull TextView tvTrainWinInfo) {
    this.rootView = rootView;
    this.ivTrainFailBack = ivTrainFailBack;
    this.ivTrainFailDetail = ivTrainFailDetail;
    this.ivTrainFailGoon = ivTrainFailGoon;
    this.tu = tu;
    this.tvTrainWinInfo = tvTrainWinInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, which is the view bind must
    // receive; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_train_fail, parent, false);
    // Needs a non-null parent when true, otherwise addView throws before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_train_fail_back, iv_train_fail_detail, iv_train_fail_goon, tu, then
   * tv_train_win_info. The first null breaks out, so later ids are never checked in that call.
   */
  @NonNull
  public static ActivityTrainFailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_train_fail_back;
      ImageView ivTrainFailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainFailBack == null) {
        break missingId;
      }

      id = R.id.iv_train_fail_detail;
      ImageView ivTrainFailDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainFailDetail == null) {
        break missingId;
      }

      id = R.id.iv_train_fail_goon;
      ImageView ivTrainFailGoon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainFailGoon == null) {
        break missingId;
      }

      id = R.id.tu;
      ImageView tu = ViewBindings.findChildViewById(rootView, id);
      if (tu == null) {
        break missingId;
      }

      id = R.id.tv_train_win_info;
      TextView tvTrainWinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainWinInfo == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails with ClassCastException, but
      // only after all five children are found.
      return new ActivityTrainFailBinding((RelativeLayout) rootView, ivTrainFailBack,
          ivTrainFailDetail, ivTrainFailGoon, tu, tvTrainWinInfo);
    }
    // id is the first lookup that failed, rendered for example as
    // "com.dalvetro.jimmydialogue:id/tu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
