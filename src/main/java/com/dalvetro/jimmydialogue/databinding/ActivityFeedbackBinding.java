/*
 * Binds the four required child views of the activity_feedback layout, whose root is a
 * RelativeLayout, into final fields. inflate builds the layout unattached and delegates to bind.
 * bind looks up each id in turn and throws a NullPointerException naming the first one it cannot
 * find; otherwise it calls the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackBtnSubmit;

  @NonNull
  public final RelativeLayout feedbackContent;

  @NonNull
  public final EditText feedbackEtContent;

  @NonNull
  public final ImageView homeIvFin;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackBtnSubmit, @NonNull RelativeLayout feedbackContent,
      @NonNull EditText feedbackEtContent, @NonNull ImageView homeIvFin) {
    this.rootView = rootView;
    this.feedbackBtnSubmit = feedbackBtnSubmit;
    this.feedbackContent = feedbackContent;
    this.feedbackEtContent = feedbackEtContent;
    this.homeIvFin = homeIvFin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself. Attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order feedback_btn_submit, feedback_content, feedback_et_content,
    // home_iv_fin. If the last two are both missing, the message names feedback_et_content.
    missingId: {
      id = R.id.feedback_btn_submit;
      TextView feedbackBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtnSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      RelativeLayout feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_et_content;
      EditText feedbackEtContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEtContent == null) {
        break missingId;
      }

      id = R.id.home_iv_fin;
      ImageView homeIvFin = ViewBindings.findChildViewById(rootView, id);
      if (homeIvFin == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even if all four
      // children were found.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, feedbackBtnSubmit,
          feedbackContent, feedbackEtContent, homeIvFin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
