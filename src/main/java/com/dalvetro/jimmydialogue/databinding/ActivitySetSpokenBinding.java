/*
 * Binds R.layout.activity_set_spoken so callers get its fourteen child views as typed final
 * fields. inflate builds the tree and hands its root to bind, which resolves each child id in turn
 * and only then calls the private constructor. bind can also wrap a tree inflated elsewhere. A
 * missing child throws NullPointerException with that id's resource name, so no instance ever has
 * an unset field.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class ActivitySetSpokenBinding implements ViewBinding {
  /**
   * Root view, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id name R.id.iv_close as the scene-player binding's ivClose. Each bind searches
   * only within its own root, so the shared name causes no clash between the two bindings.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout setSpokenLy;

  @NonNull
  public final ImageView spokenDuihua;

  @NonNull
  public final ImageView spokenGrade;

  /**
   * The four spokenGrade1 to spokenGrade4 containers map to R.id.spoken_grade_1 to spoken_grade_4.
   * Their numbering is independent of the five spokenGradeSet image views, which map to
   * spoken_grade_set_1 to spoken_grade_set_5.
   */
  @NonNull
  public final RelativeLayout spokenGrade1;

  @NonNull
  public final RelativeLayout spokenGrade2;

  @NonNull
  public final RelativeLayout spokenGrade3;

  @NonNull
  public final RelativeLayout spokenGrade4;

  @NonNull
  public final ImageView spokenGradeSet1;

  @NonNull
  public final ImageView spokenGradeSet2;

  @NonNull
  public final ImageView spokenGradeSet3;

  @NonNull
  public final ImageView spokenGradeSet4;

  @NonNull
  public final ImageView spokenGradeSet5;

  @NonNull
  public final TextView spokenTitle;

  /**
   * Private, reached only from bind after all fourteen lookups succeed.
   */
  private ActivitySetSpokenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout setSpokenLy, @NonNull ImageView spokenDuihua,
      @NonNull ImageView spokenGrade, @NonNull RelativeLayout spokenGrade1,
      @NonNull RelativeLayout spokenGrade2, @NonNull RelativeLayout spokenGrade3,
      @NonNull RelativeLayout spokenGrade4, @NonNull ImageView spokenGradeSet1,
      @NonNull ImageView spokenGradeSet2, @NonNull ImageView spokenGradeSet3,
      @NonNull ImageView spokenGradeSet4, @NonNull ImageView spokenGradeSet5,
      @NonNull TextView spokenTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.setSpokenLy = setSpokenLy;
    this.spokenDuihua = spokenDuihua;
    this.spokenGrade = spokenGrade;
    this.spokenGrade1 = spokenGrade1;
    this.spokenGrade2 = spokenGrade2;
    this.spokenGrade3 = spokenGrade3;
    this.spokenGrade4 = spokenGrade4;
    this.spokenGradeSet1 = spokenGradeSet1;
    this.spokenGradeSet2 = spokenGradeSet2;
    this.spokenGradeSet3 = spokenGradeSet3;
    this.spokenGradeSet4 = spokenGradeSet4;
    this.spokenGradeSet5 = spokenGradeSet5;
    this.spokenTitle = spokenTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSpokenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_* attributes until it
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSpokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root instead of parent; parent, when
    // present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_spoken, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView, not rootView itself, checking ids in field order so the first missing
   * one in that order is reported. A found view of the wrong class throws ClassCastException at
   * its assignment instead.
   */
  @NonNull
  public static ActivitySetSpokenBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.set_spoken_ly;
      LinearLayout setSpokenLy = ViewBindings.findChildViewById(rootView, id);
      if (setSpokenLy == null) {
        break missingId;
      }

      id = R.id.spoken_duihua;
      ImageView spokenDuihua = ViewBindings.findChildViewById(rootView, id);
      if (spokenDuihua == null) {
        break missingId;
      }

      id = R.id.spoken_grade;
      ImageView spokenGrade = ViewBindings.findChildViewById(rootView, id);
      if (spokenGrade == null) {
        break missingId;
      }

      id = R.id.spoken_grade_1;
      RelativeLayout spokenGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGrade1 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_2;
      RelativeLayout spokenGrade2 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGrade2 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_3;
      RelativeLayout spokenGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGrade3 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_4;
      RelativeLayout spokenGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGrade4 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_set_1;
      ImageView spokenGradeSet1 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeSet1 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_set_2;
      ImageView spokenGradeSet2 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeSet2 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_set_3;
      ImageView spokenGradeSet3 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeSet3 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_set_4;
      ImageView spokenGradeSet4 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeSet4 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_set_5;
      ImageView spokenGradeSet5 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeSet5 == null) {
        break missingId;
      }

      id = R.id.spoken_title;
      TextView spokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (spokenTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActivitySetSpokenBinding((RelativeLayout) rootView, ivClose, setSpokenLy,
          spokenDuihua, spokenGrade, spokenGrade1, spokenGrade2, spokenGrade3, spokenGrade4,
          spokenGradeSet1, spokenGradeSet2, spokenGradeSet3, spokenGradeSet4, spokenGradeSet5,
          spokenTitle);
    }
    // Produces a name like com.dalvetro.jimmydialogue:id/spoken_grade_set_3, which the next line
    // appends to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
