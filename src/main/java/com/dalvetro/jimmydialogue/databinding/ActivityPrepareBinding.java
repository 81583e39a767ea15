/*
 * Binds the activity_prepare layout to typed references: a RelativeLayout root plus four
 * ImageViews and five TextViews, each held in a final field. Callers either use inflate, which
 * builds the tree and hands its root to bind, or call bind on a tree they already hold. bind looks
 * up each child by id in a fixed order. It reaches the private constructor only when all nine were
 * found, so any instance it returns has every field set. Nothing is reassigned after construction.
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
 * A view binding class for the layout file {@code R.layout.activity_prepare}
 * <p>Generated methods can be used to inflate and bind to a view tree.</p>
 */
public final class ActivityPrepareBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; holds the same view object that was passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ID: {@code R.id.dict_collect}
     */
    @NonNull
    public final ImageView dictCollect;

    /**
     * ID: {@code R.id.dict_play}
     */
    @NonNull
    public final ImageView dictPlay;

    /**
     * ID: {@code R.id.iv_close}
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * ID: {@code R.id.iv_refresh}
     */
    @NonNull
    public final ImageView ivRefresh;

    /**
     * ID: {@code R.id.prepare_dict}
     */
    @NonNull
    public final TextView prepareDict;

    /**
     * ID: {@code R.id.prepare_know}
     */
    @NonNull
    public final TextView prepareKnow;

    /**
     * ID: {@code R.id.prepare_no_know}
     */
    @NonNull
    public final TextView prepareNoKnow;

    /**
     * ID: {@code R.id.prepare_tv}
     */
    @NonNull
    public final TextView prepareTv;

    /**
     * ID: {@code R.id.prepare_yb}
     */
    @NonNull
    public final TextView prepareYb;

    /**
     * Private, so bind is the only way to build an instance; it stores the references as given and
     * relies on bind's null checks.
     */
    private ActivityPrepareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dictCollect,
                                   @NonNull ImageView dictPlay, @NonNull ImageView ivClose, @NonNull ImageView ivRefresh,
                                   @NonNull TextView prepareDict, @NonNull TextView prepareKnow,
                                   @NonNull TextView prepareNoKnow, @NonNull TextView prepareTv,
                                   @NonNull TextView prepareYb) {
        this.rootView = rootView;
        this.dictCollect = dictCollect;
        this.dictPlay = dictPlay;
        this.ivClose = ivClose;
        this.ivRefresh = ivRefresh;
        this.prepareDict = prepareDict;
        this.prepareKnow = prepareKnow;
        this.prepareNoKnow = prepareNoKnow;
        this.prepareTv = prepareTv;
        this.prepareYb = prepareYb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's root gets no LayoutParams from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching: with true, inflate would return the parent
        // rather than the new root, and bind would then search the wrong tree. Passing parent
        // still lets LayoutParams be built from the root's layout attributes.
        View root = inflater.inflate(R.layout.activity_prepare, parent, false);
        // parent must be non-null when attachToParent is true; a null parent here throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrepareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing. The order is fixed, so if dict_collect and prepare_yb are both absent, only
            // dict_collect is reported.
            id = R.id.dict_collect;
            ImageView dictCollect = ViewBindings.findChildViewById(rootView, id);
            if (dictCollect == null) {
                break missingId;
            }

            id = R.id.dict_play;
            ImageView dictPlay = ViewBindings.findChildViewById(rootView, id);
            if (dictPlay == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.prepare_dict;
            TextView prepareDict = ViewBindings.findChildViewById(rootView, id);
            if (prepareDict == null) {
                break missingId;
            }

            id = R.id.prepare_know;
            TextView prepareKnow = ViewBindings.findChildViewById(rootView, id);
            if (prepareKnow == null) {
                break missingId;
            }

            id = R.id.prepare_no_know;
            TextView prepareNoKnow = ViewBindings.findChildViewById(rootView, id);
            if (prepareNoKnow == null) {
                break missingId;
            }

            id = R.id.prepare_tv;
            TextView prepareTv = ViewBindings.findChildViewById(rootView, id);
            if (prepareTv == null) {
                break missingId;
            }

            id = R.id.prepare_yb;
            TextView prepareYb = ViewBindings.findChildViewById(rootView, id);
            if (prepareYb == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a RelativeLayout; any other root type throws
            // ClassCastException here, even after every child was found.
            return new ActivityPrepareBinding((RelativeLayout) rootView, dictCollect, dictPlay, ivClose,
                    ivRefresh, prepareDict, prepareKnow, prepareNoKnow, prepareTv, prepareYb);
        }
        // Turns the numeric id into its resource name so the message names the view, e.g.
        // com.dalvetro.jimmydialogue:id/dict_collect.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no field is ever null; being
        // unchecked, it passes straight through inflate to its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
