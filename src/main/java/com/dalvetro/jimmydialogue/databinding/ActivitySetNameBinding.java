/*
 * Binds R.layout.activity_set_name. inflate builds the tree, bind looks up its four required
 * children, and the private constructor stores them as final fields. A missing child aborts
 * construction with a NullPointerException naming it, so any instance has every field set.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class ActivitySetNameBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to RelativeLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button setNickBtOk;

  @NonNull
  public final EditText setNickEtEdit;

  @NonNull
  public final RelativeLayout setNickRlEdit;

  @NonNull
  public final ImageView userInfoBtnBack;

  private ActivitySetNameBinding(@NonNull RelativeLayout rootView, @NonNull Button setNickBtOk,
      @NonNull EditText setNickEtEdit, @NonNull RelativeLayout setNickRlEdit,
      @NonNull ImageView userInfoBtnBack) {
    this.rootView = rootView;
    this.setNickBtOk = setNickBtOk;
    this.setNickEtEdit = setNickEtEdit;
    this.setNickRlEdit = setNickRlEdit;
    this.userInfoBtnBack = userInfoBtnBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns this root, not parent. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView in the order setNick_bt_ok, setNick_et_edit,
   * setNick_rl_edit, userInfo_btn_back; the first one absent is the one reported.
   */
  @NonNull
  public static ActivitySetNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.setNick_bt_ok;
      Button setNickBtOk = ViewBindings.findChildViewById(rootView, id);
      if (setNickBtOk == null) {
        break missingId;
      }

      id = R.id.setNick_et_edit;
      EditText setNickEtEdit = ViewBindings.findChildViewById(rootView, id);
      if (setNickEtEdit == null) {
        break missingId;
      }

      id = R.id.setNick_rl_edit;
      RelativeLayout setNickRlEdit = ViewBindings.findChildViewById(rootView, id);
      if (setNickRlEdit == null) {
        break missingId;
      }

      id = R.id.userInfo_btn_back;
      ImageView userInfoBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnBack == null) {
        break missingId;
      }

      // Each looked-up view must match its declared class. For example, a view under
      // setNick_et_edit that is not an EditText throws ClassCastException before this line is
      // reached.
      return new ActivitySetNameBinding((RelativeLayout) rootView, setNickBtOk, setNickEtEdit,
          setNickRlEdit, userInfoBtnBack);
    }
    // The message carries the full resource name, such as
    // com.dalvetro.jimmydialogue:id/userInfo_btn_back when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
