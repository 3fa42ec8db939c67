/*
 * Connects four view fields of a CashOutRecActivity to the views with matching ids in source, and
 * clears them again. bind finds each id with findRequiredView and casts it through castView, which
 * fails with the quoted field description if the view is absent or of the wrong type. unbind sets
 * the same fields back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class CashOutRecActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CashOutRecActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    target.navBar = ((NavBar)finder.castView((View)finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'"), R.id.nav_bar, "field 'navBar'"));
    target.ivIc = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_ic, "field 'ivIc'"), R.id.iv_ic, "field 'ivIc'"));
    target.rlEmpty = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'"));
    target.rv = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // unbind must clear exactly the fields bind sets, so a field added above also needs a line
    // here.
    target.navBar = null;
    target.ivIc = null;
    target.rlEmpty = null;
    target.rv = null;
  }
}
