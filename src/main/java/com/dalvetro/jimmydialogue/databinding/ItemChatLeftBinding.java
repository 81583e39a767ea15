/*
 * Gives typed access to the item_chat_left layout, whose root is a RelativeLayout rather than the
 * FrameLayout used elsewhere. It holds dim, example, play and translate ImageViews, a
 * RoundImageView head from the org.raphets.roundimageview library, and message and time TextViews.
 * inflate builds the tree and calls bind. bind requires all seven children and throws on the first
 * one missing.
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

import org.raphets.roundimageview.RoundImageView;

public final class ItemChatLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDim;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances exist only through bind, after each of the seven views has been found.
   */
  private ItemChatLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDim,
      @NonNull ImageView ivExample, @NonNull RoundImageView ivHead, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTranslate, @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDim = ivDim;
    this.ivExample = ivExample;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivTranslate = ivTranslate;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, matching the layout's root, so callers can
    // use it without casting.
    return rootView;
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the explicit addView
    // below attaches the root, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.item_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is updated before each one, so the exception names the
    // first absent view. For example, if iv_play and tv_time are both missing, iv_play is
    // reported.
    missingId: {
      id = R.id.iv_dim;
      ImageView ivDim = ViewBindings.findChildViewById(rootView, id);
      if (ivDim == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic lookup returns the type of the variable. The view with id iv_head must be a
      // RoundImageView or a subclass, or the assignment throws ClassCastException.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast assumes the layout's root is a
      // RelativeLayout.
      return new ItemChatLeftBinding((RelativeLayout) rootView, ivDim, ivExample, ivHead, ivPlay,
          ivTranslate, tvMsg, tvTime);
    }
    // getResourceName maps the failing id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
