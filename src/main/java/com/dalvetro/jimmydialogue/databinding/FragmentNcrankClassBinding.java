/*
 * Binds the fragment_ncrank_class layout, a FrameLayout root holding a RecyclerView and a
 * TextView, to typed fields. inflate builds the tree and hands it to bind, which requires both
 * children before it constructs the binding.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

public final class FragmentNcrankClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView nacRcvRank;

  @NonNull
  public final TextView nacTvMyInfo;

  private FragmentNcrankClassBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView nacRcvRank, @NonNull TextView nacTvMyInfo) {
    this.rootView = rootView;
    this.nacRcvRank = nacRcvRank;
    this.nacTvMyInfo = nacTvMyInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcrankClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcrankClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout params still come from the parent. Attachment
    // is left to the explicit addView when the flag asks for it.
    View root = inflater.inflate(R.layout.fragment_ncrank_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcrankClassBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If nac_rcvRank is missing, the second lookup never runs and
    // the error names nac_rcvRank, even if nac_tvMyInfo is missing as well.
    missingId: {
      id = R.id.nac_rcvRank;
      RecyclerView nacRcvRank = ViewBindings.findChildViewById(rootView, id);
      if (nacRcvRank == null) {
        break missingId;
      }

      id = R.id.nac_tvMyInfo;
      TextView nacTvMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (nacTvMyInfo == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast assumes the layout's root is a
      // FrameLayout.
      return new FragmentNcrankClassBinding((FrameLayout) rootView, nacRcvRank, nacTvMyInfo);
    }
    // getResourceName turns the int id back into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
