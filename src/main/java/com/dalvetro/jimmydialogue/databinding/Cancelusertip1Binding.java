/*
 * Gives typed, ready-found references to the views of the cancelusertip1 layout: eight child views
 * looked up by ID, plus the root, which is exposed both through getRoot and as relativePopCancel.
 * Callers get an instance from inflate, which builds the tree and passes it to bind, or from bind
 * directly with a tree they already hold. bind checks the IDs in a fixed order and stops at the
 * first one absent. A layout lacking several of them therefore reports only the earliest.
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

public final class Cancelusertip1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetCancel;

  /**
   * Typed as RelativeLayout, as are ivSetPrivate and ivSetUser, while ivSetKfInfo is a TextView.
   * bind assigns the lookup result to these types, so a view of another class under that ID raises
   * a ClassCastException there.
   */
  @NonNull
  public final RelativeLayout ivSetCancelUser;

  @NonNull
  public final ImageView ivSetCl;

  @NonNull
  public final TextView ivSetKfInfo;

  @NonNull
  public final ImageView ivSetPri;

  @NonNull
  public final RelativeLayout ivSetPrivate;

  @NonNull
  public final RelativeLayout ivSetUser;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final RelativeLayout relativePopCancel;

  private Cancelusertip1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetCancel,
      @NonNull RelativeLayout ivSetCancelUser, @NonNull ImageView ivSetCl,
      @NonNull TextView ivSetKfInfo, @NonNull ImageView ivSetPri,
      @NonNull RelativeLayout ivSetPrivate, @NonNull RelativeLayout ivSetUser,
      @NonNull ImageView ivUserAgreement, @NonNull RelativeLayout relativePopCancel) {
    this.rootView = rootView;
    this.ivSetCancel = ivSetCancel;
    this.ivSetCancelUser = ivSetCancelUser;
    this.ivSetCl = ivSetCl;
    this.ivSetKfInfo = ivSetKfInfo;
    this.ivSetPri = ivSetPri;
    this.ivSetPrivate = ivSetPrivate;
    this.ivSetUser = ivSetUser;
    this.ivUserAgreement = ivUserAgreement;
    this.relativePopCancel = relativePopCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cancelusertip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cancelusertip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so bind sees it before any add. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cancelusertip1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cancelusertip1Binding bind(@NonNull View rootView) {
    // For example, if iv_set_cancel and iv_set_cancelUser are found but iv_set_cl is not, id still
    // holds R.id.iv_set_cl when the break leaves the block. The exception text then ends with
    // id/iv_set_cl.
    int id;
    missingId: {
      id = R.id.iv_set_cancel;
      ImageView ivSetCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCancel == null) {
        break missingId;
      }

      id = R.id.iv_set_cancelUser;
      RelativeLayout ivSetCancelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCancelUser == null) {
        break missingId;
      }

      id = R.id.iv_set_cl;
      ImageView ivSetCl = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCl == null) {
        break missingId;
      }

      id = R.id.iv_set_kfInfo;
      TextView ivSetKfInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSetKfInfo == null) {
        break missingId;
      }

      id = R.id.iv_set_pri;
      ImageView ivSetPri = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPri == null) {
        break missingId;
      }

      id = R.id.iv_set_private;
      RelativeLayout ivSetPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPrivate == null) {
        break missingId;
      }

      id = R.id.iv_set_user;
      RelativeLayout ivSetUser = ViewBindings.findChildViewById(rootView, id);
      if (ivSetUser == null) {
        break missingId;
      }

      id = R.id.iv_user_agreement;
      ImageView ivUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreement == null) {
        break missingId;
      }

      // No lookup here: the root is cast to RelativeLayout, which throws ClassCastException if the
      // top element is another type. The same object is also passed as rootView below.
      RelativeLayout relativePopCancel = (RelativeLayout) rootView;

      return new Cancelusertip1Binding((RelativeLayout) rootView, ivSetCancel, ivSetCancelUser,
          ivSetCl, ivSetKfInfo, ivSetPri, ivSetPrivate, ivSetUser, ivUserAgreement,
          relativePopCancel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
