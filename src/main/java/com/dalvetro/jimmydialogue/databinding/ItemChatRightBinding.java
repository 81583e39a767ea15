/*
 * Gives typed access to the views of the item_chat_right layout. The inflate overloads build the
 * layout and pass its root to bind. bind finds five child views by id, one after another, and then
 * fixes them with the root in an immutable instance. A missing view makes bind throw, so no
 * instance ever holds a null field.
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

public final class ItemChatRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ItemChatRightBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTranslate, @NonNull TextView tvMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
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
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can choose fitting layout params. Attaching is
    // done by hand below, so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_chat_right, parent, false);
    // Requires a non-null parent whenever the flag is true. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_head, iv_play, iv_translate, tv_msg, tv_time, and the first one
    // missing jumps past the return. Because id is set just before each lookup, it names the view
    // that failed. If tv_msg is absent, for instance, the message ends with the resource name for
    // tv_msg.
    missingId: {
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

      // The root is cast to RelativeLayout. A layout whose root is another type fails here with
      // ClassCastException.
      return new ItemChatRightBinding((RelativeLayout) rootView, ivHead, ivPlay, ivTranslate, tvMsg,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
