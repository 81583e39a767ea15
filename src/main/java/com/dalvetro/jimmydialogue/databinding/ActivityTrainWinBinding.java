/*
 * Wraps the train win layout's root and its four required children in one object. inflate creates
 * the view tree and passes its root to bind. bind looks up each child in the fixed order of its
 * checks and returns a binding only when all four exist; otherwise it throws, naming the first id
 * not found. The fields are final and are set once in the private constructor, so a binding keeps
 * the views of the tree it was built from.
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

public final class ActivityTrainWinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardWinDismiss;

  @NonNull
  public final ImageView ivTrainWinNext;

  @NonNull
  public final ImageView tu;

  @NonNull
  public final TextView tvTrainWinInfo;

  private ActivityTrainWinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardWinDismiss, @NonNull ImageView ivTrainWinNext, @NonNull ImageView tu,
      @NonNull TextView tvTrainWinInfo) {
    this.rootView = rootView;
    this.ivCardWinDismiss = ivCardWinDismiss;
    this.ivTrainWinNext = ivTrainWinNext;
    this.tu = tu;
    this.tvTrainWinInfo = tvTrainWinInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params, not attached, which leaves
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.activity_train_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainWinBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_card_win_dismiss;
      // The assignment's type drives the generic lookup, so a view found under this id but of
      // another class throws ClassCastException here, not the missing-view exception.
      ImageView ivCardWinDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivCardWinDismiss == null) {
        break missingId;
      }

      id = R.id.iv_train_win_next;
      ImageView ivTrainWinNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainWinNext == null) {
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

      // The root cast succeeds only if the layout's root element is a RelativeLayout; a root of
      // any other class makes bind throw ClassCastException even after every child was found.
      return new ActivityTrainWinBinding((RelativeLayout) rootView, ivCardWinDismiss, ivTrainWinNext,
          tu, tvTrainWinInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
