/*
 * Binds the fragment_train05_listen_exam layout: a FrameLayout root with play, record and
 * record-anim ImageViews, a sentence TextView and a CSSTextView from the com.sflin.csstextview
 * library. inflate creates the tree and calls bind. bind resolves all five children in order and
 * throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;
import com.sflin.csstextview.CSSTextView;

public final class FragmentTrain05ListenExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView train05Play;

  @NonNull
  public final ImageView train05Record;

  @NonNull
  public final ImageView train05RecordAnim;

  @NonNull
  public final TextView train05Sentence;

  @NonNull
  public final CSSTextView train05Speak;

  private FragmentTrain05ListenExamBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView train05Play, @NonNull ImageView train05Record,
      @NonNull ImageView train05RecordAnim, @NonNull TextView train05Sentence,
      @NonNull CSSTextView train05Speak) {
    this.rootView = rootView;
    this.train05Play = train05Play;
    this.train05Record = train05Record;
    this.train05RecordAnim = train05RecordAnim;
    this.train05Sentence = train05Sentence;
    this.train05Speak = train05Speak;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrain05ListenExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrain05ListenExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The code below adds the root itself, so true
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train05_listen_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrain05ListenExamBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. A break leaves it pointing at the missing view for the error
    // message built after the block.
    missingId: {
      id = R.id.train_05_play;
      ImageView train05Play = ViewBindings.findChildViewById(rootView, id);
      if (train05Play == null) {
        break missingId;
      }

      id = R.id.train_05_record;
      ImageView train05Record = ViewBindings.findChildViewById(rootView, id);
      if (train05Record == null) {
        break missingId;
      }

      // findChildViewById is generic and returns whatever type the variable expects. If the view
      // with this id is not an ImageView, the assignment fails with ClassCastException rather than
      // returning null.
      id = R.id.train_05_record_anim;
      ImageView train05RecordAnim = ViewBindings.findChildViewById(rootView, id);
      if (train05RecordAnim == null) {
        break missingId;
      }

      id = R.id.train_05_sentence;
      TextView train05Sentence = ViewBindings.findChildViewById(rootView, id);
      if (train05Sentence == null) {
        break missingId;
      }

      id = R.id.train_05_speak;
      // The same typed lookup applies to the library view: the element with id train_05_speak must
      // be a CSSTextView or a subclass of it.
      CSSTextView train05Speak = ViewBindings.findChildViewById(rootView, id);
      if (train05Speak == null) {
        break missingId;
      }

      // Only reached with all five views found. The root must be a FrameLayout for this cast to
      // succeed.
      return new FragmentTrain05ListenExamBinding((FrameLayout) rootView, train05Play, train05Record,
          train05RecordAnim, train05Sentence, train05Speak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
