/*
 * Resolves four views of the training layout once, after inflation, and exposes them as final
 * fields: two text views, a nested container and a pager. inflate produces the view tree and
 * delegates to bind. bind walks the four ids in turn and constructs the binding only after every
 * one has been found; otherwise it throws with the first missing name.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.tool.viewpager.ViewPagerFixed;

public final class ActivityTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivTrainIndex;

  @NonNull
  public final TextView ivTrainTime;

  @NonNull
  public final RelativeLayout relaTraining;

  @NonNull
  public final ViewPagerFixed trainingViewpager;

  private ActivityTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivTrainIndex, @NonNull TextView ivTrainTime,
      @NonNull RelativeLayout relaTraining, @NonNull ViewPagerFixed trainingViewpager) {
    this.rootView = rootView;
    this.ivTrainIndex = ivTrainIndex;
    this.ivTrainTime = ivTrainTime;
    this.relaTraining = relaTraining;
    this.trainingViewpager = trainingViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    // When true, the root is added to parent right after inflation; when false it stays detached
    // and the caller must add it, for example through getRoot.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout holding these ids, not only
   * on a tree from inflate in this class.
   */
  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_train_index;
      TextView ivTrainIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainIndex == null) {
        break missingId;
      }

      id = R.id.iv_train_time;
      TextView ivTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainTime == null) {
        break missingId;
      }

      id = R.id.rela_training;
      RelativeLayout relaTraining = ViewBindings.findChildViewById(rootView, id);
      if (relaTraining == null) {
        break missingId;
      }

      id = R.id.training_viewpager;
      // This is the last of the four checks, so reaching the return below means no lookup returned
      // null.
      ViewPagerFixed trainingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (trainingViewpager == null) {
        break missingId;
      }

      return new ActivityTrainingBinding((RelativeLayout) rootView, ivTrainIndex, ivTrainTime,
          relaTraining, trainingViewpager);
    }
    // The failure surfaces as a NullPointerException, so code catching exceptions around bind sees
    // that type rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
