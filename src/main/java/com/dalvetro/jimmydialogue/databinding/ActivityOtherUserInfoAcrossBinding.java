/*
 * Holds typed references to the views of the activity_other_user_info_across layout, whose top
 * view is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or hand an already inflated view straight to bind. bind
 * looks up each child by resource id in a fixed order and stops at the first one it cannot find,
 * reporting that id's resource name. Only when all thirty lookups succeed does it build the object
 * through the private constructor. Every field is final, so a binding keeps pointing at the same
 * views for its whole life.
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
import com.dalvetro.jimmydialogue.tool.recyclerview.JBWRecyclerView;

import org.raphets.roundimageview.RoundImageView;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot without knowing
 * the concrete layout.
 */
public final class ActivityOtherUserInfoAcrossBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the view it was given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView otherIvUp;

  @NonNull
  public final TextView otherTvMyup;

  @NonNull
  public final RelativeLayout relUiCardDict;

  @NonNull
  public final RelativeLayout relUiCardOrder;

  @NonNull
  public final RelativeLayout relUiCardPk;

  @NonNull
  public final RelativeLayout relaUserinfoMyTime;

  @NonNull
  public final ImageView userInfoBtnBack;

  @NonNull
  public final ImageView userInfoIvCards;

  /**
   * Declared as a RelativeLayout, so the element with this id must be a RelativeLayout or a
   * subclass. A different view class makes the assignment in bind fail with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout userInfoIvGames;

  /**
   * Typed as the round image view from the org.raphets library, so the layout must use that class,
   * or a subclass, for this id.
   */
  @NonNull
  public final RoundImageView userInfoIvHead;

  @NonNull
  public final ImageView userInfoIvLevel;

  @NonNull
  public final RelativeLayout userInfoIvWinRate;

  @NonNull
  public final TextView userInfoIvWinRateTv;

  /**
   * Must be a JBWRecyclerView in the layout for the same reason: the lookup result is cast to the
   * declared type.
   */
  @NonNull
  public final JBWRecyclerView userInfoRcyUpPeople;

  @NonNull
  public final RelativeLayout userInfoRlRecordClick;

  @NonNull
  public final RelativeLayout userInfoRvHead;

  @NonNull
  public final RelativeLayout userInfoRvLevel;

  @NonNull
  public final RelativeLayout userInfoRvSelfGames;

  @NonNull
  public final TextView userInfoTvCards;

  @NonNull
  public final TextView userInfoTvDict;

  @NonNull
  public final TextView userInfoTvGames;

  @NonNull
  public final TextView userInfoTvGames1;

  @NonNull
  public final TextView userInfoTvLevel;

  @NonNull
  public final TextView userInfoTvLevel1;

  @NonNull
  public final TextView userInfoTvNickName;

  @NonNull
  public final TextView userInfoTvPks;

  @NonNull
  public final TextView userInfoTvSelfGames;

  @NonNull
  public final TextView userInfoTvSelfGames1;

  @NonNull
  public final TextView userInfoTvUpNum;

  @NonNull
  public final TextView userInfoTvWinRate;

  private ActivityOtherUserInfoAcrossBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView otherIvUp, @NonNull TextView otherTvMyup,
      @NonNull RelativeLayout relUiCardDict, @NonNull RelativeLayout relUiCardOrder,
      @NonNull RelativeLayout relUiCardPk, @NonNull RelativeLayout relaUserinfoMyTime,
      @NonNull ImageView userInfoBtnBack, @NonNull ImageView userInfoIvCards,
      @NonNull RelativeLayout userInfoIvGames, @NonNull RoundImageView userInfoIvHead,
      @NonNull ImageView userInfoIvLevel, @NonNull RelativeLayout userInfoIvWinRate,
      @NonNull TextView userInfoIvWinRateTv, @NonNull JBWRecyclerView userInfoRcyUpPeople,
      @NonNull RelativeLayout userInfoRlRecordClick, @NonNull RelativeLayout userInfoRvHead,
      @NonNull RelativeLayout userInfoRvLevel, @NonNull RelativeLayout userInfoRvSelfGames,
      @NonNull TextView userInfoTvCards, @NonNull TextView userInfoTvDict,
      @NonNull TextView userInfoTvGames, @NonNull TextView userInfoTvGames1,
      @NonNull TextView userInfoTvLevel, @NonNull TextView userInfoTvLevel1,
      @NonNull TextView userInfoTvNickName, @NonNull TextView userInfoTvPks,
      @NonNull TextView userInfoTvSelfGames, @NonNull TextView userInfoTvSelfGames1,
      @NonNull TextView userInfoTvUpNum, @NonNull TextView userInfoTvWinRate) {
    this.rootView = rootView;
    this.otherIvUp = otherIvUp;
    this.otherTvMyup = otherTvMyup;
    this.relUiCardDict = relUiCardDict;
    this.relUiCardOrder = relUiCardOrder;
    this.relUiCardPk = relUiCardPk;
    this.relaUserinfoMyTime = relaUserinfoMyTime;
    this.userInfoBtnBack = userInfoBtnBack;
    this.userInfoIvCards = userInfoIvCards;
    this.userInfoIvGames = userInfoIvGames;
    this.userInfoIvHead = userInfoIvHead;
    this.userInfoIvLevel = userInfoIvLevel;
    this.userInfoIvWinRate = userInfoIvWinRate;
    this.userInfoIvWinRateTv = userInfoIvWinRateTv;
    this.userInfoRcyUpPeople = userInfoRcyUpPeople;
    this.userInfoRlRecordClick = userInfoRlRecordClick;
    this.userInfoRvHead = userInfoRvHead;
    this.userInfoRvLevel = userInfoRvLevel;
    this.userInfoRvSelfGames = userInfoRvSelfGames;
    this.userInfoTvCards = userInfoTvCards;
    this.userInfoTvDict = userInfoTvDict;
    this.userInfoTvGames = userInfoTvGames;
    this.userInfoTvGames1 = userInfoTvGames1;
    this.userInfoTvLevel = userInfoTvLevel;
    this.userInfoTvLevel1 = userInfoTvLevel1;
    this.userInfoTvNickName = userInfoTvNickName;
    this.userInfoTvPks = userInfoTvPks;
    this.userInfoTvSelfGames = userInfoTvSelfGames;
    this.userInfoTvSelfGames1 = userInfoTvSelfGames1;
    this.userInfoTvUpNum = userInfoTvUpNum;
    this.userInfoTvWinRate = userInfoTvWinRate;
  }

  /**
   * Returns the same view that was passed to bind, or that inflate created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null root, LayoutInflater ignores the
   * layout_ attributes on the top element, so the caller must supply layout params when adding the
   * root somewhere.
   */
  @NonNull
  public static ActivityOtherUserInfoAcrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityOtherUserInfoAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment but still passes parent, so the inflater can build layout
    // params from it. With true, inflate would return parent rather than the layout's own root,
    // and bind would then look up ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_other_user_info_across, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root stays the view that gets bound while
      // still ending up inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherUserInfoAcrossBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When a lookup breaks out of the block, this
    // value is still set to the failed id, and that is the id the error message reports.
    int id;
    // A labelled block. Any break skips the constructor call and the return, and control falls
    // through to the throw after the block.
    missingId: {
      id = R.id.other_iv_up;
      // ViewBindings.findChildViewById searches the children of rootView. Its generic result is
      // cast to the declared local type at this assignment, and the same holds for every lookup
      // below.
      ImageView otherIvUp = ViewBindings.findChildViewById(rootView, id);
      if (otherIvUp == null) {
        break missingId;
      }

      id = R.id.other_tv_Myup;
      TextView otherTvMyup = ViewBindings.findChildViewById(rootView, id);
      if (otherTvMyup == null) {
        break missingId;
      }

      id = R.id.rel_ui_card_dict;
      RelativeLayout relUiCardDict = ViewBindings.findChildViewById(rootView, id);
      if (relUiCardDict == null) {
        break missingId;
      }

      id = R.id.rel_ui_card_order;
      RelativeLayout relUiCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (relUiCardOrder == null) {
        break missingId;
      }

      id = R.id.rel_ui_card_pk;
      RelativeLayout relUiCardPk = ViewBindings.findChildViewById(rootView, id);
      if (relUiCardPk == null) {
        break missingId;
      }

      id = R.id.rela_userinfo_my_time;
      RelativeLayout relaUserinfoMyTime = ViewBindings.findChildViewById(rootView, id);
      if (relaUserinfoMyTime == null) {
        break missingId;
      }

      id = R.id.userInfo_btn_back;
      ImageView userInfoBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnBack == null) {
        break missingId;
      }

      id = R.id.userInfo_iv_cards;
      ImageView userInfoIvCards = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIvCards == null) {
        break missingId;
      }

      id = R.id.userInfo_iv_games;
      RelativeLayout userInfoIvGames = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIvGames == null) {
        break missingId;
      }

      // Because the result is cast to RoundImageView, a plain ImageView under this id throws a
      // ClassCastException here instead of reaching the null check.
      id = R.id.userInfo_iv_head;
      RoundImageView userInfoIvHead = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIvHead == null) {
        break missingId;
      }

      id = R.id.userInfo_iv_level;
      ImageView userInfoIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIvLevel == null) {
        break missingId;
      }

      id = R.id.userInfo_iv_winRate;
      RelativeLayout userInfoIvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIvWinRate == null) {
        break missingId;
      }

      id = R.id.userInfo_iv_winRate_tv;
      TextView userInfoIvWinRateTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIvWinRateTv == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. That order only decides which id is reported
      // when several are absent: the first one in this sequence.
      id = R.id.userInfo_rcy_upPeople;
      JBWRecyclerView userInfoRcyUpPeople = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRcyUpPeople == null) {
        break missingId;
      }

      id = R.id.userInfo_rl_Record_Click;
      RelativeLayout userInfoRlRecordClick = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRlRecordClick == null) {
        break missingId;
      }

      id = R.id.userInfo_rv_head;
      RelativeLayout userInfoRvHead = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRvHead == null) {
        break missingId;
      }

      id = R.id.userInfo_rv_level;
      RelativeLayout userInfoRvLevel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRvLevel == null) {
        break missingId;
      }

      id = R.id.userInfo_rv_selfGames;
      RelativeLayout userInfoRvSelfGames = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRvSelfGames == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_cards;
      TextView userInfoTvCards = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvCards == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_dict;
      TextView userInfoTvDict = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvDict == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_games;
      TextView userInfoTvGames = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvGames == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_games1;
      TextView userInfoTvGames1 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvGames1 == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_level;
      TextView userInfoTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvLevel == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_level1;
      TextView userInfoTvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvLevel1 == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_nickName;
      TextView userInfoTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvNickName == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_pks;
      TextView userInfoTvPks = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvPks == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_selfGames;
      TextView userInfoTvSelfGames = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvSelfGames == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_selfGames1;
      TextView userInfoTvSelfGames1 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvSelfGames1 == null) {
        break missingId;
      }

      id = R.id.userInfo_tv_upNum;
      TextView userInfoTvUpNum = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvUpNum == null) {
        break missingId;
      }

      // The last of the thirty lookups. Reaching past this check means every view was found.
      id = R.id.userInfo_tv_winRate;
      TextView userInfoTvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvWinRate == null) {
        break missingId;
      }

      // The cast of rootView throws a ClassCastException if the view handed to bind is not a
      // RelativeLayout. This can happen when bind is called directly with some other view.
      return new ActivityOtherUserInfoAcrossBinding((RelativeLayout) rootView, otherIvUp,
          otherTvMyup, relUiCardDict, relUiCardOrder, relUiCardPk, relaUserinfoMyTime,
          userInfoBtnBack, userInfoIvCards, userInfoIvGames, userInfoIvHead, userInfoIvLevel,
          userInfoIvWinRate, userInfoIvWinRateTv, userInfoRcyUpPeople, userInfoRlRecordClick,
          userInfoRvHead, userInfoRvLevel, userInfoRvSelfGames, userInfoTvCards, userInfoTvDict,
          userInfoTvGames, userInfoTvGames1, userInfoTvLevel, userInfoTvLevel1, userInfoTvNickName,
          userInfoTvPks, userInfoTvSelfGames, userInfoTvSelfGames1, userInfoTvUpNum,
          userInfoTvWinRate);
    }
    // getResourceName returns the full package:type/entry form. For example, if userInfo_iv_head
    // is absent, the text built below reads "Missing required view with ID: " followed by the app
    // package, ":id/userInfo_iv_head".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException instead of returning null. Callers therefore get
    // either a fully populated binding or an exception that names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
