/*
 * Wraps the inflated activity_my_user_info layout in an object whose public final fields give
 * typed access to its child views, so callers need no repeated findViewById calls or casts.
 * Callers get an instance from one of the two inflate methods, which build the view tree and hand
 * it to bind, or by calling bind directly on a tree that already exists. bind looks up the views
 * by id in a fixed order. It either passes all of them to the private constructor or throws at the
 * first one it cannot find. The fields are assigned once and never change, so a binding stays tied
 * to the one view tree it was built from.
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

public final class ActivityMyUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; it is a RelativeLayout because bind casts
   * the view it receives to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null for the life of the binding, because bind
   * constructs the object only after each lookup has succeeded.
   */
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
   * Typed as the library's RoundImageView, so the view carrying userInfo_iv_head in the layout
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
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
   * Declared as JBWRecyclerView, so the same type rule applies to the view with id
   * userInfo_rcy_upPeople.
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

  /**
   * Private, so bind is the only way to get an instance, and bind guarantees that no argument is
   * null. The parameter order must match the argument order in bind's return statement: most
   * parameters share a type, so swapping two of them would still compile and silently bind the
   * wrong views.
   */
  private ActivityMyUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView phoneNoTv,
      @NonNull RelativeLayout phoneRv, @NonNull RelativeLayout relRvRecords,
      @NonNull TextView relRvRecordsText, @NonNull RelativeLayout relUiCardDict,
      @NonNull RelativeLayout relUiCardOrder, @NonNull RelativeLayout relUiCardPk,
      @NonNull RelativeLayout relaUserinfoMyTime, @NonNull ImageView userInfoBtnBack,
      @NonNull ImageView userInfoBtnFeedback, @NonNull ImageView userInfoBtnSet,
      @NonNull ImageView userInfoIvCards, @NonNull RelativeLayout userInfoIvGames,
      @NonNull RoundImageView userInfoIvHead, @NonNull ImageView userInfoIvLevel,
      @NonNull RelativeLayout userInfoIvWinRate, @NonNull TextView userInfoIvWinRateTv,
      @NonNull JBWRecyclerView userInfoRcyUpPeople, @NonNull RelativeLayout userInfoRlRecordClick,
      @NonNull RelativeLayout userInfoRvHead, @NonNull RelativeLayout userInfoRvLevel,
      @NonNull RelativeLayout userInfoRvSelfGames, @NonNull TextView userInfoTvCards,
      @NonNull TextView userInfoTvDict, @NonNull TextView userInfoTvGames,
      @NonNull TextView userInfoTvGames1, @NonNull TextView userInfoTvLevel,
      @NonNull TextView userInfoTvLevel1, @NonNull TextView userInfoTvMyup,
      @NonNull TextView userInfoTvNickName, @NonNull TextView userInfoTvPks,
      @NonNull TextView userInfoTvSelfGames, @NonNull TextView userInfoTvSelfGames1,
      @NonNull TextView userInfoTvUpNum, @NonNull TextView userInfoTvWinRate) {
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
   * Satisfies ViewBinding with a narrowed return type, so callers get the RelativeLayout root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container; this suits callers that attach the root themselves afterwards.
   */
  @NonNull
  public static ActivityMyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type while still returning the layout's own root. With true, LayoutInflater
    // would return parent instead, and bind would be searching the wrong view.
    View root = inflater.inflate(R.layout.activity_my_user_info, parent, false);
    // Attachment is done by hand after inflation for the reason above, and the caller must supply
    // a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception comes after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Does no inflation of its own. It works on any tree built from this layout and reads nothing
   * outside rootView's descendants.
   */
  @NonNull
  public static ActivityMyUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the throw with id still holding the id that failed. Only a complete set of views reaches
    // the constructor.
    missingId: {
      // Lookups run in the same order as the fields. If several views are missing, only the first
      // in this order is reported; for example, a tree lacking both phone_rv and
      // userInfo_tv_winRate names phone_rv.
      id = R.id.phoneNo_tv;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the id. Its generic result is cast to the declared
      // type at this assignment.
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

      // A view of the wrong class under this id raises ClassCastException at this assignment
      // rather than reaching the null check.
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

      // Here too, the cast to JBWRecyclerView happens at the assignment, before the null check.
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

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new ActivityMyUserInfoBinding((RelativeLayout) rootView, phoneNoTv, phoneRv,
          relRvRecords, relRvRecordsText, relUiCardDict, relUiCardOrder, relUiCardPk,
          relaUserinfoMyTime, userInfoBtnBack, userInfoBtnFeedback, userInfoBtnSet, userInfoIvCards,
          userInfoIvGames, userInfoIvHead, userInfoIvLevel, userInfoIvWinRate, userInfoIvWinRateTv,
          userInfoRcyUpPeople, userInfoRlRecordClick, userInfoRvHead, userInfoRvLevel,
          userInfoRvSelfGames, userInfoTvCards, userInfoTvDict, userInfoTvGames, userInfoTvGames1,
          userInfoTvLevel, userInfoTvLevel1, userInfoTvMyup, userInfoTvNickName, userInfoTvPks,
          userInfoTvSelfGames, userInfoTvSelfGames1, userInfoTvUpNum, userInfoTvWinRate);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.dalvetro.jimmydialogue:id/phone_rv" when the phone_rv lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so binding an
    // incomplete tree fails at once rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
