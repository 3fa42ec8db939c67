/*
 * Connects five view fields of a CashOutResultActivity to the views with matching ids in source,
 * and nulls them in unbind. Each lookup goes through findRequiredView and then castView, so a
 * missing id or a view of the wrong type fails during bind instead of leaving a null field.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class CashOutResultActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CashOutResultActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // Only fields are bound here; the click handlers for backLl, tvBack and tvRec are set by the
    // activity in its init.
    target.backLl = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.back_ll, "field 'backLl'"), R.id.back_ll, "field 'backLl'"));
    target.titleTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'"));
    target.tvRec = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec, "field 'tvRec'"), R.id.tv_rec, "field 'tvRec'"));
    target.tvContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'"));
    target.tvBack = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.backLl = null;
    target.titleTv = null;
    target.tvRec = null;
    target.tvContent = null;
    target.tvBack = null;
  }
}
