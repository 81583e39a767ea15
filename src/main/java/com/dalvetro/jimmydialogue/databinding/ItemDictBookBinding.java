/*
 * Gives typed access to the two child views of the item_dict_book layout. inflate creates the
 * layout and bind finds book_grade and then tv_name under its root. Both must exist, or bind
 * throws a NullPointerException that names the first one missing. Once built, an instance never
 * changes.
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

public final class ItemDictBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookGrade;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private ItemDictBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookGrade,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bookGrade = bookGrade;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by the branch below, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_dict_book, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // book_grade is looked up first. If it is missing, the message names book_grade even when
    // tv_name is missing too.
    missingId: {
      id = R.id.book_grade;
      ImageView bookGrade = ViewBindings.findChildViewById(rootView, id);
      if (bookGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemDictBookBinding((RelativeLayout) rootView, bookGrade, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
