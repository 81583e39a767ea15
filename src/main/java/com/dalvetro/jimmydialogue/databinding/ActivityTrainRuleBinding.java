/*
 * Binds the three required views of the train rule layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind fetches each child by id and builds the instance only when all three are present;
 * otherwise it throws, naming the missing id.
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

public final class ActivityTrainRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView trainPrepareBack;

  @NonNull
  public final TextView trainPrepareTime;

  @NonNull
  public final TextView trainPrepareTv;

  private ActivityTrainRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView trainPrepareBack, @NonNull TextView trainPrepareTime,
      @NonNull TextView trainPrepareTv) {
    this.rootView = rootView;
    this.trainPrepareBack = trainPrepareBack;
    this.trainPrepareTime = trainPrepareTime;
    this.trainPrepareTv = trainPrepareTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without adding the view, and the branch below does the attaching, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_train_rule, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or this
      // addView call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainRuleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break id still names the view that
      // failed; for example, a missing train_prepare_time leaves id at R.id.train_prepare_time for
      // the message below.
      id = R.id.train_prepare_back;
      ImageView trainPrepareBack = ViewBindings.findChildViewById(rootView, id);
      if (trainPrepareBack == null) {
        break missingId;
      }

      id = R.id.train_prepare_time;
      TextView trainPrepareTime = ViewBindings.findChildViewById(rootView, id);
      if (trainPrepareTime == null) {
        break missingId;
      }

      id = R.id.train_prepare_tv;
      TextView trainPrepareTv = ViewBindings.findChildViewById(rootView, id);
      if (trainPrepareTv == null) {
        break missingId;
      }

      return new ActivityTrainRuleBinding((RelativeLayout) rootView, trainPrepareBack,
          trainPrepareTime, trainPrepareTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
