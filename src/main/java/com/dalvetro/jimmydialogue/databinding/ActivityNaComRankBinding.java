/*
 * Binds the activity_na_com_rank layout to typed fields for its image tabs, text labels, two
 * containers and a ViewPager. inflate builds the tree and passes it to bind. bind finds each child
 * by id and stops at the first one that is absent; otherwise it constructs the binding with all
 * fields non-null. Its shape and failure behaviour match the other binding in this package, and
 * only the layout, the ids and the field types differ.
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
import androidx.viewpager.widget.ViewPager;

import com.dalvetro.jimmydialogue.R;

public final class ActivityNaComRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the view that bind cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ncrankItabAll;

  @NonNull
  public final ImageView ncrankItabRe;

  @NonNull
  public final ImageView ncrankItabToday;

  @NonNull
  public final RelativeLayout ncrankRl;

  @NonNull
  public final RelativeLayout ncrankRlBack;

  @NonNull
  public final TextView ncrankTvAll;

  @NonNull
  public final TextView ncrankTvRe;

  @NonNull
  public final TextView ncrankTvToday;

  /**
   * The androidx ViewPager; the view carrying ncrank_vp must be of that type, or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ViewPager ncrankVp;

  /**
   * Reached only from bind, whose argument order must line up with these parameters, since the
   * three ImageViews, two RelativeLayouts or three TextViews could be swapped without a compile
   * error.
   */
  private ActivityNaComRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ncrankItabAll, @NonNull ImageView ncrankItabRe,
      @NonNull ImageView ncrankItabToday, @NonNull RelativeLayout ncrankRl,
      @NonNull RelativeLayout ncrankRlBack, @NonNull TextView ncrankTvAll,
      @NonNull TextView ncrankTvRe, @NonNull TextView ncrankTvToday, @NonNull ViewPager ncrankVp) {
    this.rootView = rootView;
    this.ncrankItabAll = ncrankItabAll;
    this.ncrankItabRe = ncrankItabRe;
    this.ncrankItabToday = ncrankItabToday;
    this.ncrankRl = ncrankRl;
    this.ncrankRlBack = ncrankRlBack;
    this.ncrankTvAll = ncrankTvAll;
    this.ncrankTvRe = ncrankTvRe;
    this.ncrankTvToday = ncrankTvToday;
    this.ncrankVp = ncrankVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaComRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaComRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment happens below, so the view returned
    // is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_na_com_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaComRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips construction and leaves id on the lookup that failed;
    // for example, it names ncrank_tv_re when only that TextView is missing.
    missingId: {
      id = R.id.ncrank_itab_all;
      ImageView ncrankItabAll = ViewBindings.findChildViewById(rootView, id);
      if (ncrankItabAll == null) {
        break missingId;
      }

      id = R.id.ncrank_itab_re;
      ImageView ncrankItabRe = ViewBindings.findChildViewById(rootView, id);
      if (ncrankItabRe == null) {
        break missingId;
      }

      id = R.id.ncrank_itab_today;
      ImageView ncrankItabToday = ViewBindings.findChildViewById(rootView, id);
      if (ncrankItabToday == null) {
        break missingId;
      }

      id = R.id.ncrank_rl;
      RelativeLayout ncrankRl = ViewBindings.findChildViewById(rootView, id);
      if (ncrankRl == null) {
        break missingId;
      }

      id = R.id.ncrank_rl_back;
      RelativeLayout ncrankRlBack = ViewBindings.findChildViewById(rootView, id);
      if (ncrankRlBack == null) {
        break missingId;
      }

      id = R.id.ncrank_tv_all;
      TextView ncrankTvAll = ViewBindings.findChildViewById(rootView, id);
      if (ncrankTvAll == null) {
        break missingId;
      }

      id = R.id.ncrank_tv_re;
      TextView ncrankTvRe = ViewBindings.findChildViewById(rootView, id);
      if (ncrankTvRe == null) {
        break missingId;
      }

      id = R.id.ncrank_tv_today;
      TextView ncrankTvToday = ViewBindings.findChildViewById(rootView, id);
      if (ncrankTvToday == null) {
        break missingId;
      }

      id = R.id.ncrank_vp;
      ViewPager ncrankVp = ViewBindings.findChildViewById(rootView, id);
      if (ncrankVp == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; any other type throws ClassCastException
      // here, after every child lookup has passed.
      return new ActivityNaComRankBinding((RelativeLayout) rootView, ncrankItabAll, ncrankItabRe,
          ncrankItabToday, ncrankRl, ncrankRlBack, ncrankTvAll, ncrankTvRe, ncrankTvToday,
          ncrankVp);
    }
    // Reports the full resource name, for example "com.dalvetro.jimmydialogue:id/ncrank_vp" when
    // the ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
