/*
 * Binds the activity_scene_list layout: the RelativeLayout root, two RecyclerViews, one ImageView
 * and two TextViews. inflate builds the tree and passes its root to bind, which finds the five
 * children by id in declaration order. Either all five are found and the private constructor
 * stores them, or bind throws naming the first missing id. A returned instance therefore never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvetro.jimmydialogue.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_scene_list}
 * <p>Generated methods can be used to inflate and bind to a view tree.</p>
 */
public final class ActivitySceneListBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same view bind was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ID: {@code R.id.innerRecyclerView}
     */
    @NonNull
    public final RecyclerView innerRecyclerView;

    /**
     * ID: {@code R.id.iv_close}
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * ID: {@code R.id.outerRecyclerView}
     */
    @NonNull
    public final RecyclerView outerRecyclerView;

    /**
     * ID: {@code R.id.spoken_grade}
     */
    @NonNull
    public final TextView spokenGrade;

    /**
     * ID: {@code R.id.spoken_title}
     */
    @NonNull
    public final TextView spokenTitle;

    /**
     * Only bind calls this, after every lookup succeeded.
     */
    private ActivitySceneListBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView innerRecyclerView, @NonNull ImageView ivClose,
                                     @NonNull RecyclerView outerRecyclerView, @NonNull TextView spokenGrade,
                                     @NonNull TextView spokenTitle) {
        this.rootView = rootView;
        this.innerRecyclerView = innerRecyclerView;
        this.ivClose = ivClose;
        this.outerRecyclerView = outerRecyclerView;
        this.spokenGrade = spokenGrade;
        this.spokenTitle = spokenTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout's root rather than parent;
        // passing parent still gives it matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_scene_list, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySceneListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it naming the missing view.
            // innerRecyclerView is checked first, so it is the one reported even if later views
            // are absent too.
            id = R.id.innerRecyclerView;
            RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (innerRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.outerRecyclerView;
            // The two RecyclerView fields are found by different ids. Each lookup's generic result
            // is cast on assignment, so a view of another class throws ClassCastException.
            RecyclerView outerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (outerRecyclerView == null) {
                break missingId;
            }

            id = R.id.spoken_grade;
            TextView spokenGrade = ViewBindings.findChildViewById(rootView, id);
            if (spokenGrade == null) {
                break missingId;
            }

            id = R.id.spoken_title;
            TextView spokenTitle = ViewBindings.findChildViewById(rootView, id);
            if (spokenTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ActivitySceneListBinding((RelativeLayout) rootView, innerRecyclerView, ivClose, outerRecyclerView,
                    spokenGrade, spokenTitle);
        }
        // Converts the id to a name such as com.dalvetro.jimmydialogue:id/spoken_title for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
