/*
 * Gives typed access to the item_head layout: one child image found by id, plus the root
 * container. inflate builds the layout and bind finds the image, throwing if it is absent. The
 * second field is the root itself, so only one lookup can fail.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHeadIvMyhead;

  @NonNull
  public final RelativeLayout itemSloRl;

  private ItemHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemHeadIvMyhead,
      @NonNull RelativeLayout itemSloRl) {
    this.rootView = rootView;
    this.itemHeadIvMyhead = itemHeadIvMyhead;
    this.itemSloRl = itemSloRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and attaching happens below when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_head_iv_myhead is the only lookup, so it is the only id the error message can name.
    missingId: {
      id = R.id.item_head_iv_myhead;
      ImageView itemHeadIvMyhead = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIvMyhead == null) {
        break missingId;
      }

      // This field is filled by casting the root, not by a lookup. It cannot be missing, and it
      // refers to the same object that getRoot returns.
      RelativeLayout itemSloRl = (RelativeLayout) rootView;

      return new ItemHeadBinding((RelativeLayout) rootView, itemHeadIvMyhead, itemSloRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
