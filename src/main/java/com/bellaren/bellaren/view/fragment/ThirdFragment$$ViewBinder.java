/*
 * Wires the views of the ThirdFragment layout into the fragment's view fields, and clears them
 * again. bind resolves each resource id against source through the Finder and stores the found
 * view in the matching field of the target. unbind sets those same 26 fields back to null, so the
 * fragment keeps no references to a view hierarchy that has gone away. bind must run after the
 * layout exists and before the fragment touches any field; unbind is its counterpart once the
 * views are released.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.custombanner.Banner;

/**
 * The type parameter T extends ThirdFragment, so one binder also serves subclasses. It assigns the
 * fields directly, which works because they are package-private and this class sits in the same
 * package.
 */
public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds each found view only until it is cast into
    // its field.
    View view;
    // Every lookup goes through findRequiredView, so an id that is absent from source makes bind
    // fail at that field rather than leave a null behind. The quoted field name only labels that
    // failure.
    view = finder.findRequiredView(source, R.id.iv_bannerbg, "field 'ivBannerbg'");
    // castView narrows the generic View to the field's declared type, here ImageView. A view of
    // another class under this id would fail the cast instead of being stored.
    target.ivBannerbg = finder.castView(view, R.id.iv_bannerbg, "field 'ivBannerbg'");
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = finder.castView(view, R.id.fl, "field 'fl'");
    view = finder.findRequiredView(source, R.id.phone_bt, "field 'phoneBt'");
    target.phoneBt = finder.castView(view, R.id.phone_bt, "field 'phoneBt'");
    view = finder.findRequiredView(source, R.id.weituo_bt, "field 'weituoBt'");
    target.weituoBt = finder.castView(view, R.id.weituo_bt, "field 'weituoBt'");
    view = finder.findRequiredView(source, R.id.title8, "field 'title8'");
    target.title8 = finder.castView(view, R.id.title8, "field 'title8'");
    view = finder.findRequiredView(source, R.id.subtitle8, "field 'subtitle8'");
    target.subtitle8 = finder.castView(view, R.id.subtitle8, "field 'subtitle8'");
    // secondBanner is cast to the app's own Banner type, so the layout must use that class for
    // this id.
    view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
    view = finder.findRequiredView(source, R.id.title9, "field 'title9'");
    target.title9 = finder.castView(view, R.id.title9, "field 'title9'");
    view = finder.findRequiredView(source, R.id.subtitle9, "field 'subtitle9'");
    target.subtitle9 = finder.castView(view, R.id.subtitle9, "field 'subtitle9'");
    view = finder.findRequiredView(source, R.id.title10, "field 'title10'");
    target.title10 = finder.castView(view, R.id.title10, "field 'title10'");
    view = finder.findRequiredView(source, R.id.subtitle10, "field 'subtitle10'");
    target.subtitle10 = finder.castView(view, R.id.subtitle10, "field 'subtitle10'");
    view = finder.findRequiredView(source, R.id.dongtai_rv, "field 'dongtaiRv'");
    target.dongtaiRv = finder.castView(view, R.id.dongtai_rv, "field 'dongtaiRv'");
    view = finder.findRequiredView(source, R.id.title11, "field 'title11'");
    target.title11 = finder.castView(view, R.id.title11, "field 'title11'");
    view = finder.findRequiredView(source, R.id.subtitle11, "field 'subtitle11'");
    target.subtitle11 = finder.castView(view, R.id.subtitle11, "field 'subtitle11'");
    view = finder.findRequiredView(source, R.id.story_rv, "field 'storyRv'");
    target.storyRv = finder.castView(view, R.id.story_rv, "field 'storyRv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // topView3 is declared as a plain View, so the found view is stored as-is with no castView
    // step.
    view = finder.findRequiredView(source, R.id.top_view3, "field 'topView3'");
    target.topView3 = view;
    view = finder.findRequiredView(source, R.id.logo_top, "field 'logoTop'");
    target.logoTop = finder.castView(view, R.id.logo_top, "field 'logoTop'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    view = finder.findRequiredView(source, R.id.message_iv, "field 'messageIv'");
    target.messageIv = finder.castView(view, R.id.message_iv, "field 'messageIv'");
    view = finder.findRequiredView(source, R.id.top_logo_ll3, "field 'topLogoLl3'");
    target.topLogoLl3 = finder.castView(view, R.id.top_logo_ll3, "field 'topLogoLl3'");
    view = finder.findRequiredView(source, R.id.toolbar3, "field 'toolbar3'");
    target.toolbar3 = finder.castView(view, R.id.toolbar3, "field 'toolbar3'");
    view = finder.findRequiredView(source, R.id.swipelayout, "field 'swipelayout'");
    target.swipelayout = finder.castView(view, R.id.swipelayout, "field 'swipelayout'");
    // The root container is bound as a LinearLayout, and the cast must match the layout's root
    // element.
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
    // viewStatusBar is also a plain View. ThirdFragment.init resizes it right after binding, so
    // this lookup must succeed first.
    view = finder.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.viewStatusBar = view;
  }

  @Override
  public void unbind(T target) {
    target.ivBannerbg = null;
    target.fl = null;
    target.phoneBt = null;
    target.weituoBt = null;
    target.title8 = null;
    target.subtitle8 = null;
    target.secondBanner = null;
    target.title9 = null;
    target.subtitle9 = null;
    target.title10 = null;
    target.subtitle10 = null;
    target.dongtaiRv = null;
    target.title11 = null;
    target.subtitle11 = null;
    target.storyRv = null;
    target.scrollView = null;
    target.topView3 = null;
    target.logoTop = null;
    target.searchIv = null;
    target.searchLayout = null;
    target.messageIv = null;
    target.topLogoLl3 = null;
    target.toolbar3 = null;
    target.swipelayout = null;
    target.activityMain = null;
    target.viewStatusBar = null;
  }
}
