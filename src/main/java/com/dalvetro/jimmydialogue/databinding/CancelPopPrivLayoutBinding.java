/*
 * Gives callers direct references to the views of the cancel_pop_priv_layout tree instead of
 * repeated lookups. Both inflate overloads build the tree and pass it to bind, and bind can also
 * be called on a tree the caller already holds. bind finds the two text views by ID and throws a
 * NullPointerException naming the first one it cannot find. relaCancelPriv is not looked up: it is
 * the root itself.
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

public final class CancelPopPrivLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView privTitle;

  @NonNull
  public final TextView privateContent;

  /**
   * Same object as rootView: bind casts the root to RelativeLayout once and stores it in both
   * fields.
   */
  @NonNull
  public final RelativeLayout relaCancelPriv;

  private CancelPopPrivLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView privTitle, @NonNull TextView privateContent,
      @NonNull RelativeLayout relaCancelPriv) {
    this.rootView = rootView;
    this.privTitle = privTitle;
    this.privateContent = privateContent;
    this.relaCancelPriv = relaCancelPriv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelPopPrivLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelPopPrivLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give root layout params that
    // suit parent without adding it. The add happens on the next lines only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_pop_priv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelPopPrivLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout relaCancelPriv = (RelativeLayout) rootView;

      return new CancelPopPrivLayoutBinding((RelativeLayout) rootView, privTitle, privateContent,
          relaCancelPriv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
