/*
 * Binds the poptip layout: inflate builds the view tree from that resource, and bind looks up
 * seven child views by ID before wrapping them, with the RelativeLayout root, in a new object with
 * final fields. Compared with JurisdictionpoptipBinding, it adds views for pop_coin_left_num,
 * poptip_coin and poptip_coinRela. bind throws a NullPointerException naming the first ID it fails
 * to find.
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

public final class PoptipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgPoptip;

  @NonNull
  public final TextView popCoinLeftNum;

  @NonNull
  public final TextView poptipCancle;

  @NonNull
  public final ImageView poptipCoin;

  @NonNull
  public final RelativeLayout poptipCoinRela;

  @NonNull
  public final TextView poptipComfire;

  @NonNull
  public final TextView poptipContent;

  private PoptipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgPoptip,
      @NonNull TextView popCoinLeftNum, @NonNull TextView poptipCancle,
      @NonNull ImageView poptipCoin, @NonNull RelativeLayout poptipCoinRela,
      @NonNull TextView poptipComfire, @NonNull TextView poptipContent) {
    this.rootView = rootView;
    this.bgPoptip = bgPoptip;
    this.popCoinLeftNum = popCoinLeftNum;
    this.poptipCancle = poptipCancle;
    this.poptipCoin = poptipCoin;
    this.poptipCoinRela = poptipCoinRela;
    this.poptipComfire = poptipComfire;
    this.poptipContent = poptipContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoptipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root for bind to cast. The parent only shapes
    // layout params, and addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.poptip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoptipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bg_poptip;
      // The cast to RelativeLayout happens on this assignment, so a bg_poptip of another type
      // throws ClassCastException.
      RelativeLayout bgPoptip = ViewBindings.findChildViewById(rootView, id);
      if (bgPoptip == null) {
        break missingId;
      }

      id = R.id.pop_coin_left_num;
      TextView popCoinLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (popCoinLeftNum == null) {
        break missingId;
      }

      id = R.id.poptip_cancle;
      TextView poptipCancle = ViewBindings.findChildViewById(rootView, id);
      if (poptipCancle == null) {
        break missingId;
      }

      id = R.id.poptip_coin;
      ImageView poptipCoin = ViewBindings.findChildViewById(rootView, id);
      if (poptipCoin == null) {
        break missingId;
      }

      // If poptip_coinRela and poptip_content were both absent, the message would name
      // poptip_coinRela, because lookups stop at the first failure in this order.
      id = R.id.poptip_coinRela;
      RelativeLayout poptipCoinRela = ViewBindings.findChildViewById(rootView, id);
      if (poptipCoinRela == null) {
        break missingId;
      }

      id = R.id.poptip_comfire;
      TextView poptipComfire = ViewBindings.findChildViewById(rootView, id);
      if (poptipComfire == null) {
        break missingId;
      }

      id = R.id.poptip_content;
      TextView poptipContent = ViewBindings.findChildViewById(rootView, id);
      if (poptipContent == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast.
      return new PoptipBinding((RelativeLayout) rootView, bgPoptip, popCoinLeftNum, poptipCancle,
          poptipCoin, poptipCoinRela, poptipComfire, poptipContent);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
