/*
 * Binds the views of the room detail screen to the fields of AgencyRoomDetailActivity and clears
 * them again. bind looks up each of 28 layout ids in the source, casts the view to the field's
 * type and stores it on the target, so every field is set before the activity touches it. unbind
 * nulls the same 28 fields. Any field added to one method has to be added to the other, and the
 * layout has to contain the matching id.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.widget.ItemMapLoacalView;

/**
 * ButterKnife binder for the activity. The fields it writes are package-private in
 * AgencyRoomDetailActivity, which is why this class sits in the same package.
 */
public class AgencyRoomDetailActivity$$ViewBinder<T extends AgencyRoomDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mStatusBar and divide are declared as plain View, so the found view is stored without a
    // castView step.
    view = finder.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
    target.mStatusBar = view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    // castView converts the found view to the field's declared type, here ImageView. If the layout
    // holds a view of another type at this id, the cast fails and the failure message names
    // backIv.
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.divide, "field 'divide'");
    target.divide = view;
    view = finder.findRequiredView(source, R.id.head_rl, "field 'headRl'");
    target.headRl = finder.castView(view, R.id.head_rl, "field 'headRl'");
    // secondBanner is the project's custom Banner class, so the layout's view at second_banner
    // must be that exact class or a subclass.
    view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
    view = finder.findRequiredView(source, R.id.iv_active, "field 'ivActive'");
    target.ivActive = finder.castView(view, R.id.iv_active, "field 'ivActive'");
    view = finder.findRequiredView(source, R.id.phone_bt, "field 'phoneBt'");
    target.phoneBt = finder.castView(view, R.id.phone_bt, "field 'phoneBt'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_prise, "field 'tvPrise'");
    target.tvPrise = finder.castView(view, R.id.tv_prise, "field 'tvPrise'");
    view = finder.findRequiredView(source, R.id.tv_oritaion, "field 'tvOritaion'");
    target.tvOritaion = finder.castView(view, R.id.tv_oritaion, "field 'tvOritaion'");
    view = finder.findRequiredView(source, R.id.tv_mianji, "field 'tvMianji'");
    target.tvMianji = finder.castView(view, R.id.tv_mianji, "field 'tvMianji'");
    view = finder.findRequiredView(source, R.id.tv_louceng, "field 'tvLouceng'");
    target.tvLouceng = finder.castView(view, R.id.tv_louceng, "field 'tvLouceng'");
    view = finder.findRequiredView(source, R.id.tv_zhuangxiu, "field 'tvZhuangxiu'");
    target.tvZhuangxiu = finder.castView(view, R.id.tv_zhuangxiu, "field 'tvZhuangxiu'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_type, "field 'houseType'");
    view = finder.findRequiredView(source, R.id.room_lift, "field 'roomLift'");
    target.roomLift = finder.castView(view, R.id.room_lift, "field 'roomLift'");
    view = finder.findRequiredView(source, R.id.tv_dianti, "field 'tvDianti'");
    target.tvDianti = finder.castView(view, R.id.tv_dianti, "field 'tvDianti'");
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums'");
    target.tvNums = finder.castView(view, R.id.tv_nums, "field 'tvNums'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // roomConfigGridView is a RecyclerView. The activity later gives it a 5-column grid layout
    // manager and its adapter.
    view = finder.findRequiredView(source, R.id.room_config_gridView, "field 'roomConfigGridView'");
    target.roomConfigGridView = finder.castView(view, R.id.room_config_gridView, "field 'roomConfigGridView'");
    view = finder.findRequiredView(source, R.id.room_config_des, "field 'roomConfigDes'");
    target.roomConfigDes = finder.castView(view, R.id.room_config_des, "field 'roomConfigDes'");
    view = finder.findRequiredView(source, R.id.lijizixun_tv, "field 'lijizixunTv'");
    target.lijizixunTv = finder.castView(view, R.id.lijizixun_tv, "field 'lijizixunTv'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    // mapview is the custom ItemMapLoacalView. The activity fills it with the whole room detail
    // bean.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.mapview, "field 'mapview'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
  }

  /**
   * Releases every view reference set in bind, so the target no longer holds any view after
   * unbinding. The order of the assignments does not matter.
   */
  @Override
  public void unbind(T target) {
    target.mStatusBar = null;
    target.backIv = null;
    target.backLl = null;
    target.titleTv = null;
    target.divide = null;
    target.headRl = null;
    target.secondBanner = null;
    target.ivActive = null;
    target.phoneBt = null;
    target.tvRoomName = null;
    target.tvPrise = null;
    target.tvOritaion = null;
    target.tvMianji = null;
    target.tvLouceng = null;
    target.tvZhuangxiu = null;
    target.houseType = null;
    target.roomLift = null;
    target.tvDianti = null;
    target.tvNums = null;
    target.tvTime = null;
    target.roomConfigGridView = null;
    target.roomConfigDes = null;
    target.lijizixunTv = null;
    target.bottom = null;
    target.tvPayType = null;
    target.mapview = null;
    target.rlContent = null;
    target.tvCopy = null;
  }
}
