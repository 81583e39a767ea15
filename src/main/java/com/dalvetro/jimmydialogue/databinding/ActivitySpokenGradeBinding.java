/*
 * Keeps references to the root and ten child views of the activity_spoken_grade layout as final
 * fields. inflate builds the layout, adds it to parent only if asked, and passes the root to bind;
 * bind can also be called directly on an existing tree. bind tries the ten ids in a fixed order,
 * and the first one not found ends the search with an exception naming that id. Callers get either
 * a binding with every field filled or no binding at all.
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

public final class ActivitySpokenGradeBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView prepareNext;

  /**
   * spokenGrade1 to spokenGrade4 and spokenGradeText1 to spokenGradeText4 are eight separate ids,
   * each looked up on its own in bind. A layout that lacks any one of them makes bind fail, even
   * if the other numbered views are present.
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
  public final TextView spokenGradeText1;

  @NonNull
  public final TextView spokenGradeText2;

  @NonNull
  public final TextView spokenGradeText3;

  @NonNull
  public final TextView spokenGradeText4;

  @NonNull
  public final TextView spokenGradeTitle;

  /**
   * Reached only from bind once every lookup has returned a view, so no field is ever null.
   */
  private ActivitySpokenGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView prepareNext, @NonNull RelativeLayout spokenGrade1,
      @NonNull RelativeLayout spokenGrade2, @NonNull RelativeLayout spokenGrade3,
      @NonNull RelativeLayout spokenGrade4, @NonNull TextView spokenGradeText1,
      @NonNull TextView spokenGradeText2, @NonNull TextView spokenGradeText3,
      @NonNull TextView spokenGradeText4, @NonNull TextView spokenGradeTitle) {
    this.rootView = rootView;
    this.prepareNext = prepareNext;
    this.spokenGrade1 = spokenGrade1;
    this.spokenGrade2 = spokenGrade2;
    this.spokenGrade3 = spokenGrade3;
    this.spokenGrade4 = spokenGrade4;
    this.spokenGradeText1 = spokenGradeText1;
    this.spokenGradeText2 = spokenGradeText2;
    this.spokenGradeText3 = spokenGradeText3;
    this.spokenGradeText4 = spokenGradeText4;
    this.spokenGradeTitle = spokenGradeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is not attached to
   * anything.
   */
  @NonNull
  public static ActivitySpokenGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpokenGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // root to it. Adding is done by the next step, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_spoken_grade, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from prepare_next through spoken_grade_title. If both spoken_grade_1 and
   * spoken_grade_title were missing, only spoken_grade_1 would be named, because the search stops
   * at the first failure.
   */
  @NonNull
  public static ActivitySpokenGradeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.prepare_next;
      TextView prepareNext = ViewBindings.findChildViewById(rootView, id);
      if (prepareNext == null) {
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

      id = R.id.spoken_grade_text_1;
      TextView spokenGradeText1 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeText1 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_text_2;
      TextView spokenGradeText2 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeText2 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_text_3;
      TextView spokenGradeText3 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeText3 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_text_4;
      TextView spokenGradeText4 = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeText4 == null) {
        break missingId;
      }

      id = R.id.spoken_grade_title;
      TextView spokenGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (spokenGradeTitle == null) {
        break missingId;
      }

      // The cast runs only after all ten views are found, so a root that is not a RelativeLayout
      // fails with ClassCastException, not with the missing-view message.
      return new ActivitySpokenGradeBinding((RelativeLayout) rootView, prepareNext, spokenGrade1,
          spokenGrade2, spokenGrade3, spokenGrade4, spokenGradeText1, spokenGradeText2,
          spokenGradeText3, spokenGradeText4, spokenGradeTitle);
    }
    // id is the lookup that failed. For example, the message reads "Missing required view with ID:
    // com.dalvetro.jimmydialogue:id/spoken_grade_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
