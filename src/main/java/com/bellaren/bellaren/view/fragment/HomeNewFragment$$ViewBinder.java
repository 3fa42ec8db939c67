/*
 * Connects each view field of HomeNewFragment to its view in the inflated layout, and releases
 * them again. bind looks up each id with findRequiredView, casts the view to the field's declared
 * type with castView and, for the eleven views whose description also names onViewClicked,
 * attaches a debounced listener that forwards the tapped view to target.onViewClicked. unbind sets
 * the same fields back to null so the fragment holds no view of a destroyed hierarchy. The
 * fragment runs the pair through ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.MyScrollView;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Typed on T extends HomeNewFragment, so any subclass of the fragment is bound by this same code.
 * It writes the fragment's package-private fields directly, which only works because it sits in
 * the fragment's package.
 */
public class HomeNewFragment$$ViewBinder<T extends HomeNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Resolves every field in turn, reusing the single local view for each lookup. findRequiredView
   * throws instead of returning null when an id is absent from source, and the quoted text is the
   * description it reports. So once bind returns, every field listed here is non-null. source is
   * the root view passed to ButterKnife.bind, and finder decides how that root is searched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field type is taken from the target field, not the id: a FrameLayout here, which the
    // fragment repaints with gradients.
    view = finder.findRequiredView(source, R.id.iv_bannerbg, "field 'ivBannerbg'");
    target.ivBannerbg = finder.castView(view, R.id.iv_bannerbg, "field 'ivBannerbg'");
    // The description names the field mzBanner while the layout id is banner_normal; a failure
    // message therefore names the field and not the id.
    view = finder.findRequiredView(source, R.id.banner_normal, "field 'mzBanner'");
    target.mzBanner = finder.castView(view, R.id.banner_normal, "field 'mzBanner'");
    view = finder.findRequiredView(source, R.id.iv_left_top, "field 'ivLeftTop'");
    target.ivLeftTop = finder.castView(view, R.id.iv_left_top, "field 'ivLeftTop'");
    view = finder.findRequiredView(source, R.id.tv_title_left_top, "field 'tvTitleLeftTop'");
    target.tvTitleLeftTop = finder.castView(view, R.id.tv_title_left_top, "field 'tvTitleLeftTop'");
    view = finder.findRequiredView(source, R.id.tv_desc_left_top, "field 'tvDescLeftTop'");
    target.tvDescLeftTop = finder.castView(view, R.id.tv_desc_left_top, "field 'tvDescLeftTop'");
    // A clickable view is looked up once and used twice: it is cast into the field and it receives
    // the listener. The fragment therefore holds the same object that reacts to taps.
    view = finder.findRequiredView(source, R.id.iv_porcelain_left_top, "field 'ivPorcelainLeftTop' and method 'onViewClicked'");
    target.ivPorcelainLeftTop = finder.castView(view, R.id.iv_porcelain_left_top, "field 'ivPorcelainLeftTop'");
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after the
    // first click has run. A quick double tap therefore reaches onViewClicked once, and that
    // method tells the cards apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_top, "field 'ivRightTop'");
    target.ivRightTop = finder.castView(view, R.id.iv_right_top, "field 'ivRightTop'");
    view = finder.findRequiredView(source, R.id.tv_title_right_top, "field 'tvTitleRightTop'");
    target.tvTitleRightTop = finder.castView(view, R.id.tv_title_right_top, "field 'tvTitleRightTop'");
    view = finder.findRequiredView(source, R.id.tv_desc_right_top, "field 'tvDescRightTop'");
    target.tvDescRightTop = finder.castView(view, R.id.tv_desc_right_top, "field 'tvDescRightTop'");
    // The other three recommendation cards are wired the same way. Each gets its own listener
    // instance, but all four end in the same onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_porcelain_right_top, "field 'ivPorcelainRightTop' and method 'onViewClicked'");
    target.ivPorcelainRightTop = finder.castView(view, R.id.iv_porcelain_right_top, "field 'ivPorcelainRightTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left_below, "field 'ivLeftBelow'");
    target.ivLeftBelow = finder.castView(view, R.id.iv_left_below, "field 'ivLeftBelow'");
    view = finder.findRequiredView(source, R.id.tv_title_left_below, "field 'tvTitleLeftBelow'");
    target.tvTitleLeftBelow = finder.castView(view, R.id.tv_title_left_below, "field 'tvTitleLeftBelow'");
    view = finder.findRequiredView(source, R.id.tv_desc_left_below, "field 'tvDescLeftBelow'");
    target.tvDescLeftBelow = finder.castView(view, R.id.tv_desc_left_below, "field 'tvDescLeftBelow'");
    view = finder.findRequiredView(source, R.id.iv_porcelain_left_below, "field 'ivPorcelainLeftBelow' and method 'onViewClicked'");
    target.ivPorcelainLeftBelow = finder.castView(view, R.id.iv_porcelain_left_below, "field 'ivPorcelainLeftBelow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_below, "field 'ivRightBelow'");
    target.ivRightBelow = finder.castView(view, R.id.iv_right_below, "field 'ivRightBelow'");
    view = finder.findRequiredView(source, R.id.tv_title_right_below, "field 'tvTitleRightBelow'");
    target.tvTitleRightBelow = finder.castView(view, R.id.tv_title_right_below, "field 'tvTitleRightBelow'");
    view = finder.findRequiredView(source, R.id.tv_desc_right_below, "field 'tvDescRightBelow'");
    target.tvDescRightBelow = finder.castView(view, R.id.tv_desc_right_below, "field 'tvDescRightBelow'");
    view = finder.findRequiredView(source, R.id.iv_porcelain_right_below, "field 'ivPorcelainRightBelow' and method 'onViewClicked'");
    target.ivPorcelainRightBelow = finder.castView(view, R.id.iv_porcelain_right_below, "field 'ivPorcelainRightBelow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGoAd gets no listener here; the fragment sets its click action later, depending on the
    // loaded data.
    view = finder.findRequiredView(source, R.id.tv_go_ad, "field 'tvGoAd'");
    target.tvGoAd = finder.castView(view, R.id.tv_go_ad, "field 'tvGoAd'");
    // mvAd is cast to the marquee view type, so this id must hold that class in the layout, or the
    // cast throws.
    view = finder.findRequiredView(source, R.id.mv_ad, "field 'mvAd'");
    target.mvAd = finder.castView(view, R.id.mv_ad, "field 'mvAd'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    // This is the "more" link of the selection list; it enters onViewClicked under
    // jingxuan_more_tv.
    view = finder.findRequiredView(source, R.id.jingxuan_more_tv, "field 'jingxuanMoreTv' and method 'onViewClicked'");
    target.jingxuanMoreTv = finder.castView(view, R.id.jingxuan_more_tv, "field 'jingxuanMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitle1, "field 'subtitle1'");
    target.subtitle1 = finder.castView(view, R.id.subtitle1, "field 'subtitle1'");
    // The field name is used exactly as declared in the fragment, underscore included, because the
    // code assigns the field by that name.
    view = finder.findRequiredView(source, R.id.jinxuan_rv, "field 'jinxuan_rv'");
    target.jinxuan_rv = finder.castView(view, R.id.jinxuan_rv, "field 'jinxuan_rv'");
    view = finder.findRequiredView(source, R.id.tv_title_anju, "field 'tvTitleAnju'");
    target.tvTitleAnju = finder.castView(view, R.id.tv_title_anju, "field 'tvTitleAnju'");
    view = finder.findRequiredView(source, R.id.tv_subtitle_anju, "field 'tvSubtitleAnju'");
    target.tvSubtitleAnju = finder.castView(view, R.id.tv_subtitle_anju, "field 'tvSubtitleAnju'");
    view = finder.findRequiredView(source, R.id.banner_anju, "field 'bannerAnju'");
    target.bannerAnju = finder.castView(view, R.id.banner_anju, "field 'bannerAnju'");
    // iv_style, iv_clean and iv_joy each get a listener. onViewClicked sends all three to the same
    // activity, with pos 0, 1 or 2.
    view = finder.findRequiredView(source, R.id.iv_style, "field 'ivStyle' and method 'onViewClicked'");
    target.ivStyle = finder.castView(view, R.id.iv_style, "field 'ivStyle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = finder.castView(view, R.id.iv_clean, "field 'ivClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_joy, "field 'ivJoy' and method 'onViewClicked'");
    target.ivJoy = finder.castView(view, R.id.iv_joy, "field 'ivJoy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title5, "field 'title5'");
    target.title5 = finder.castView(view, R.id.title5, "field 'title5'");
    view = finder.findRequiredView(source, R.id.subtitle5, "field 'subtitle5'");
    target.subtitle5 = finder.castView(view, R.id.subtitle5, "field 'subtitle5'");
    // Several list fields are plain RecyclerView. Layout managers and adapters are attached later
    // by the fragment, not here.
    view = finder.findRequiredView(source, R.id.fourth_rv, "field 'fourthRv'");
    target.fourthRv = finder.castView(view, R.id.fourth_rv, "field 'fourthRv'");
    view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
    view = finder.findRequiredView(source, R.id.title6, "field 'title6'");
    target.title6 = finder.castView(view, R.id.title6, "field 'title6'");
    view = finder.findRequiredView(source, R.id.subtitle6, "field 'subtitle6'");
    target.subtitle6 = finder.castView(view, R.id.subtitle6, "field 'subtitle6'");
    view = finder.findRequiredView(source, R.id.five_rv, "field 'fiveRv'");
    target.fiveRv = finder.castView(view, R.id.five_rv, "field 'fiveRv'");
    // castView infers MyScrollView from the field. A plain ScrollView under this id would fail the
    // cast at bind time instead of when scrolling.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.logo_top, "field 'logoTop'");
    target.logoTop = finder.castView(view, R.id.logo_top, "field 'logoTop'");
    // The search box and the message icon are clickable too, so they share the debounced path into
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_iv, "field 'messageIv' and method 'onViewClicked'");
    target.messageIv = finder.castView(view, R.id.message_iv, "field 'messageIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topLogoLl and topLl are the header rows whose margin and background the fragment changes on
    // start and on scroll.
    view = finder.findRequiredView(source, R.id.top_logo_ll, "field 'topLogoLl'");
    target.topLogoLl = finder.castView(view, R.id.top_logo_ll, "field 'topLogoLl'");
    view = finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
    target.topLl = finder.castView(view, R.id.top_ll, "field 'topLl'");
    // The refresh layout is stored as mSwipeRefresh even though the id is swipelayout.
    view = finder.findRequiredView(source, R.id.swipelayout, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipelayout, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
    view = finder.findRequiredView(source, R.id.ll_agent, "field 'll_agent'");
    target.ll_agent = finder.castView(view, R.id.ll_agent, "field 'll_agent'");
    view = finder.findRequiredView(source, R.id.agency_title, "field 'agencyTitle'");
    target.agencyTitle = finder.castView(view, R.id.agency_title, "field 'agencyTitle'");
    // agencyMore is the only view of the agency section that gets a listener; the section's list
    // handles its own item clicks.
    view = finder.findRequiredView(source, R.id.agency_more, "field 'agencyMore' and method 'onViewClicked'");
    target.agencyMore = finder.castView(view, R.id.agency_more, "field 'agencyMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agency_subTitle, "field 'agencySubTitle'");
    target.agencySubTitle = finder.castView(view, R.id.agency_subTitle, "field 'agencySubTitle'");
    // This agency list is bound unconditionally even though the fragment may hide its parent
    // ll_agent; hiding does not affect the lookup.
    view = finder.findRequiredView(source, R.id.agency_rooms_cyclerView, "field 'agencyRoomsCyclerView'");
    target.agencyRoomsCyclerView = finder.castView(view, R.id.agency_rooms_cyclerView, "field 'agencyRoomsCyclerView'");
    // rv_jingang is bound last. After this point all fields used by the fragment's init are set.
    view = finder.findRequiredView(source, R.id.rv_jingang, "field 'rv_jingang'");
    target.rv_jingang = finder.castView(view, R.id.rv_jingang, "field 'rv_jingang'");
  }

  /**
   * Clears every field that bind assigned. Click listeners stay on the views and go away with the
   * hierarchy. Afterwards any fragment code that still reads these fields sees null, which is why
   * some fragment callbacks check for null.
   */
  @Override
  public void unbind(T target) {
    target.ivBannerbg = null;
    target.mzBanner = null;
    target.ivLeftTop = null;
    target.tvTitleLeftTop = null;
    target.tvDescLeftTop = null;
    target.ivPorcelainLeftTop = null;
    target.ivRightTop = null;
    target.tvTitleRightTop = null;
    target.tvDescRightTop = null;
    target.ivPorcelainRightTop = null;
    target.ivLeftBelow = null;
    target.tvTitleLeftBelow = null;
    target.tvDescLeftBelow = null;
    target.ivPorcelainLeftBelow = null;
    target.ivRightBelow = null;
    target.tvTitleRightBelow = null;
    target.tvDescRightBelow = null;
    target.ivPorcelainRightBelow = null;
    target.tvGoAd = null;
    target.mvAd = null;
    target.title1 = null;
    target.jingxuanMoreTv = null;
    target.subtitle1 = null;
    target.jinxuan_rv = null;
    target.tvTitleAnju = null;
    target.tvSubtitleAnju = null;
    target.bannerAnju = null;
    target.ivStyle = null;
    target.ivClean = null;
    target.ivJoy = null;
    target.title5 = null;
    target.subtitle5 = null;
    target.fourthRv = null;
    target.secondBanner = null;
    target.title6 = null;
    target.subtitle6 = null;
    target.fiveRv = null;
    target.scrollView = null;
    target.logoTop = null;
    target.tvSearch = null;
    target.messageIv = null;
    target.topLogoLl = null;
    target.topLl = null;
    target.mSwipeRefresh = null;
    target.activityMain = null;
    target.ll_agent = null;
    target.agencyTitle = null;
    target.agencyMore = null;
    target.agencySubTitle = null;
    target.agencyRoomsCyclerView = null;
    target.rv_jingang = null;
  }
}
