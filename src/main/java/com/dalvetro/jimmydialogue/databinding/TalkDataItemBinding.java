/*
 * Gives typed access to the talk_data_item layout, whose RelativeLayout root holds two parallel
 * sides, A and B. Each side has a TextView, a second TextView named with Cn, a CSSTextView named
 * Record and an ImageView named dict_play. inflate creates the hierarchy and hands its root to
 * bind. bind finds all eight children by id, all A-side lookups before the B-side ones, and passes
 * them to the private constructor. If any lookup fails, no binding is built and the first missing
 * id is reported.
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
import com.sflin.csstextview.CSSTextView;

public final class TalkDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aCnTextView;

  @NonNull
  public final TextView aTextView;

  /**
   * A CSSTextView from the com.sflin.csstextview library rather than a plain TextView, so it must
   * be declared with that class in the layout.
   */
  @NonNull
  public final CSSTextView aTextViewRecord;

  @NonNull
  public final TextView bCnTextView;

  @NonNull
  public final TextView bTextView;

  @NonNull
  public final CSSTextView bTextViewRecord;

  @NonNull
  public final ImageView dictPlayA;

  @NonNull
  public final ImageView dictPlayB;

  private TalkDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView aCnTextView,
      @NonNull TextView aTextView, @NonNull CSSTextView aTextViewRecord,
      @NonNull TextView bCnTextView, @NonNull TextView bTextView,
      @NonNull CSSTextView bTextViewRecord, @NonNull ImageView dictPlayA,
      @NonNull ImageView dictPlayB) {
    this.rootView = rootView;
    this.aCnTextView = aCnTextView;
    this.aTextView = aTextView;
    this.aTextViewRecord = aTextViewRecord;
    this.bCnTextView = bCnTextView;
    this.bTextView = bTextView;
    this.bTextViewRecord = bTextViewRecord;
    this.dictPlayA = dictPlayA;
    this.dictPlayB = dictPlayB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not applied until the caller
   * attaches the view.
   */
  @NonNull
  public static TalkDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the item's own root for bind, so attachToRoot is false and
    // attaching is done separately. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.talk_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends binding. For example, if dict_play_a is absent, the exception names
   * id/dict_play_a, and dict_play_b is never looked up.
   */
  @NonNull
  public static TalkDataItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.aCnTextView;
      TextView aCnTextView = ViewBindings.findChildViewById(rootView, id);
      if (aCnTextView == null) {
        break missingId;
      }

      id = R.id.aTextView;
      TextView aTextView = ViewBindings.findChildViewById(rootView, id);
      if (aTextView == null) {
        break missingId;
      }

      id = R.id.aTextView_Record;
      // findChildViewById is generic, so if the view under aTextView_Record is not a CSSTextView,
      // this assignment throws a ClassCastException instead of taking the missing-id path.
      CSSTextView aTextViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (aTextViewRecord == null) {
        break missingId;
      }

      id = R.id.bCnTextView;
      TextView bCnTextView = ViewBindings.findChildViewById(rootView, id);
      if (bCnTextView == null) {
        break missingId;
      }

      id = R.id.bTextView;
      TextView bTextView = ViewBindings.findChildViewById(rootView, id);
      if (bTextView == null) {
        break missingId;
      }

      id = R.id.bTextView_Record;
      CSSTextView bTextViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (bTextViewRecord == null) {
        break missingId;
      }

      id = R.id.dict_play_a;
      ImageView dictPlayA = ViewBindings.findChildViewById(rootView, id);
      if (dictPlayA == null) {
        break missingId;
      }

      id = R.id.dict_play_b;
      ImageView dictPlayB = ViewBindings.findChildViewById(rootView, id);
      if (dictPlayB == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A different root type fails after all eight
      // lookups have succeeded.
      return new TalkDataItemBinding((RelativeLayout) rootView, aCnTextView, aTextView,
          aTextViewRecord, bCnTextView, bTextView, bTextViewRecord, dictPlayA, dictPlayB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
