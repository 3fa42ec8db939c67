/*
 * Binds view references from a loaded layout into the fields of a RoomDetailActivity and clears
 * them again. bind looks up each layout id through the supplied finder, checks the found view
 * against the field's type, and stores it directly into the activity's field, one lookup after
 * another in a fixed order. unbind sets those same fields back to null, in the same order. The two
 * methods share no state of their own: the only state they touch is the target's fields. bind is
 * expected to run once the layout exists, and unbind once the views are no longer needed.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The type parameter lets this binder serve RoomDetailActivity or any subclass of it. Every field
 * it writes is read and assigned directly on the target, so those fields must stay visible from
 * this package and keep the names used below.
 */
public class RoomDetailActivity$$ViewBinder<T extends RoomDetailActivity> implements ButterKnife.ViewBinder<T>
{

	/**
	 * Fills the target's view fields by searching source, which the finder knows how to search,
	 * for one id at a time. Nothing is returned: the result is visible only through the target's
	 * fields. A lookup that fails throws at once, so fields assigned earlier keep their new views
	 * and fields further down keep whatever they held before. For example, if the layout lacked
	 * name_tv, the call would stop at that lookup with backLl through secondBanner already set and
	 * nameTv onward untouched.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		// One local is reused for every lookup because each found view is stored in the target
		// before the next search overwrites it.
		View view;
		// findRequiredView reports a missing id by throwing rather than returning null, and the
		// quoted field name is what that error shows. This is why no null checks follow any lookup
		// in this method.
		view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
		// castView converts the found view to the declared type of backLl; if the view in the
		// layout has a different class, it fails with the same field description instead of a bare
		// cast error.
		target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
		view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
		target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
		view = finder.findRequiredView(source, R.id.share_ll, "field 'shareLl'");
		target.shareLl = finder.castView(view, R.id.share_ll, "field 'shareLl'");
		view = finder.findRequiredView(source, R.id.shoucang_ll, "field 'shoucangLl'");
		target.shoucangLl = finder.castView(view, R.id.shoucang_ll, "field 'shoucangLl'");
		view = finder.findRequiredView(source, R.id.head_rl, "field 'headRl'");
		target.headRl = finder.castView(view, R.id.head_rl, "field 'headRl'");
		// divide, lastDivide and mStatusBar receive the found view as is, without castView, so
		// they accept any view. Their lookups can fail only on a missing id, never on a type
		// mismatch.
		view = finder.findRequiredView(source, R.id.divide, "field 'divide'");
		target.divide = view;
		view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
		target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
		view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
		target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
		view = finder.findRequiredView(source, R.id.real_location_tv, "field 'realLocationTv'");
		// The call is split over two lines only for length; it works exactly like the single-line
		// pairs around it.
		target.realLocationTv = finder.castView(view, R.id.real_location_tv,
				"field 'realLocationTv'");
		view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
		target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
		view = finder.findRequiredView(source, R.id.danwei, "field 'danwei'");
		target.danwei = finder.castView(view, R.id.danwei, "field 'danwei'");
		view = finder.findRequiredView(source, R.id.equip_ll, "field 'equipLl'");
		target.equipLl = finder.castView(view, R.id.equip_ll, "field 'equipLl'");
		view = finder.findRequiredView(source, R.id.title_louceng, "field 'titleLouceng'");
		target.titleLouceng = finder.castView(view, R.id.title_louceng, "field 'titleLouceng'");
		view = finder.findRequiredView(source, R.id.louceng_tv, "field 'loucengTv'");
		target.loucengTv = finder.castView(view, R.id.louceng_tv, "field 'loucengTv'");
		view = finder.findRequiredView(source, R.id.chuzu_tv, "field 'chuzuTv'");
		target.chuzuTv = finder.castView(view, R.id.chuzu_tv, "field 'chuzuTv'");
		view = finder.findRequiredView(source, R.id.mianji_tv, "field 'mianjiTv'");
		target.mianjiTv = finder.castView(view, R.id.mianji_tv, "field 'mianjiTv'");
		view = finder.findRequiredView(source, R.id.chaoxiang_tv, "field 'chaoxiangTv'");
		target.chaoxiangTv = finder.castView(view, R.id.chaoxiang_tv, "field 'chaoxiangTv'");
		view = finder.findRequiredView(source, R.id.room_describe_tv, "field 'roomDescribeTv'");
		target.roomDescribeTv = finder.castView(view, R.id.room_describe_tv,
				"field 'roomDescribeTv'");
		view = finder.findRequiredView(source, R.id.describe_ll, "field 'describeLl'");
		target.describeLl = finder.castView(view, R.id.describe_ll, "field 'describeLl'");
		view = finder.findRequiredView(source, R.id.location_detail_tv, "field 'locationDetailTv'");
		target.locationDetailTv = finder.castView(view, R.id.location_detail_tv,
				"field 'locationDetailTv'");
		// The description string quotes the Java field name rather than the id. Here the two
		// happen to match, so an error names both at once.
		view = finder.findRequiredView(source, R.id.fangjian_peizhi, "field 'fangjian_peizhi'");
		target.fangjian_peizhi = finder.castView(view, R.id.fangjian_peizhi, "field 'fangjian_peizhi'");
		view = finder.findRequiredView(source, R.id.location_ll, "field 'locationLl'");
		target.locationLl = finder.castView(view, R.id.location_ll, "field 'locationLl'");
		view = finder.findRequiredView(source, R.id.phone_bt, "field 'phoneBt'");
		target.phoneBt = finder.castView(view, R.id.phone_bt, "field 'phoneBt'");
		// Field names in this method mix underscore and camel case; each one must match the
		// activity's declaration exactly, or the assignment does not compile.
		view = finder.findRequiredView(source, R.id.im_bt, "field 'im_bt'");
		target.im_bt = finder.castView(view, R.id.im_bt, "field 'im_bt'");
		view = finder.findRequiredView(source, R.id.qianyue_bt, "field 'qianyueBt'");
		target.qianyueBt = finder.castView(view, R.id.qianyue_bt, "field 'qianyueBt'");
		view = finder.findRequiredView(source, R.id.myscrollview, "field 'myscrollview'");
		target.myscrollview = finder.castView(view, R.id.myscrollview, "field 'myscrollview'");
		view = finder.findRequiredView(source, R.id.sheshi_gv, "field 'sheshi_gv'");
		target.sheshi_gv = finder.castView(view, R.id.sheshi_gv, "field 'sheshi_gv'");
		view = finder.findRequiredView(source, R.id.share_iv, "field 'shareIv'");
		target.shareIv = finder.castView(view, R.id.share_iv, "field 'shareIv'");
		view = finder.findRequiredView(source, R.id.iv_duju, "field 'iv_duju'");
		target.iv_duju = finder.castView(view, R.id.iv_duju, "field 'iv_duju'");
		view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
		target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
		view = finder.findRequiredView(source, R.id.collect_iv, "field 'collect_iv'");
		target.collect_iv = finder.castView(view, R.id.collect_iv, "field 'collect_iv'");
		view = finder.findRequiredView(source, R.id.other_room_ll, "field 'other_room_ll'");
		target.other_room_ll = finder.castView(view, R.id.other_room_ll, "field 'other_room_ll'");
		// The id labels and the field labelsView differ, and the message names the field, so a
		// failure here points at the Java side rather than the layout id.
		view = finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
		target.labelsView = finder.castView(view, R.id.labels, "field 'labelsView'");
		view = finder.findRequiredView(source, R.id.iv_cuxiao, "field 'ivCuxiao'");
		target.ivCuxiao = finder.castView(view, R.id.iv_cuxiao, "field 'ivCuxiao'");

		// Lookups resume after a blank line with no change in behaviour: the order here is the
		// order in which a missing view would be reported.
		view = finder.findRequiredView(source, R.id.location_more_ll, "field 'location_more_ll'");
		target.location_more_ll = finder.castView(view, R.id.location_more_ll, "field 'location_more_ll'");
		view = finder.findRequiredView(source, R.id.miaoshu_ll, "field 'miaoshuLl'");
		target.miaoshuLl = finder.castView(view, R.id.miaoshu_ll, "field 'miaoshuLl'");
		view = finder.findRequiredView(source, R.id.zuke_touxiang_iv, "field 'zukeTouxiangIv'");
		target.zukeTouxiangIv = finder
				.castView(view, R.id.zuke_touxiang_iv, "field 'zukeTouxiangIv'");
		view = finder.findRequiredView(source, R.id.zuke_name_tv, "field 'zukeNameTv'");
		target.zukeNameTv = finder.castView(view, R.id.zuke_name_tv, "field 'zukeNameTv'");
		// star1 to star5 are five independent lookups. If, say, star3 is absent, star1 and star2
		// are already assigned when the exception leaves this method.
		view = finder.findRequiredView(source, R.id.star1, "field 'star1'");
		target.star1 = finder.castView(view, R.id.star1, "field 'star1'");
		view = finder.findRequiredView(source, R.id.star2, "field 'star2'");
		target.star2 = finder.castView(view, R.id.star2, "field 'star2'");
		view = finder.findRequiredView(source, R.id.star3, "field 'star3'");
		target.star3 = finder.castView(view, R.id.star3, "field 'star3'");
		view = finder.findRequiredView(source, R.id.star4, "field 'star4'");
		target.star4 = finder.castView(view, R.id.star4, "field 'star4'");
		view = finder.findRequiredView(source, R.id.star5, "field 'star5'");
		target.star5 = finder.castView(view, R.id.star5, "field 'star5'");
		// tag1 and its container tag1Ll, and likewise tag2 and tag2Ll, are looked up separately,
		// so a layout must provide both ids of each pair.
		view = finder.findRequiredView(source, R.id.tag1, "field 'tag1'");
		target.tag1 = finder.castView(view, R.id.tag1, "field 'tag1'");
		view = finder.findRequiredView(source, R.id.tag1_ll, "field 'tag1Ll'");
		target.tag1Ll = finder.castView(view, R.id.tag1_ll, "field 'tag1Ll'");
		view = finder.findRequiredView(source, R.id.tag2, "field 'tag2'");
		target.tag2 = finder.castView(view, R.id.tag2, "field 'tag2'");
		view = finder.findRequiredView(source, R.id.tag2_ll, "field 'tag2Ll'");
		target.tag2Ll = finder.castView(view, R.id.tag2_ll, "field 'tag2Ll'");
		view = finder.findRequiredView(source, R.id.zhuanzu_detail_tv, "field 'zhuanzuDetailTv'");
		target.zhuanzuDetailTv = finder.castView(view, R.id.zhuanzu_detail_tv,
				"field 'zhuanzuDetailTv'");
		view = finder.findRequiredView(source, R.id.ruzhu_time_tv, "field 'ruzhu_time_tv'");
		target.ruzhu_time_tv = finder.castView(view, R.id.ruzhu_time_tv, "field 'ruzhu_time_tv'");
		view = finder.findRequiredView(source, R.id.content_ll, "field 'contentLl'");
		target.contentLl = finder.castView(view, R.id.content_ll, "field 'contentLl'");
		view = finder.findRequiredView(source, R.id.zhuanzu_ll, "field 'zhuanzuLl'");
		target.zhuanzuLl = finder.castView(view, R.id.zhuanzu_ll, "field 'zhuanzuLl'");
		// recomandRv and recomandLl are written with the same spelling as the ids recomand_rv and
		// recomand_ll; renaming either side alone breaks this lookup.
		view = finder.findRequiredView(source, R.id.recomand_rv, "field 'recomandRv'");
		target.recomandRv = finder.castView(view, R.id.recomand_rv, "field 'recomandRv'");
		view = finder.findRequiredView(source, R.id.recomand_ll, "field 'recomandLl'");
		target.recomandLl = finder.castView(view, R.id.recomand_ll, "field 'recomandLl'");
		view = finder.findRequiredView(source, R.id.iv_big, "field 'ivBig'");
		target.ivBig = finder.castView(view, R.id.iv_big, "field 'ivBig'");
		view = finder.findRequiredView(source, R.id.iv_smoll, "field 'ivSmoll'");
		target.ivSmoll = finder.castView(view, R.id.iv_smoll, "field 'ivSmoll'");
		view = finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
		target.llSet = finder.castView(view, R.id.ll_set, "field 'llSet'");
		view = finder.findRequiredView(source, R.id.tv_juli, "field 'tvJuli'");
		target.tvJuli = finder.castView(view, R.id.tv_juli, "field 'tvJuli'");
		view = finder.findRequiredView(source, R.id.tv_cartime, "field 'tvCartime'");
		target.tvCartime = finder.castView(view, R.id.tv_cartime, "field 'tvCartime'");
		view = finder.findRequiredView(source, R.id.tv_air_detail, "field 'tv_air_detail'");
		target.tv_air_detail = finder.castView(view, R.id.tv_air_detail, "field 'tv_air_detail'");
		view = finder.findRequiredView(source, R.id.tv_bustime, "field 'tvBustime'");
		target.tvBustime = finder.castView(view, R.id.tv_bustime, "field 'tvBustime'");
		view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
		target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
		// The ids drive and transit are plain words, and the fields reuse them unchanged, so any
		// rename has to touch the layout, the activity and this line together.
		view = finder.findRequiredView(source, R.id.drive, "field 'drive'");
		target.drive = finder.castView(view, R.id.drive, "field 'drive'");
		view = finder.findRequiredView(source, R.id.transit, "field 'transit'");
		target.transit = finder.castView(view, R.id.transit, "field 'transit'");
		view = finder.findRequiredView(source, R.id.tv_com_address, "field 'tvComAddress'");
		target.tvComAddress = finder.castView(view, R.id.tv_com_address, "field 'tvComAddress'");
		// orignalPrice is both the id and the field name, spelled the same way in each, and
		// castView types it to whatever the activity declares.
		view = finder.findRequiredView(source, R.id.orignalPrice, "field 'orignalPrice'");
		target.orignalPrice = finder.castView(view, R.id.orignalPrice, "field 'orignalPrice'");
		view = finder.findRequiredView(source, R.id.ll_compny_adress, "field 'llCompnyAdress'");
		target.llCompnyAdress = finder.castView(view, R.id.ll_compny_adress, "field 'llCompnyAdress'");
		view = finder.findRequiredView(source, R.id.location_tomap_ll, "field 'location_tomap_ll'");
		target.location_tomap_ll = finder.castView(view, R.id.location_tomap_ll,
				"field 'location_tomap_ll'");
		view = finder.findRequiredView(source, R.id.tv_zhoubian, "field 'tvZhoubian'");
		target.tvZhoubian = finder.castView(view, R.id.tv_zhoubian, "field 'tvZhoubian'");
		// Like divide, lastDivide is stored without a type check, so a layout may use any view
		// class for last_divide.
		view = finder.findRequiredView(source, R.id.last_divide, "field 'lastDivide'");
		target.lastDivide = view;
		view = finder.findRequiredView(source, R.id.ll_green_air, "field 'llGreenAir'");
		target.llGreenAir = finder.castView(view, R.id.ll_green_air, "field 'llGreenAir'");
		view = finder.findRequiredView(source, R.id.iv_30day, "field 'iv_30day'");
		target.iv_30day = finder.castView(view, R.id.iv_30day, "field 'iv_30day'");
		view = finder.findRequiredView(source, R.id.iv_report, "field 'iv_report'");
		target.iv_report = finder.castView(view, R.id.iv_report, "field 'iv_report'");
		view = finder.findRequiredView(source, R.id.img_banner, "field 'img_banner'");
		target.img_banner = finder.castView(view, R.id.img_banner, "field 'img_banner'");
		view = finder.findRequiredView(source, R.id.duju_ll, "field 'duju_ll'");
		target.duju_ll = finder.castView(view, R.id.duju_ll, "field 'duju_ll'");
		view = finder.findRequiredView(source, R.id.air_des_ll, "field 'air_des_ll'");
		target.air_des_ll = finder.castView(view, R.id.air_des_ll, "field 'air_des_ll'");
		view = finder.findRequiredView(source, R.id.tv_duju, "field 'tv_duju'");
		target.tv_duju = finder.castView(view, R.id.tv_duju, "field 'tv_duju'");
		view = finder.findRequiredView(source, R.id.zuqi_tv, "field 'zuqi_tv'");
		target.zuqi_tv = finder.castView(view, R.id.zuqi_tv, "field 'zuqi_tv'");
		view = finder.findRequiredView(source, R.id.tv_first_rent, "field 'tv_first_rent'");
		target.tv_first_rent = finder.castView(view, R.id.tv_first_rent, "field 'tv_first_rent'");
		view = finder.findRequiredView(source, R.id.iv_active, "field 'iv_active'");
		target.iv_active = finder.castView(view, R.id.iv_active, "field 'iv_active'");
		view = finder.findRequiredView(source, R.id.yuyue_bt, "field 'yuyue_bt'");
		target.yuyue_bt = finder.castView(view, R.id.yuyue_bt, "field 'yuyue_bt'");
		view = finder.findRequiredView(source, R.id.realcontent_ll, "field 'realcontent_ll'");
		target.realcontent_ll = finder.castView(view, R.id.realcontent_ll, "field 'realcontent_ll'");
		// realcontent_ll and placeholder_ll are bound one after the other; both must exist in the
		// layout even if only one is shown at a time.
		view = finder.findRequiredView(source, R.id.placeholder_ll, "field 'placeholder_ll'");
		target.placeholder_ll = finder.castView(view, R.id.placeholder_ll, "field 'placeholder_ll'");
		// fl is looked up and cast like any other field; its failure message quotes the bare name.
		view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
		target.fl = finder.castView(view, R.id.fl, "field 'fl'");
		view = finder.findRequiredView(source, R.id.tv_detail_price, "field 'tvDetailPrice'");
		target.tvDetailPrice = finder.castView(view, R.id.tv_detail_price, "field 'tvDetailPrice'");
		// The id view_status_bar is stored in mStatusBar, the only field here whose name does not
		// follow its id, and it is kept uncast as a plain view.
		view = finder.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
		target.mStatusBar = view;
		view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
		target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
		// This is the final lookup, so a failure here leaves every other field already bound and
		// only layoutEmptyDetail unset.
		view = finder.findRequiredView(source, R.id.layout_empty_detail, "field 'layoutEmptyDetail'");
		target.layoutEmptyDetail = finder.castView(view, R.id.layout_empty_detail,
				"field 'layoutEmptyDetail'");
	}

	/**
	 * Drops the target's references to the views bound above by setting each field to null. It
	 * does not touch the views themselves, it cannot fail, and running it twice has the same
	 * effect as running it once. After it returns, code in the activity that reads these fields
	 * without a null check would throw, so it belongs after the last use of the views.
	 */
	@Override
	public void unbind(T target)
	{
		// The fields are cleared in the same order bind assigns them, which makes it easy to check
		// that a field added to one method has also been added to the other.
		target.backLl = null;
		target.titleTv = null;
		target.shareLl = null;
		target.shoucangLl = null;
		target.headRl = null;
		// divide is cleared like the typed fields, even though bind stored it without a cast.
		target.divide = null;
		target.secondBanner = null;
		target.nameTv = null;
		target.realLocationTv = null;
		target.priceTv = null;
		target.danwei = null;
		target.equipLl = null;
		target.titleLouceng = null;
		target.loucengTv = null;
		target.chuzuTv = null;
		target.mianjiTv = null;
		target.chaoxiangTv = null;
		target.roomDescribeTv = null;
		target.describeLl = null;
		target.locationDetailTv = null;
		target.fangjian_peizhi = null;
		target.locationLl = null;
		target.phoneBt = null;
		target.im_bt = null;
		target.qianyueBt = null;
		target.myscrollview = null;
		target.sheshi_gv = null;
		target.shareIv = null;
		target.iv_duju = null;
		target.back_iv = null;
		target.collect_iv = null;
		target.other_room_ll = null;
		target.labelsView = null;
		target.ivCuxiao = null;
		target.location_more_ll = null;
		target.miaoshuLl = null;
		target.zukeTouxiangIv = null;
		target.zukeNameTv = null;
		// The five star fields are cleared individually, matching their five separate lookups in
		// bind.
		target.star1 = null;
		target.star2 = null;
		target.star3 = null;
		target.star4 = null;
		target.star5 = null;
		target.tag1 = null;
		target.tag1Ll = null;
		target.tag2 = null;
		target.tag2Ll = null;
		target.zhuanzuDetailTv = null;
		target.ruzhu_time_tv = null;
		target.contentLl = null;
		target.zhuanzuLl = null;
		target.recomandRv = null;
		target.recomandLl = null;
		target.ivBig = null;
		target.ivSmoll = null;
		target.llSet = null;
		target.tvJuli = null;
		target.tvCartime = null;
		target.tv_air_detail = null;
		target.tvBustime = null;
		target.llInfo = null;
		target.drive = null;
		target.transit = null;
		target.tvComAddress = null;
		target.orignalPrice = null;
		target.llCompnyAdress = null;
		target.location_tomap_ll = null;
		target.tvZhoubian = null;
		// lastDivide is cleared here even though it was stored without a type check.
		target.lastDivide = null;
		target.llGreenAir = null;
		target.iv_30day = null;
		target.iv_report = null;
		target.img_banner = null;
		target.duju_ll = null;
		target.air_des_ll = null;
		target.tv_duju = null;
		target.zuqi_tv = null;
		target.tv_first_rent = null;
		target.iv_active = null;
		target.yuyue_bt = null;
		target.realcontent_ll = null;
		target.placeholder_ll = null;
		target.fl = null;
		target.tvDetailPrice = null;
		// mStatusBar is nulled with the rest, so anything in the activity that reaches the status
		// bar view needs a fresh bind afterwards.
		target.mStatusBar = null;
		target.rlContent = null;
		// layoutEmptyDetail is the last field bind assigns and the last cleared, closing the
		// one-to-one match between the two methods.
		target.layoutEmptyDetail = null;
	}
}
