/*
 * Gives typed access to the spoken_list_item layout. inflate builds a RelativeLayout hierarchy and
 * hands its root to bind. bind finds four TextViews and two ImageViews by id, then passes them and
 * the root to the private constructor. rvSpoken is not a looked-up child but the root itself, so
 * it and getRoot return the same object. If a child is missing, bind throws and names the first id
 * that failed.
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

public final class SpokenListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cnTextView;

  @NonNull
  public final TextView enTextView;

  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final ImageView ivScore;

  /**
   * Same RelativeLayout as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout rvSpoken;

  @NonNull
  public final TextView tvScore;

  private SpokenListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cnTextView,
      @NonNull TextView enTextView, @NonNull ImageView idIcon, @NonNull TextView idTextView,
      @NonNull ImageView ivScore, @NonNull RelativeLayout rvSpoken, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.cnTextView = cnTextView;
    this.enTextView = enTextView;
    this.idIcon = idIcon;
    this.idTextView = idTextView;
    this.ivScore = ivScore;
    this.rvSpoken = rvSpoken;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not applied until a caller adds the
   * view to a container.
   */
  @NonNull
  public static SpokenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpokenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than parent.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.spoken_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is checked in order, and a null result breaks out to the throw with that child's
   * id. For example, if iv_score is absent, the message ends in id/iv_score, and tv_score is never
   * looked up.
   */
  @NonNull
  public static SpokenListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cnTextView;
      TextView cnTextView = ViewBindings.findChildViewById(rootView, id);
      if (cnTextView == null) {
        break missingId;
      }

      id = R.id.enTextView;
      TextView enTextView = ViewBindings.findChildViewById(rootView, id);
      if (enTextView == null) {
        break missingId;
      }

      id = R.id.idIcon;
      ImageView idIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.idTextView;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is cast directly instead of
      // looked up. id is left unchanged because this step cannot reach the throw.
      RelativeLayout rvSpoken = (RelativeLayout) rootView;

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with a ClassCastException here, after every
      // child lookup has succeeded.
      return new SpokenListItemBinding((RelativeLayout) rootView, cnTextView, enTextView, idIcon,
          idTextView, ivScore, rvSpoken, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
