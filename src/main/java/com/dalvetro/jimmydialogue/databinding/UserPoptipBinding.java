/*
 * Gives typed access to the user_poptip layout: a RelativeLayout root holding bgPoptip and three
 * TextViews, poptipCancle, poptipComfire and poptipContent. inflate creates the hierarchy and
 * hands its root to bind. bind finds each child by id and builds the binding only when all four
 * exist. The ids bg_poptip, poptip_cancle and poptip_comfire also appear in SpeakerpoptipBinding,
 * where poptip_cancle is an ImageView; here it must be a TextView.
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

public final class UserPoptipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgPoptip;

  /**
   * A TextView in this layout, unlike the ImageView bound under the same id in
   * SpeakerpoptipBinding.
   */
  @NonNull
  public final TextView poptipCancle;

  @NonNull
  public final TextView poptipComfire;

  @NonNull
  public final TextView poptipContent;

  private UserPoptipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgPoptip,
      @NonNull TextView poptipCancle, @NonNull TextView poptipComfire,
      @NonNull TextView poptipContent) {
    this.rootView = rootView;
    this.bgPoptip = bgPoptip;
    this.poptipCancle = poptipCancle;
    this.poptipComfire = poptipComfire;
    this.poptipContent = poptipContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes take effect only after the caller adds the view
   * to a container.
   */
  @NonNull
  public static UserPoptipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPoptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_poptip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null picks the reported id. For example, a missing
   * poptip_comfire is reported even if poptip_content is also absent.
   */
  @NonNull
  public static UserPoptipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_poptip;
      RelativeLayout bgPoptip = ViewBindings.findChildViewById(rootView, id);
      if (bgPoptip == null) {
        break missingId;
      }

      id = R.id.poptip_cancle;
      // If the view under poptip_cancle is not a TextView, this assignment throws a
      // ClassCastException rather than reporting a missing id.
      TextView poptipCancle = ViewBindings.findChildViewById(rootView, id);
      if (poptipCancle == null) {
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

      // The root must be a RelativeLayout, or this cast fails after all lookups succeed.
      return new UserPoptipBinding((RelativeLayout) rootView, bgPoptip, poptipCancle, poptipComfire,
          poptipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
