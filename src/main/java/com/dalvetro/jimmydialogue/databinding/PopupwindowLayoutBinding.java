/*
 * Binds popupwindow_layout, whose LinearLayout root contains one ListView with ID title_list.
 * inflate builds the tree from that resource, bind finds the list, and the result exposes it as
 * titleList beside the root from getRoot.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class PopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView titleList;

  private PopupwindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView titleList) {
    this.rootView = rootView;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.title_list;
      // The cast to ListView happens on this assignment, so a title_list of another view type
      // throws ClassCastException instead of the missing-view exception.
      ListView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      return new PopupwindowLayoutBinding((LinearLayout) rootView, titleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
