/*
 * Binds scene_data_item, a RelativeLayout root holding two TextViews with IDs aTextView and
 * bTextView. inflate builds the tree, and bind finds both children and returns a binding that
 * holds them with the root, or throws a NullPointerException naming the first one missing.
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

public final class SceneDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aTextView;

  @NonNull
  public final TextView bTextView;

  private SceneDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView aTextView,
      @NonNull TextView bTextView) {
    this.rootView = rootView;
    this.aTextView = aTextView;
    this.bTextView = bTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the item's own root for bind, while the parent still shapes its layout params;
    // addView runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDataItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // aTextView is checked first, so if both IDs are absent the message names only aTextView.
      id = R.id.aTextView;
      TextView aTextView = ViewBindings.findChildViewById(rootView, id);
      if (aTextView == null) {
        break missingId;
      }

      id = R.id.bTextView;
      TextView bTextView = ViewBindings.findChildViewById(rootView, id);
      if (bTextView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException.
      return new SceneDataItemBinding((RelativeLayout) rootView, aTextView, bTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
