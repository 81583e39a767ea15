/*
 * Gives typed access to the item_outer layout: one text view found by id, and the root container.
 * inflate builds the layout and bind checks that the text view exists before it creates an
 * instance. The other field is the root itself, so it needs no lookup.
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

public final class ItemOuterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RelativeLayout outerRv;

  /**
   * Private, so instances come only from bind, after its null check.
   */
  private ItemOuterBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTextView,
      @NonNull RelativeLayout outerRv) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.outerRv = outerRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below, only on request.
    View root = inflater.inflate(R.layout.item_outer, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // nameTextView is the only lookup, so it is the only id the error message can name.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Cast from the root, so outerRv and getRoot return the same object, and this step cannot
      // fail with a missing id.
      RelativeLayout outerRv = (RelativeLayout) rootView;

      return new ItemOuterBinding((RelativeLayout) rootView, nameTextView, outerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
