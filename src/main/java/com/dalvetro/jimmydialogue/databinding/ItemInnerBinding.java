/*
 * Gives typed access to the five child views of the item_inner layout: an icon, three separate
 * star images and a name label. inflate builds the layout and bind looks the views up in a fixed
 * order. It throws at the first one missing, so an instance only exists with all five present.
 * Fields are final and set once in the private constructor.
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

public final class ItemInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView sceneStar1;

  @NonNull
  public final ImageView sceneStar2;

  @NonNull
  public final ImageView sceneStar3;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ItemInnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView sceneStar1, @NonNull ImageView sceneStar2,
      @NonNull ImageView sceneStar3, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sceneStar1 = sceneStar1;
    this.sceneStar2 = sceneStar2;
    this.sceneStar3 = sceneStar3;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves for layout params only, and it is attached below only when the flag asks
    // for it.
    View root = inflater.inflate(R.layout.item_inner, parent, false);
    // With a null parent, a true flag throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_icon, scene_star1, scene_star2, scene_star3, tv_name. The break
    // leaves id at the failing one. If scene_star2 is missing, the message ends with the resource
    // name of scene_star2, and scene_star3 and tv_name are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.scene_star1;
      ImageView sceneStar1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneStar1 == null) {
        break missingId;
      }

      id = R.id.scene_star2;
      ImageView sceneStar2 = ViewBindings.findChildViewById(rootView, id);
      if (sceneStar2 == null) {
        break missingId;
      }

      id = R.id.scene_star3;
      ImageView sceneStar3 = ViewBindings.findChildViewById(rootView, id);
      if (sceneStar3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other root throws ClassCastException, only after
      // all five lookups have passed.
      return new ItemInnerBinding((RelativeLayout) rootView, ivIcon, sceneStar1, sceneStar2,
          sceneStar3, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
