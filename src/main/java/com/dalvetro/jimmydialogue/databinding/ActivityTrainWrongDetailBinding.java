/*
 * Gives typed access to four views of the wrong-answer detail layout: an image, a text view, a
 * nested container and a pager. A caller gets an instance either by inflating the layout or by
 * handing an existing root to bind. Both paths end in bind, which collects the four children and
 * throws if any is absent.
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
import com.dalvetro.jimmydialogue.tool.viewpager.ViewPagerFixed;

public final class ActivityTrainWrongDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWrongDetailBack;

  @NonNull
  public final TextView prepareTv;

  @NonNull
  public final RelativeLayout relaTraining;

  /**
   * Typed as the project's ViewPagerFixed, so the view under training_viewpager must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed trainingViewpager;

  private ActivityTrainWrongDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWrongDetailBack, @NonNull TextView prepareTv,
      @NonNull RelativeLayout relaTraining, @NonNull ViewPagerFixed trainingViewpager) {
    this.rootView = rootView;
    this.ivWrongDetailBack = ivWrongDetailBack;
    this.prepareTv = prepareTv;
    this.relaTraining = relaTraining;
    this.trainingViewpager = trainingViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainWrongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is unattached and gets
    // no parent-derived layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainWrongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_wrong_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainWrongDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // In this labelled block, finding every child falls through to the return inside it, while any
    // null jumps past that return to the error lines with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_wrong_detail_back;
      ImageView ivWrongDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongDetailBack == null) {
        break missingId;
      }

      id = R.id.prepare_tv;
      TextView prepareTv = ViewBindings.findChildViewById(rootView, id);
      if (prepareTv == null) {
        break missingId;
      }

      id = R.id.rela_training;
      RelativeLayout relaTraining = ViewBindings.findChildViewById(rootView, id);
      if (relaTraining == null) {
        break missingId;
      }

      id = R.id.training_viewpager;
      ViewPagerFixed trainingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (trainingViewpager == null) {
        break missingId;
      }

      return new ActivityTrainWrongDetailBinding((RelativeLayout) rootView, ivWrongDetailBack,
          prepareTv, relaTraining, trainingViewpager);
    }
    // getResourceName gives the full package:type/entry name rather than the raw integer, so a
    // missing container yields a message ending in id/rela_training.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
