/*
 * Keeps references to the root and seven child views of the activity_train_rank layout, including
 * a ViewPager from the androidx viewpager library. inflate builds the layout, attaches it to
 * parent only on request, and hands the root to bind. bind checks the seven ids in a fixed order.
 * It builds the binding only when all are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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

public final class ActivityTrainRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ncrankItabAll;

  @NonNull
  public final ImageView ncrankItabToday;

  /**
   * ncrankRl and ncrankRlBack are both RelativeLayout children with different ids. They are
   * distinct from rootView, which is never looked up by id.
   */
  @NonNull
  public final RelativeLayout ncrankRl;

  @NonNull
  public final RelativeLayout ncrankRlBack;

  @NonNull
  public final TextView ncrankTvAll;

  @NonNull
  public final TextView ncrankTvToday;

  /**
   * Declared as androidx ViewPager, so the view at ncrank_vp must be that class or a subclass;
   * findChildViewById returns it as this type without a separate check here.
   */
  @NonNull
  public final ViewPager ncrankVp;

  /**
   * Private; only bind reaches it, and only with seven non-null views.
   */
  private ActivityTrainRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ncrankItabAll, @NonNull ImageView ncrankItabToday,
      @NonNull RelativeLayout ncrankRl, @NonNull RelativeLayout ncrankRlBack,
      @NonNull TextView ncrankTvAll, @NonNull TextView ncrankTvToday,
      @NonNull ViewPager ncrankVp) {
    this.rootView = rootView;
    this.ncrankItabAll = ncrankItabAll;
    this.ncrankItabToday = ncrankItabToday;
    this.ncrankRl = ncrankRl;
    this.ncrankRlBack = ncrankRlBack;
    this.ncrankTvAll = ncrankTvAll;
    this.ncrankTvToday = ncrankTvToday;
    this.ncrankVp = ncrankVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_train_rank, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from any existing tree with these ids. The search order runs
   * from ncrank_itab_all to ncrank_vp, and the first id not found stops it.
   */
  @NonNull
  public static ActivityTrainRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.ncrank_itab_all;
      ImageView ncrankItabAll = ViewBindings.findChildViewById(rootView, id);
      if (ncrankItabAll == null) {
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

      // The RelativeLayout cast runs only after all seven lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as the missing-view message.
      return new ActivityTrainRankBinding((RelativeLayout) rootView, ncrankItabAll, ncrankItabToday,
          ncrankRl, ncrankRlBack, ncrankTvAll, ncrankTvToday, ncrankVp);
    }
    // Reached only via break, so id is the failed lookup. For example,
    // "com.dalvetro.jimmydialogue:id/ncrank_vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
