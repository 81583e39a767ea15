/*
 * Gives typed access to the item_like_head layout: a round head image found by id, and the root
 * container. inflate builds the layout and bind checks that the image exists before it creates an
 * instance. The second field is the root itself, so it needs no lookup and cannot be missing.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemLikeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView itemLikeHeadIvHead;

  @NonNull
  public final RelativeLayout itemLikeHeadRlClick;

  /**
   * Private, so bind is the only source of instances and has checked the image first.
   */
  private ItemLikeHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView itemLikeHeadIvHead, @NonNull RelativeLayout itemLikeHeadRlClick) {
    this.rootView = rootView;
    this.itemLikeHeadIvHead = itemLikeHeadIvHead;
    this.itemLikeHeadRlClick = itemLikeHeadRlClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_like_head, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_likeHead_iv_head is the only lookup, so the error message can name only that id.
    missingId: {
      id = R.id.item_likeHead_iv_head;
      RoundImageView itemLikeHeadIvHead = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeHeadIvHead == null) {
        break missingId;
      }

      // Taken by casting the root, so this field and getRoot are one and the same object.
      RelativeLayout itemLikeHeadRlClick = (RelativeLayout) rootView;

      return new ItemLikeHeadBinding((RelativeLayout) rootView, itemLikeHeadIvHead,
          itemLikeHeadRlClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
