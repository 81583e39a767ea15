/*
 * Binds the jurisdictionpoptip layout: inflate builds its view tree and passes the root to bind,
 * which looks up four child views by ID and stores them, with the root, in a new object with final
 * fields. Callers reach the views through the public fields and getRoot once bind has returned. A
 * missing ID stops bind with a NullPointerException that names that ID, so no partly bound
 * instance is ever returned.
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

public final class JurisdictionpoptipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgPoptip;

  @NonNull
  public final TextView poptipCancle;

  @NonNull
  public final TextView poptipComfire;

  @NonNull
  public final TextView poptipContent;

  private JurisdictionpoptipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgPoptip,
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

  @NonNull
  public static JurisdictionpoptipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until a container is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JurisdictionpoptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is set, so the inflater returns the layout's own
    // root and not the parent. The parent only supplies layout params, and addView below does the
    // attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.jurisdictionpoptip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JurisdictionpoptipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bg_poptip;
      RelativeLayout bgPoptip = ViewBindings.findChildViewById(rootView, id);
      if (bgPoptip == null) {
        break missingId;
      }

      id = R.id.poptip_cancle;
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

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new JurisdictionpoptipBinding((RelativeLayout) rootView, bgPoptip, poptipCancle,
          poptipComfire, poptipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
