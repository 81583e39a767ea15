/*
 * Binds the pop_priv_layout layout: inflate builds the view tree from that resource, and bind
 * resolves thirteen child views by ID and packs them, with the RelativeLayout root, into one
 * object with final fields. The views are a mix of TextViews, ImageViews and RelativeLayout
 * containers, each held in a public field named after its ID. bind either finds all thirteen or
 * throws a NullPointerException naming the first ID it could not find, so callers never see a
 * partly bound instance.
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

public final class PopPrivLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pplAgree;

  @NonNull
  public final ImageView pplAgreeClick;

  @NonNull
  public final ImageView pplCenterLine;

  @NonNull
  public final RelativeLayout pplRead;

  @NonNull
  public final ImageView pplReadAgree;

  @NonNull
  public final TextView pplRefuse;

  @NonNull
  public final ImageView pplRefuseClick;

  /**
   * pplCenterLine and pppCenterLine come from separate IDs, ppl_center_line and ppp_center_line,
   * so they are two distinct ImageViews despite the near-identical names.
   */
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

  /**
   * welPrivatePop is a child found by ID, not the root; the root is kept privately in rootView and
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout welPrivatePop;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private PopPrivLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView pplAgree,
      @NonNull ImageView pplAgreeClick, @NonNull ImageView pplCenterLine,
      @NonNull RelativeLayout pplRead, @NonNull ImageView pplReadAgree, @NonNull TextView pplRefuse,
      @NonNull ImageView pplRefuseClick, @NonNull ImageView pppCenterLine,
      @NonNull RelativeLayout privBottomRela, @NonNull RelativeLayout privBottomShowRela,
      @NonNull TextView privTitle, @NonNull TextView privateContent,
      @NonNull RelativeLayout welPrivatePop) {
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
    return rootView;
  }

  @NonNull
  public static PopPrivLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards returns the layout's own RelativeLayout, which
    // bind casts. Inflating straight into the parent would return the parent instead.
    View root = inflater.inflate(R.layout.pop_priv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump to the error code after it, with id still
    // holding the ID that failed. The block ends in a return, so only a break reaches the throw.
    missingId: {
      id = R.id.ppl_agree;
      // findChildViewById is generic, so the cast to TextView happens on this assignment. A
      // ppl_agree of another view type throws ClassCastException, not the missing-view message.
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

      // Lookups follow this order, so if ppp_center_line and priv_title were both absent, the
      // exception would name ppp_center_line, the earlier one.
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

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopPrivLayoutBinding((RelativeLayout) rootView, pplAgree, pplAgreeClick,
          pplCenterLine, pplRead, pplReadAgree, pplRefuse, pplRefuseClick, pppCenterLine,
          privBottomRela, privBottomShowRela, privTitle, privateContent, welPrivatePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
