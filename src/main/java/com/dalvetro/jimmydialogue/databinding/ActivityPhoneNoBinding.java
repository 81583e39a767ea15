/*
 * Binds the activity_phone_no layout to typed, final fields in the same way. Both inflate methods
 * funnel into bind, which checks each of the twelve required ids in a fixed order and builds the
 * object only when all are present. A missing id aborts with a NullPointerException that names it,
 * so a caller never gets a partly filled binding.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

/**
 * Field types must match the widgets in the layout. For example, ivSendPhoneCode is looked up and
 * stored as a TextView, so the layout's view with id iv_send_phone_code must be one, or the
 * assignment in bind throws ClassCastException.
 */
public final class ActivityPhoneNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivSendPhoneCode;

  @NonNull
  public final ImageView phoneBg;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final Button registerCodeButton;

  /**
   * registerCodeEdit and registerPhoneEdit are EditText references only; the binding neither reads
   * nor sets their text.
   */
  @NonNull
  public final EditText registerCodeEdit;

  @NonNull
  public final RelativeLayout registerCodeEditRv;

  @NonNull
  public final TextView registerCodeEditTitle;

  @NonNull
  public final TextView registerPhone;

  @NonNull
  public final EditText registerPhoneEdit;

  @NonNull
  public final RelativeLayout registerPhoneRv;

  @NonNull
  public final RelativeLayout registerRv;

  @NonNull
  public final ImageView trainPrepareBack;

  /**
   * Private and reached only from bind, so every reference it stores has already passed a null
   * check. Several parameters share a type, so the argument order in the call must match exactly.
   */
  private ActivityPhoneNoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivSendPhoneCode, @NonNull ImageView phoneBg, @NonNull TextView phoneTv,
      @NonNull Button registerCodeButton, @NonNull EditText registerCodeEdit,
      @NonNull RelativeLayout registerCodeEditRv, @NonNull TextView registerCodeEditTitle,
      @NonNull TextView registerPhone, @NonNull EditText registerPhoneEdit,
      @NonNull RelativeLayout registerPhoneRv, @NonNull RelativeLayout registerRv,
      @NonNull ImageView trainPrepareBack) {
    this.rootView = rootView;
    this.ivSendPhoneCode = ivSendPhoneCode;
    this.phoneBg = phoneBg;
    this.phoneTv = phoneTv;
    this.registerCodeButton = registerCodeButton;
    this.registerCodeEdit = registerCodeEdit;
    this.registerCodeEditRv = registerCodeEditRv;
    this.registerCodeEditTitle = registerCodeEditTitle;
    this.registerPhone = registerPhone;
    this.registerPhoneEdit = registerPhoneEdit;
    this.registerPhoneRv = registerPhoneRv;
    this.registerRv = registerRv;
    this.trainPrepareBack = trainPrepareBack;
  }

  /**
   * Returns the RelativeLayout root rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attach false and adding
   * afterwards keeps root pointing at the layout's own RelativeLayout, which bind then casts.
   */
  @NonNull
  public static ActivityPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom. If both phone_tv and train_prepare_back were missing, the exception
   * would name phone_tv, because the first break leaves the block before any later id is tried.
   */
  @NonNull
  public static ActivityPhoneNoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first reassigns id, so after a break it holds the missing view's id.
      id = R.id.iv_send_phone_code;
      TextView ivSendPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPhoneCode == null) {
        break missingId;
      }

      id = R.id.phone_bg;
      ImageView phoneBg = ViewBindings.findChildViewById(rootView, id);
      if (phoneBg == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.register_code_button;
      Button registerCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeButton == null) {
        break missingId;
      }

      id = R.id.register_code_edit;
      EditText registerCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEdit == null) {
        break missingId;
      }

      id = R.id.register_code_edit_rv;
      RelativeLayout registerCodeEditRv = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEditRv == null) {
        break missingId;
      }

      id = R.id.register_code_edit_title;
      TextView registerCodeEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEditTitle == null) {
        break missingId;
      }

      id = R.id.register_phone;
      TextView registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_phone_edit;
      EditText registerPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEdit == null) {
        break missingId;
      }

      id = R.id.register_phone_rv;
      RelativeLayout registerPhoneRv = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneRv == null) {
        break missingId;
      }

      id = R.id.register_rv;
      RelativeLayout registerRv = ViewBindings.findChildViewById(rootView, id);
      if (registerRv == null) {
        break missingId;
      }

      // The last required view; passing this check is the only way to reach the constructor.
      id = R.id.train_prepare_back;
      ImageView trainPrepareBack = ViewBindings.findChildViewById(rootView, id);
      if (trainPrepareBack == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all twelve
      // lookups have succeeded.
      return new ActivityPhoneNoBinding((RelativeLayout) rootView, ivSendPhoneCode, phoneBg,
          phoneTv, registerCodeButton, registerCodeEdit, registerCodeEditRv, registerCodeEditTitle,
          registerPhone, registerPhoneEdit, registerPhoneRv, registerRv, trainPrepareBack);
    }
    // The id resolves to the package:type/entry form, e.g.
    // com.dalvetro.jimmydialogue:id/train_prepare_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception keeps bind's @NonNull return true and reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
