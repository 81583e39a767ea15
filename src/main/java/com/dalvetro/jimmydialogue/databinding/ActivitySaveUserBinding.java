/*
 * Binds the activity_save_user layout to typed fields: the RelativeLayout root and thirteen
 * children, namely one TextView, six RelativeLayouts and six ImageViews. Both inflate overloads
 * end in bind, which can also wrap a tree built elsewhere. bind resolves the thirteen ids one
 * after another, stopping at the first that is not found and throwing with its resource name. Only
 * when all are present does it call the private constructor, so every field of a returned instance
 * refers to a view under the same root. The fields are final and never reassigned.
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

/**
 * A view binding class for the layout file {@code R.layout.activity_save_user}
 * <p>Generated methods can be used to inflate and bind to a view tree.</p>
 */
public final class ActivitySaveUserBinding implements ViewBinding {
    /**
     * The view passed to bind, kept for getRoot; it must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ID: {@code R.id.dict_num}
     */
    @NonNull
    public final TextView dictNum;

    /**
     * ID: {@code R.id.dict_rv}
     */
    @NonNull
    public final RelativeLayout dictRv;

    /**
     * ID: {@code R.id.iv_close}
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * ID: {@code R.id.iv_set_cancel}
     */
    @NonNull
    public final ImageView ivSetCancel;

    /**
     * ID: {@code R.id.iv_set_cancelUser}
     */
    @NonNull
    public final RelativeLayout ivSetCancelUser;

    /**
     * ID: {@code R.id.iv_set_kef}
     */
    @NonNull
    public final RelativeLayout ivSetKef;

    /**
     * ID: {@code R.id.iv_set_pri}
     */
    @NonNull
    public final ImageView ivSetPri;

    /**
     * ID: {@code R.id.iv_set_private}
     */
    @NonNull
    public final RelativeLayout ivSetPrivate;

    /**
     * ID: {@code R.id.iv_set_report}
     */
    @NonNull
    public final RelativeLayout ivSetReport;

    /**
     * ID: {@code R.id.iv_set_user}
     */
    @NonNull
    public final RelativeLayout ivSetUser;

    /**
     * ID: {@code R.id.iv_user_agreement}
     */
    @NonNull
    public final ImageView ivUserAgreement;

    /**
     * ID: {@code R.id.iv_user_kef}
     */
    @NonNull
    public final ImageView ivUserKef;

    /**
     * ID: {@code R.id.iv_user_report}
     */
    @NonNull
    public final ImageView ivUserReport;

    /**
     * Private, so bind is the only caller. Argument order matches the field order, and swapping
     * two arguments of the same type would still compile.
     */
    private ActivitySaveUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView dictNum,
                                    @NonNull RelativeLayout dictRv, @NonNull ImageView ivClose,
                                    @NonNull ImageView ivSetCancel, @NonNull RelativeLayout ivSetCancelUser,
                                    @NonNull RelativeLayout ivSetKef, @NonNull ImageView ivSetPri,
                                    @NonNull RelativeLayout ivSetPrivate, @NonNull RelativeLayout ivSetReport,
                                    @NonNull RelativeLayout ivSetUser, @NonNull ImageView ivUserAgreement,
                                    @NonNull ImageView ivUserKef, @NonNull ImageView ivUserReport) {
        this.rootView = rootView;
        this.dictNum = dictNum;
        this.dictRv = dictRv;
        this.ivClose = ivClose;
        this.ivSetCancel = ivSetCancel;
        this.ivSetCancelUser = ivSetCancelUser;
        this.ivSetKef = ivSetKef;
        this.ivSetPri = ivSetPri;
        this.ivSetPrivate = ivSetPrivate;
        this.ivSetReport = ivSetReport;
        this.ivSetUser = ivSetUser;
        this.ivUserAgreement = ivUserAgreement;
        this.ivUserKef = ivUserKef;
        this.ivUserReport = ivUserReport;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaveUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container LayoutParams and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaveUserBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's root, not parent; that root is
        // what bind needs and what addView attaches below.
        View root = inflater.inflate(R.layout.activity_save_user, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaveUserBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break jumps past the return to the lines after the block, where id
        // still holds the id whose lookup failed.
        missingId: {
            // Setting id before every lookup is what lets the throw name the failing view. The
            // order is fixed, so with both dict_num and iv_user_report absent, only dict_num is
            // reported.
            id = R.id.dict_num;
            TextView dictNum = ViewBindings.findChildViewById(rootView, id);
            if (dictNum == null) {
                break missingId;
            }

            id = R.id.dict_rv;
            // findChildViewById is generic, so the target type comes from this declaration. If the
            // view with this id is not a RelativeLayout, the assignment throws ClassCastException
            // instead of breaking to the missing-id message. The same holds for every lookup here.
            RelativeLayout dictRv = ViewBindings.findChildViewById(rootView, id);
            if (dictRv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_set_cancel;
            ImageView ivSetCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivSetCancel == null) {
                break missingId;
            }

            id = R.id.iv_set_cancelUser;
            RelativeLayout ivSetCancelUser = ViewBindings.findChildViewById(rootView, id);
            if (ivSetCancelUser == null) {
                break missingId;
            }

            id = R.id.iv_set_kef;
            RelativeLayout ivSetKef = ViewBindings.findChildViewById(rootView, id);
            if (ivSetKef == null) {
                break missingId;
            }

            id = R.id.iv_set_pri;
            ImageView ivSetPri = ViewBindings.findChildViewById(rootView, id);
            if (ivSetPri == null) {
                break missingId;
            }

            id = R.id.iv_set_private;
            RelativeLayout ivSetPrivate = ViewBindings.findChildViewById(rootView, id);
            if (ivSetPrivate == null) {
                break missingId;
            }

            id = R.id.iv_set_report;
            RelativeLayout ivSetReport = ViewBindings.findChildViewById(rootView, id);
            if (ivSetReport == null) {
                break missingId;
            }

            id = R.id.iv_set_user;
            RelativeLayout ivSetUser = ViewBindings.findChildViewById(rootView, id);
            if (ivSetUser == null) {
                break missingId;
            }

            id = R.id.iv_user_agreement;
            ImageView ivUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAgreement == null) {
                break missingId;
            }

            id = R.id.iv_user_kef;
            ImageView ivUserKef = ViewBindings.findChildViewById(rootView, id);
            if (ivUserKef == null) {
                break missingId;
            }

            id = R.id.iv_user_report;
            ImageView ivUserReport = ViewBindings.findChildViewById(rootView, id);
            if (ivUserReport == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast needs the root itself to
            // be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivitySaveUserBinding((RelativeLayout) rootView, dictNum, dictRv, ivClose, ivSetCancel,
                    ivSetCancelUser, ivSetKef, ivSetPri, ivSetPrivate, ivSetReport, ivSetUser, ivUserAgreement,
                    ivUserKef, ivUserReport);
        }
        // Reached only via break. The resource name, e.g.
        // com.dalvetro.jimmydialogue:id/iv_user_report, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it leaves bind and any inflate call without an instance; no partially
        // bound object escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
