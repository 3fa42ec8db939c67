/*
 * Connects each view field of JieSuanMoneyActivity to the view with the matching resource id, and
 * sends clicks on the back row and the submit button to the activity's onViewClicked. bind looks
 * up every id through the ButterKnife Finder in source, casts the view to the field's type and
 * writes it straight into the target's fields, so those fields must keep their names and must not
 * be private. Lookups run in a fixed order, and the first missing or wrongly typed view stops
 * binding with an error naming the field. unbind clears the same set of fields, so a field added
 * to one method must also be added to the other.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

/**
 * Typed on T, a subclass of JieSuanMoneyActivity, so the field writes compile against the
 * activity's own field declarations. ButterKnife finds this class by the activity's name plus the
 * $$ViewBinder suffix.
 */
public class JieSuanMoneyActivity$$ViewBinder<T extends JieSuanMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each result must be stored in its field
    // before the next findRequiredView overwrites it.
    View view;
    // The description names both the field and the click method, so a missing back_ll reports both
    // uses in the thrown error.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // The listener goes on the view just found. DebouncingOnClickListener ignores repeat clicks
    // that arrive in quick succession, so a fast double tap on back does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.step1_tv, "field 'step1Tv'");
    target.step1Tv = finder.castView(view, R.id.step1_tv, "field 'step1Tv'");
    view = finder.findRequiredView(source, R.id.step1_index, "field 'step1Index'");
    // The step index fields are declared as plain View, so they are assigned without castView and
    // accept any view type the layout uses.
    target.step1Index = view;
    view = finder.findRequiredView(source, R.id.step2_index, "field 'step2Index'");
    target.step2Index = view;
    view = finder.findRequiredView(source, R.id.step3_index, "field 'step3Index'");
    target.step3Index = view;
    view = finder.findRequiredView(source, R.id.step4_index, "field 'step4Index'");
    target.step4Index = view;
    view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
    target.stepLl = finder.castView(view, R.id.step_ll, "field 'stepLl'");
    view = finder.findRequiredView(source, R.id.origin_zuqi_tv, "field 'originZuqiTv'");
    target.originZuqiTv = finder.castView(view, R.id.origin_zuqi_tv, "field 'originZuqiTv'");
    view = finder.findRequiredView(source, R.id.jieyue_time_tv, "field 'jieyueTimeTv'");
    target.jieyueTimeTv = finder.castView(view, R.id.jieyue_time_tv, "field 'jieyueTimeTv'");
    view = finder.findRequiredView(source, R.id.daoqi_time_tv, "field 'daoqiTimeTv'");
    target.daoqiTimeTv = finder.castView(view, R.id.daoqi_time_tv, "field 'daoqiTimeTv'");
    view = finder.findRequiredView(source, R.id.activity_type_tv, "field 'activityTypeTv'");
    target.activityTypeTv = finder.castView(view, R.id.activity_type_tv, "field 'activityTypeTv'");
    view = finder.findRequiredView(source, R.id.xieyi_num_ll, "field 'xieyiNumLl'");
    target.xieyiNumLl = finder.castView(view, R.id.xieyi_num_ll, "field 'xieyiNumLl'");
    view = finder.findRequiredView(source, R.id.activity_money_tv, "field 'activityMoneyTv'");
    target.activityMoneyTv = finder.castView(view, R.id.activity_money_tv, "field 'activityMoneyTv'");
    view = finder.findRequiredView(source, R.id.return_zujin_tv, "field 'returnZujinTv'");
    target.returnZujinTv = finder.castView(view, R.id.return_zujin_tv, "field 'returnZujinTv'");
    view = finder.findRequiredView(source, R.id.return_yajin_tv, "field 'returnYajinTv'");
    target.returnYajinTv = finder.castView(view, R.id.return_yajin_tv, "field 'returnYajinTv'");
    view = finder.findRequiredView(source, R.id.return_fuwu_tv, "field 'returnFuwuTv'");
    target.returnFuwuTv = finder.castView(view, R.id.return_fuwu_tv, "field 'returnFuwuTv'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.return_menjin_tv, "field 'returnMenjinTv'");
    target.returnMenjinTv = finder.castView(view, R.id.return_menjin_tv, "field 'returnMenjinTv'");
    view = finder.findRequiredView(source, R.id.return_weiyue_tv, "field 'returnWeiyueTv'");
    target.returnWeiyueTv = finder.castView(view, R.id.return_weiyue_tv, "field 'returnWeiyueTv'");
    view = finder.findRequiredView(source, R.id.wupin_peifu_tv, "field 'wupinPeifuTv'");
    target.wupinPeifuTv = finder.castView(view, R.id.wupin_peifu_tv, "field 'wupinPeifuTv'");
    view = finder.findRequiredView(source, R.id.water_yucun_tv, "field 'waterYucunTv'");
    target.waterYucunTv = finder.castView(view, R.id.water_yucun_tv, "field 'waterYucunTv'");
    view = finder.findRequiredView(source, R.id.tv_water_icon, "field 'tvWaterIcon'");
    target.tvWaterIcon = finder.castView(view, R.id.tv_water_icon, "field 'tvWaterIcon'");
    view = finder.findRequiredView(source, R.id.shuifei_tv, "field 'shuifeiTv'");
    target.shuifeiTv = finder.castView(view, R.id.shuifei_tv, "field 'shuifeiTv'");
    view = finder.findRequiredView(source, R.id.dianfei_tv, "field 'dianfeiTv'");
    target.dianfeiTv = finder.castView(view, R.id.dianfei_tv, "field 'dianfeiTv'");
    view = finder.findRequiredView(source, R.id.ranqifei_tv, "field 'ranqifeiTv'");
    target.ranqifeiTv = finder.castView(view, R.id.ranqifei_tv, "field 'ranqifeiTv'");
    view = finder.findRequiredView(source, R.id.zhinajin_tv, "field 'zhinajinTv'");
    target.zhinajinTv = finder.castView(view, R.id.zhinajin_tv, "field 'zhinajinTv'");
    view = finder.findRequiredView(source, R.id.new_content_ll, "field 'newContentLl'");
    target.newContentLl = finder.castView(view, R.id.new_content_ll, "field 'newContentLl'");
    view = finder.findRequiredView(source, R.id.total_tv, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.total_tv, "field 'totalTv'");
    // submitBt is both a field and a click source. The activity may later call setOnClickListener
    // on it in contractDisplayInitSuc, which replaces this debouncing listener.
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_ll, "field 'btLl'");
    target.btLl = finder.castView(view, R.id.bt_ll, "field 'btLl'");
    view = finder.findRequiredView(source, R.id.tv_title_type, "field 'tvTitleType'");
    target.tvTitleType = finder.castView(view, R.id.tv_title_type, "field 'tvTitleType'");
    view = finder.findRequiredView(source, R.id.fuhao_tv, "field 'fuhaoTv'");
    target.fuhaoTv = finder.castView(view, R.id.fuhao_tv, "field 'fuhaoTv'");
    view = finder.findRequiredView(source, R.id.tv_weiyue_fu, "field 'tvWeiyueFu'");
    target.tvWeiyueFu = finder.castView(view, R.id.tv_weiyue_fu, "field 'tvWeiyueFu'");
    view = finder.findRequiredView(source, R.id.tv_prewater_fu, "field 'tvPrewaterFu'");
    target.tvPrewaterFu = finder.castView(view, R.id.tv_prewater_fu, "field 'tvPrewaterFu'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the activity stops
   * holding the views. It does not touch the click listeners, which stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.step1Tv = null;
    target.step1Index = null;
    target.step2Index = null;
    target.step3Index = null;
    target.step4Index = null;
    target.stepLl = null;
    target.originZuqiTv = null;
    target.jieyueTimeTv = null;
    target.daoqiTimeTv = null;
    target.activityTypeTv = null;
    target.xieyiNumLl = null;
    target.activityMoneyTv = null;
    target.returnZujinTv = null;
    target.returnYajinTv = null;
    target.returnFuwuTv = null;
    target.textView7 = null;
    target.returnMenjinTv = null;
    target.returnWeiyueTv = null;
    target.wupinPeifuTv = null;
    target.waterYucunTv = null;
    target.tvWaterIcon = null;
    target.shuifeiTv = null;
    target.dianfeiTv = null;
    target.ranqifeiTv = null;
    target.zhinajinTv = null;
    target.newContentLl = null;
    target.totalTv = null;
    target.submitBt = null;
    target.btLl = null;
    target.tvTitleType = null;
    target.fuhaoTv = null;
    target.tvWeiyueFu = null;
    target.tvPrewaterFu = null;
  }
}
