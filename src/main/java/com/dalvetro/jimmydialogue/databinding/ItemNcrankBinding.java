/*
 * Gives typed access to the views of the item_ncrank layout: five child views looked up by id,
 * plus the root exposed a second time as its own field. inflate builds the layout and bind does
 * the lookups in a fixed order, throwing at the first view it cannot find. The root is cast
 * partway through the lookups, so a root of the wrong type fails before the last two are tried. A
 * finished instance holds only non-null, final fields.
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

import org.raphets.roundimageview.RoundImageView;

public final class ItemNcrankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView itemNcRankHead;

  @NonNull
  public final TextView itemNcRankPosition;

  @NonNull
  public final ImageView itemNcRankPositionTop3;

  @NonNull
  public final RelativeLayout itemNcRankRlClick;

  @NonNull
  public final TextView itemNcRankStarNum;

  @NonNull
  public final TextView itemNcRankTvNick;

  /**
   * Private, so only bind can construct an instance, and only once all lookups succeed.
   */
  private ItemNcrankBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView itemNcRankHead, @NonNull TextView itemNcRankPosition,
      @NonNull ImageView itemNcRankPositionTop3, @NonNull RelativeLayout itemNcRankRlClick,
      @NonNull TextView itemNcRankStarNum, @NonNull TextView itemNcRankTvNick) {
    this.rootView = rootView;
    this.itemNcRankHead = itemNcRankHead;
    this.itemNcRankPosition = itemNcRankPosition;
    this.itemNcRankPositionTop3 = itemNcRankPositionTop3;
    this.itemNcRankRlClick = itemNcRankRlClick;
    this.itemNcRankStarNum = itemNcRankStarNum;
    this.itemNcRankTvNick = itemNcRankTvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves for layout params only. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_ncrank, parent, false);
    // A null parent with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcrankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order head, position, position_top3, starNum, tvNick. id keeps the last
    // id tried, so if position_top3 is missing, the message ends with the resource name for
    // item_ncRank_position_top3.
    missingId: {
      id = R.id.item_ncRank_head;
      RoundImageView itemNcRankHead = ViewBindings.findChildViewById(rootView, id);
      if (itemNcRankHead == null) {
        break missingId;
      }

      id = R.id.item_ncRank_position;
      TextView itemNcRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemNcRankPosition == null) {
        break missingId;
      }

      id = R.id.item_ncRank_position_top3;
      ImageView itemNcRankPositionTop3 = ViewBindings.findChildViewById(rootView, id);
      if (itemNcRankPositionTop3 == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than looked up. If the root is not a
      // RelativeLayout, ClassCastException is thrown here, before starNum and tvNick are checked.
      RelativeLayout itemNcRankRlClick = (RelativeLayout) rootView;

      id = R.id.item_ncRank_starNum;
      TextView itemNcRankStarNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNcRankStarNum == null) {
        break missingId;
      }

      id = R.id.item_ncRank_tvNick;
      TextView itemNcRankTvNick = ViewBindings.findChildViewById(rootView, id);
      if (itemNcRankTvNick == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as
      // itemNcRankRlClick.
      return new ItemNcrankBinding((RelativeLayout) rootView, itemNcRankHead, itemNcRankPosition,
          itemNcRankPositionTop3, itemNcRankRlClick, itemNcRankStarNum, itemNcRankTvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
