/*
 * Binds the views of the activity_my_user_info_across layout to typed final fields, so callers
 * reach them without repeated ID lookups. Control enters through one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or through bind directly for a view that is
 * already inflated. bind looks up every required child by resource ID. Only when all are found
 * does it hand them to the private constructor; otherwise it throws, naming the first missing ID.
 * The resulting object holds view references only and keeps no other state.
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
 * Instances are immutable holders: every field is final and set once by the constructor, which
 * only bind calls, so a constructed binding always has all of its views present.
 */
public final class ActivityMyUserInfoAcrossBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * whose root is another class fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView phoneNoTv;

  @NonNull
  public final RelativeLayout phoneRv;

  @NonNull
  public final RelativeLayout relRvRecords;

  @NonNull
  public final TextView relRvRecordsText;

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
  public final ImageView userInfoBtnFeedback;

  @NonNull
  public final ImageView userInfoBtnSet;

  @NonNull
  public final ImageView userInfoIvCards;

  @NonNull
  public final RelativeLayout userInfoIvGames;

  /**
   * Typed as RoundImageView from an outside library, so the view with this ID in the layout must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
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
   * Typed as the app's own JBWRecyclerView, so the layout must declare that class at this ID; its
   * adapter and data are not set here and are left to the caller.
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

  /**
   * A separate view from userInfoTvGames, bound to its own ID userInfo_tv_games1; the same pairing
   * holds for the other fields ending in 1.
   */
  @NonNull
  public final TextView userInfoTvGames1;

  @NonNull
  public final TextView userInfoTvLevel;

  @NonNull
  public final TextView userInfoTvLevel1;

  @NonNull
  public final TextView userInfoTvMyup;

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

  private ActivityMyUserInfoAcrossBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView phoneNoTv, @NonNull RelativeLayout phoneRv,
      @NonNull RelativeLayout relRvRecords, @NonNull TextView relRvRecordsText,
      @NonNull RelativeLayout relUiCardDict, @NonNull RelativeLayout relUiCardOrder,
      @NonNull RelativeLayout relUiCardPk, @NonNull RelativeLayout relaUserinfoMyTime,
      @NonNull ImageView userInfoBtnBack, @NonNull ImageView userInfoBtnFeedback,
      @NonNull ImageView userInfoBtnSet, @NonNull ImageView userInfoIvCards,
      @NonNull RelativeLayout userInfoIvGames, @NonNull RoundImageView userInfoIvHead,
      @NonNull ImageView userInfoIvLevel, @NonNull RelativeLayout userInfoIvWinRate,
      @NonNull TextView userInfoIvWinRateTv, @NonNull JBWRecyclerView userInfoRcyUpPeople,
      @NonNull RelativeLayout userInfoRlRecordClick, @NonNull RelativeLayout userInfoRvHead,
      @NonNull RelativeLayout userInfoRvLevel, @NonNull RelativeLayout userInfoRvSelfGames,
      @NonNull TextView userInfoTvCards, @NonNull TextView userInfoTvDict,
      @NonNull TextView userInfoTvGames, @NonNull TextView userInfoTvGames1,
      @NonNull TextView userInfoTvLevel, @NonNull TextView userInfoTvLevel1,
      @NonNull TextView userInfoTvMyup, @NonNull TextView userInfoTvNickName,
      @NonNull TextView userInfoTvPks, @NonNull TextView userInfoTvSelfGames,
      @NonNull TextView userInfoTvSelfGames1, @NonNull TextView userInfoTvUpNum,
      @NonNull TextView userInfoTvWinRate) {
    this.rootView = rootView;
    this.phoneNoTv = phoneNoTv;
    this.phoneRv = phoneRv;
    this.relRvRecords = relRvRecords;
    this.relRvRecordsText = relRvRecordsText;
    this.relUiCardDict = relUiCardDict;
    this.relUiCardOrder = relUiCardOrder;
    this.relUiCardPk = relUiCardPk;
    this.relaUserinfoMyTime = relaUserinfoMyTime;
    this.userInfoBtnBack = userInfoBtnBack;
    this.userInfoBtnFeedback = userInfoBtnFeedback;
    this.userInfoBtnSet = userInfoBtnSet;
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
    this.userInfoTvMyup = userInfoTvMyup;
    this.userInfoTvNickName = userInfoTvNickName;
    this.userInfoTvPks = userInfoTvPks;
    this.userInfoTvSelfGames = userInfoTvSelfGames;
    this.userInfoTvSelfGames1 = userInfoTvSelfGames1;
    this.userInfoTvUpNum = userInfoTvUpNum;
    this.userInfoTvWinRate = userInfoTvWinRate;
  }

  /**
   * Returns the same RelativeLayout on every call; this is the view to place on screen, for
   * example with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; this suits a view
   * that becomes an activity's whole content.
   */
  @NonNull
  public static ActivityMyUserInfoAcrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's LayoutParams even though
   * attachment is false here. A true attachToParent requires a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityMyUserInfoAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the returned view is always the
    // layout root. Inflating with true would return parent instead, and bind would then search the
    // wrong view and cast parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_my_user_info_across, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if an ID is missing, the root is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose children hold the expected IDs, such as a root already set as content.
   * Lookups stop at the first absent ID and later IDs are not checked, so adding one missing view
   * can reveal the next on the following run.
   */
  @NonNull
  public static ActivityMyUserInfoAcrossBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each break jumps to the statements after it, skipping the return, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.phoneNo_tv;
      // findChildViewById is generic, so its result is cast to the declared type at assignment; a
      // view of an unrelated class at this ID throws ClassCastException rather than reaching the
      // null check.
      TextView phoneNoTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoTv == null) {
        break missingId;
      }

      id = R.id.phone_rv;
      RelativeLayout phoneRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneRv == null) {
        break missingId;
      }

      id = R.id.rel_rv_records;
      RelativeLayout relRvRecords = ViewBindings.findChildViewById(rootView, id);
      if (relRvRecords == null) {
        break missingId;
      }

      id = R.id.rel_rv_records_text;
      TextView relRvRecordsText = ViewBindings.findChildViewById(rootView, id);
      if (relRvRecordsText == null) {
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

      id = R.id.userInfo_btn_feedback;
      ImageView userInfoBtnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnFeedback == null) {
        break missingId;
      }

      id = R.id.userInfo_btn_set;
      ImageView userInfoBtnSet = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnSet == null) {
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

      id = R.id.userInfo_tv_Myup;
      TextView userInfoTvMyup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvMyup == null) {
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

      id = R.id.userInfo_tv_winRate;
      TextView userInfoTvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvWinRate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout is the
      // one check made on the root itself rather than on a child.
      return new ActivityMyUserInfoAcrossBinding((RelativeLayout) rootView, phoneNoTv, phoneRv,
          relRvRecords, relRvRecordsText, relUiCardDict, relUiCardOrder, relUiCardPk,
          relaUserinfoMyTime, userInfoBtnBack, userInfoBtnFeedback, userInfoBtnSet, userInfoIvCards,
          userInfoIvGames, userInfoIvHead, userInfoIvLevel, userInfoIvWinRate, userInfoIvWinRateTv,
          userInfoRcyUpPeople, userInfoRlRecordClick, userInfoRvHead, userInfoRvLevel,
          userInfoRvSelfGames, userInfoTvCards, userInfoTvDict, userInfoTvGames, userInfoTvGames1,
          userInfoTvLevel, userInfoTvLevel1, userInfoTvMyup, userInfoTvNickName, userInfoTvPks,
          userInfoTvSelfGames, userInfoTvSelfGames1, userInfoTvUpNum, userInfoTvWinRate);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry. Example: if
    // phone_rv is absent, the break leaves id at R.id.phone_rv, and the message ends in
    // id/phone_rv instead of a bare integer that would be hard to trace back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing ID out of bind, and nothing is returned, so
    // callers never receive a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
