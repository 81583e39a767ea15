/*
 * Connects the thirteen required views of the welcome layout to typed fields: four text views,
 * five image views and four nested relative layouts. inflate builds the tree and delegates to
 * bind. bind checks the ids in a fixed sequence and stops at the first missing one, throwing with
 * its name; otherwise it builds the binding through the private constructor. Nothing changes after
 * construction, and callers read only the public fields and getRoot.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pplAgree;

  @NonNull
  public final ImageView pplAgreeClick;

  /**
   * pplCenterLine and pppCenterLine are distinct fields bound to ppl_center_line and
   * ppp_center_line, so the layout must contain both ids.
   */
  @NonNull
  public final ImageView pplCenterLine;

  /**
   * This and the other RelativeLayout fields are containers inside the tree, separate from the
   * root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout pplRead;

  @NonNull
  public final ImageView pplReadAgree;

  @NonNull
  public final TextView pplRefuse;

  @NonNull
  public final ImageView pplRefuseClick;

  @NonNull
  public final ImageView pppCenterLine;

  @NonNull
  public final RelativeLayout privBottomRela;

  @NonNull
  public final RelativeLayout privBottomShowRela;

  @NonNull
  public final TextView privTitle;

  @NonNull
  public final TextView privateContent;

  @NonNull
  public final RelativeLayout welPrivatePop;

  /**
   * Five parameters are ImageViews and four each are TextViews and RelativeLayouts, so swapping
   * two of the same type in a call would compile and silently bind the wrong view.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView pplAgree,
      @NonNull ImageView pplAgreeClick, @NonNull ImageView pplCenterLine,
      @NonNull RelativeLayout pplRead, @NonNull ImageView pplReadAgree,
      @NonNull TextView pplRefuse, @NonNull ImageView pplRefuseClick,
      @NonNull ImageView pppCenterLine, @NonNull RelativeLayout privBottomRela,
      @NonNull RelativeLayout privBottomShowRela, @NonNull TextView privTitle,
      @NonNull TextView privateContent, @NonNull RelativeLayout welPrivatePop) {
    this.rootView = rootView;
    this.pplAgree = pplAgree;
    this.pplAgreeClick = pplAgreeClick;
    this.pplCenterLine = pplCenterLine;
    this.pplRead = pplRead;
    this.pplReadAgree = pplReadAgree;
    this.pplRefuse = pplRefuse;
    this.pplRefuseClick = pplRefuseClick;
    this.pppCenterLine = pppCenterLine;
    this.privBottomRela = privBottomRela;
    this.privBottomShowRela = privBottomShowRela;
    this.privTitle = privTitle;
    this.privateContent = privateContent;
    this.welPrivatePop = welPrivatePop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, the same object whether the binding came from
    // inflate or from bind on an existing tree.
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only for layout params and adding the root below keeps a single attach
    // step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // With thirteen checks, a layout missing several ids reports only the first in this
      // sequence: if both ppl_refuse and wel_private_pop are absent, the message names ppl_refuse.
      id = R.id.ppl_agree;
      TextView pplAgree = ViewBindings.findChildViewById(rootView, id);
      if (pplAgree == null) {
        break missingId;
      }

      id = R.id.ppl_agree_click;
      ImageView pplAgreeClick = ViewBindings.findChildViewById(rootView, id);
      if (pplAgreeClick == null) {
        break missingId;
      }

      id = R.id.ppl_center_line;
      ImageView pplCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (pplCenterLine == null) {
        break missingId;
      }

      id = R.id.ppl_read;
      RelativeLayout pplRead = ViewBindings.findChildViewById(rootView, id);
      if (pplRead == null) {
        break missingId;
      }

      id = R.id.ppl_read_agree;
      ImageView pplReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (pplReadAgree == null) {
        break missingId;
      }

      id = R.id.ppl_refuse;
      TextView pplRefuse = ViewBindings.findChildViewById(rootView, id);
      if (pplRefuse == null) {
        break missingId;
      }

      id = R.id.ppl_refuse_click;
      ImageView pplRefuseClick = ViewBindings.findChildViewById(rootView, id);
      if (pplRefuseClick == null) {
        break missingId;
      }

      id = R.id.ppp_center_line;
      ImageView pppCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (pppCenterLine == null) {
        break missingId;
      }

      id = R.id.priv_bottom_rela;
      RelativeLayout privBottomRela = ViewBindings.findChildViewById(rootView, id);
      if (privBottomRela == null) {
        break missingId;
      }

      id = R.id.priv_bottom_show_rela;
      RelativeLayout privBottomShowRela = ViewBindings.findChildViewById(rootView, id);
      if (privBottomShowRela == null) {
        break missingId;
      }

      id = R.id.priv_title;
      TextView privTitle = ViewBindings.findChildViewById(rootView, id);
      if (privTitle == null) {
        break missingId;
      }

      id = R.id.private_content;
      TextView privateContent = ViewBindings.findChildViewById(rootView, id);
      if (privateContent == null) {
        break missingId;
      }

      id = R.id.wel_private_pop;
      RelativeLayout welPrivatePop = ViewBindings.findChildViewById(rootView, id);
      if (welPrivatePop == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class shows up as a ClassCastException
      // only after all thirteen children were found.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, pplAgree, pplAgreeClick,
          pplCenterLine, pplRead, pplReadAgree, pplRefuse, pplRefuseClick, pppCenterLine,
          privBottomRela, privBottomShowRela, privTitle, privateContent, welPrivatePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the integer id, so the log shows which layout
    // entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
