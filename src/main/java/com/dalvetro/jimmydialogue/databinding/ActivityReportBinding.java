/*
 * Binds the activity_report layout: its RelativeLayout root, a TextView, a nested RelativeLayout,
 * an EditText and an ImageView. inflate builds the tree from the layout and passes the root to
 * bind; bind can also be used alone on an existing tree. bind checks the four children in
 * declaration order. It either constructs the object with all of them or throws, naming the first
 * id that was not found.
 */
package com.dalvetro.jimmydialogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout file {@code R.layout.activity_report}
 * <p>Generated methods can be used to inflate and bind to a view tree.</p>
 */
public final class ActivityReportBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the exact view bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ID: {@code R.id.feedback_btn_submit}
     */
    @NonNull
    public final TextView feedbackBtnSubmit;

    /**
     * ID: {@code R.id.feedback_content}
     */
    @NonNull
    public final RelativeLayout feedbackContent;

    /**
     * ID: {@code R.id.feedback_et_content}
     */
    @NonNull
    public final EditText feedbackEtContent;

    /**
     * ID: {@code R.id.home_iv_fin}
     */
    @NonNull
    public final ImageView homeIvFin;

    /**
     * Reached only from bind, after all four lookups succeeded.
     */
    private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView feedbackBtnSubmit,
                                  @NonNull RelativeLayout feedbackContent, @NonNull EditText feedbackEtContent,
                                  @NonNull ImageView homeIvFin) {
        this.rootView = rootView;
        this.feedbackBtnSubmit = feedbackBtnSubmit;
        this.feedbackContent = feedbackContent;
        this.feedbackEtContent = feedbackEtContent;
        this.homeIvFin = homeIvFin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams, but attachToRoot stays false. That way the returned view
        // is the layout's own root, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out here; control skips the return and falls to the lines after
        // the block, where id still holds the lookup that failed.
        missingId: {
            id = R.id.feedback_btn_submit;
            TextView feedbackBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBtnSubmit == null) {
                break missingId;
            }

            id = R.id.feedback_content;
            RelativeLayout feedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContent == null) {
                break missingId;
            }

            id = R.id.feedback_et_content;
            EditText feedbackEtContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEtContent == null) {
                break missingId;
            }

            id = R.id.home_iv_fin;
            ImageView homeIvFin = ViewBindings.findChildViewById(rootView, id);
            if (homeIvFin == null) {
                break missingId;
            }

            // Casting requires the root itself to be a RelativeLayout, otherwise
            // ClassCastException is thrown.
            return new ActivityReportBinding((RelativeLayout) rootView, feedbackBtnSubmit, feedbackContent,
                    feedbackEtContent, homeIvFin);
        }
        // Produces e.g. "Missing required view with ID: com.dalvetro.jimmydialogue:id/home_iv_fin".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates through inflate; no instance with a null field is ever
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
