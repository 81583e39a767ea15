/*
 * Wraps the view tree of the activity_wx_pay_across layout so that callers reach its child views
 * through typed final fields instead of repeated ID lookups. Callers either inflate the layout
 * with one of the two inflate methods, which both end in bind, or pass an already inflated root to
 * bind directly. bind resolves all 26 required child IDs in a fixed order. Only when every one is
 * found does it call the private constructor, so every field of a returned object is non-null.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class ActivityWxPayAcrossBinding implements ViewBinding {
  /**
   * Holds the layout root. bind casts the view it receives to RelativeLayout before storing it
   * here, and getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child view that bind found under the matching ID. The fields are
   * final, so a binding keeps pointing at the same views for its whole life.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView centerHorizontal;

  @NonNull
  public final ImageView centerHorizontal2;

  @NonNull
  public final LinearLayout introduce1Rv;

  @NonNull
  public final LinearLayout introduce4Rv;

  @NonNull
  public final LinearLayout introduce5Rv;

  @NonNull
  public final LinearLayout introduce8Rv;

  @NonNull
  public final TextView payBu;

  @NonNull
  public final TextView payIcon;

  @NonNull
  public final RelativeLayout rob1;

  @NonNull
  public final ImageView rob1Iv;

  @NonNull
  public final RelativeLayout rob2;

  @NonNull
  public final ImageView rob2Iv;

  @NonNull
  public final RelativeLayout rob2Rv;

  @NonNull
  public final RelativeLayout rob3;

  @NonNull
  public final ImageView rob3Iv;

  @NonNull
  public final RelativeLayout rob3Rv;

  @NonNull
  public final RelativeLayout rob4;

  @NonNull
  public final ImageView rob4Iv;

  @NonNull
  public final RelativeLayout rob5;

  @NonNull
  public final ImageView rob5Iv;

  @NonNull
  public final RelativeLayout robRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final RelativeLayout title2Rv;

  @NonNull
  public final RelativeLayout titleRv;

  /**
   * Private, so a binding can only be built through bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityWxPayAcrossBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView centerHorizontal, @NonNull ImageView centerHorizontal2,
      @NonNull LinearLayout introduce1Rv, @NonNull LinearLayout introduce4Rv,
      @NonNull LinearLayout introduce5Rv, @NonNull LinearLayout introduce8Rv,
      @NonNull TextView payBu, @NonNull TextView payIcon, @NonNull RelativeLayout rob1,
      @NonNull ImageView rob1Iv, @NonNull RelativeLayout rob2, @NonNull ImageView rob2Iv,
      @NonNull RelativeLayout rob2Rv, @NonNull RelativeLayout rob3, @NonNull ImageView rob3Iv,
      @NonNull RelativeLayout rob3Rv, @NonNull RelativeLayout rob4, @NonNull ImageView rob4Iv,
      @NonNull RelativeLayout rob5, @NonNull ImageView rob5Iv, @NonNull RelativeLayout robRv,
      @NonNull TextView title, @NonNull TextView title2, @NonNull RelativeLayout title2Rv,
      @NonNull RelativeLayout titleRv) {
    this.rootView = rootView;
    this.back = back;
    this.centerHorizontal = centerHorizontal;
    this.centerHorizontal2 = centerHorizontal2;
    this.introduce1Rv = introduce1Rv;
    this.introduce4Rv = introduce4Rv;
    this.introduce5Rv = introduce5Rv;
    this.introduce8Rv = introduce8Rv;
    this.payBu = payBu;
    this.payIcon = payIcon;
    this.rob1 = rob1;
    this.rob1Iv = rob1Iv;
    this.rob2 = rob2;
    this.rob2Iv = rob2Iv;
    this.rob2Rv = rob2Rv;
    this.rob3 = rob3;
    this.rob3Iv = rob3Iv;
    this.rob3Rv = rob3Rv;
    this.rob4 = rob4;
    this.rob4Iv = rob4Iv;
    this.rob5 = rob5;
    this.rob5Iv = rob5Iv;
    this.robRv = robRv;
    this.title = title;
    this.title2 = title2;
    this.title2Rv = title2Rv;
    this.titleRv = titleRv;
  }

  /**
   * Returns the root that was given to bind. If inflate did not add it to a parent, the caller
   * must attach it or set it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater gives the root no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityWxPayAcrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPayAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // for the root. Attaching is done separately below so that bind receives the inflated root
    // itself and not the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_wx_pay_across, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere. It must be a RelativeLayout with every required ID
   * somewhere below it, or the cast or the missing-view path throws.
   */
  @NonNull
  public static ActivityWxPayAcrossBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was not found. Later lookups are skipped, so only the first missing view in this order is
    // reported, even when several are absent.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views under rootView, not rootView itself, and gives null
      // when no view has the ID.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.center_Horizontal;
      ImageView centerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontal == null) {
        break missingId;
      }

      id = R.id.center_Horizontal2;
      ImageView centerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontal2 == null) {
        break missingId;
      }

      id = R.id.introduce1_rv;
      LinearLayout introduce1Rv = ViewBindings.findChildViewById(rootView, id);
      if (introduce1Rv == null) {
        break missingId;
      }

      id = R.id.introduce4_rv;
      LinearLayout introduce4Rv = ViewBindings.findChildViewById(rootView, id);
      if (introduce4Rv == null) {
        break missingId;
      }

      id = R.id.introduce5_rv;
      LinearLayout introduce5Rv = ViewBindings.findChildViewById(rootView, id);
      if (introduce5Rv == null) {
        break missingId;
      }

      id = R.id.introduce8_rv;
      LinearLayout introduce8Rv = ViewBindings.findChildViewById(rootView, id);
      if (introduce8Rv == null) {
        break missingId;
      }

      id = R.id.pay_bu;
      TextView payBu = ViewBindings.findChildViewById(rootView, id);
      if (payBu == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      TextView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.rob1;
      RelativeLayout rob1 = ViewBindings.findChildViewById(rootView, id);
      if (rob1 == null) {
        break missingId;
      }

      id = R.id.rob1_iv;
      ImageView rob1Iv = ViewBindings.findChildViewById(rootView, id);
      if (rob1Iv == null) {
        break missingId;
      }

      id = R.id.rob2;
      RelativeLayout rob2 = ViewBindings.findChildViewById(rootView, id);
      if (rob2 == null) {
        break missingId;
      }

      id = R.id.rob2_iv;
      ImageView rob2Iv = ViewBindings.findChildViewById(rootView, id);
      if (rob2Iv == null) {
        break missingId;
      }

      id = R.id.rob2_rv;
      RelativeLayout rob2Rv = ViewBindings.findChildViewById(rootView, id);
      if (rob2Rv == null) {
        break missingId;
      }

      id = R.id.rob3;
      RelativeLayout rob3 = ViewBindings.findChildViewById(rootView, id);
      if (rob3 == null) {
        break missingId;
      }

      id = R.id.rob3_iv;
      ImageView rob3Iv = ViewBindings.findChildViewById(rootView, id);
      if (rob3Iv == null) {
        break missingId;
      }

      id = R.id.rob3_rv;
      RelativeLayout rob3Rv = ViewBindings.findChildViewById(rootView, id);
      if (rob3Rv == null) {
        break missingId;
      }

      id = R.id.rob4;
      RelativeLayout rob4 = ViewBindings.findChildViewById(rootView, id);
      if (rob4 == null) {
        break missingId;
      }

      id = R.id.rob4_iv;
      ImageView rob4Iv = ViewBindings.findChildViewById(rootView, id);
      if (rob4Iv == null) {
        break missingId;
      }

      id = R.id.rob5;
      RelativeLayout rob5 = ViewBindings.findChildViewById(rootView, id);
      if (rob5 == null) {
        break missingId;
      }

      id = R.id.rob5_iv;
      ImageView rob5Iv = ViewBindings.findChildViewById(rootView, id);
      if (rob5Iv == null) {
        break missingId;
      }

      id = R.id.rob_rv;
      RelativeLayout robRv = ViewBindings.findChildViewById(rootView, id);
      if (robRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title2_rv;
      RelativeLayout title2Rv = ViewBindings.findChildViewById(rootView, id);
      if (title2Rv == null) {
        break missingId;
      }

      id = R.id.title_rv;
      RelativeLayout titleRv = ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityWxPayAcrossBinding((RelativeLayout) rootView, back, centerHorizontal,
          centerHorizontal2, introduce1Rv, introduce4Rv, introduce5Rv, introduce8Rv, payBu, payIcon,
          rob1, rob1Iv, rob2, rob2Iv, rob2Rv, rob3, rob3Iv, rob3Rv, rob4, rob4Iv, rob5, rob5Iv,
          robRv, title, title2, title2Rv, titleRv);
    }
    // Example: a root that has back but lacks center_Horizontal breaks at the second check with id
    // equal to R.id.center_Horizontal. getResourceName turns that into a name of the form
    // package:id/center_Horizontal for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name, and no binding
    // with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
