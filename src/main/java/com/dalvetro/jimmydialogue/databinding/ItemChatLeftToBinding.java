/*
 * Gives typed access to the views of the item_chat_left_to layout, so callers need no lookups of
 * their own. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * seven child views by id in a fixed order and stores them, with the root, in an immutable
 * instance. If any lookup fails, bind throws instead of returning a partial binding, so all public
 * fields are non-null once an instance exists.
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

public final class ItemChatLeftToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout ivRv;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path to an instance and the only place that checks the views
   * before they are stored.
   */
  private ItemChatLeftToBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExample,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout ivRv, @NonNull ImageView ivTranslate, @NonNull TextView tvMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivExample = ivExample;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivRv = ivRv;
    this.ivTranslate = ivTranslate;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftToBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attaching is requested, so the inflater can build layout
    // params that suit it. Adding the view is left to the separate step below.
    View root = inflater.inflate(R.layout.item_chat_left_to, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, which is why the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent view ends the search, and id still holds its id, so the error names that
    // view. For example, if iv_example is found but iv_head is not, the message ends with the full
    // resource name of iv_head, in the package:type/entry form that getResourceName returns.
    missingId: {
      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rv;
      RelativeLayout ivRv = ViewBindings.findChildViewById(rootView, id);
      if (ivRv == null) {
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

      // The cast requires the layout's root to be a RelativeLayout. Any other root raises
      // ClassCastException here, only after all seven lookups have succeeded.
      return new ItemChatLeftToBinding((RelativeLayout) rootView, ivExample, ivHead, ivPlay, ivRv,
          ivTranslate, tvMsg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
