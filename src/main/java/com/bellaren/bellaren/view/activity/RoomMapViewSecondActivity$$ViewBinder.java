/*
 * Looks up every view the map screen's layout needs inside the given source, casts it to the
 * matching field type of RoomMapViewSecondActivity and stores it on the target. It then attaches
 * click handlers that all route into the target's single onClick(View). bind must run once the
 * layout exists in the source, since every lookup is required, and unbind later clears the same
 * fields. The click-bound ids are the same nine listed in the activity's @OnClick annotation, so
 * the two lists must stay in step.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Generic over T so the same binder serves the activity and any subclass of it. It writes the
 * activity's fields directly from another class in the same package, which is why those fields
 * cannot be private.
 */
public class RoomMapViewSecondActivity$$ViewBinder<T extends RoomMapViewSecondActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in field order and reuses the single local view for each id. For click
     * targets the listener is attached right after the cast, while view still refers to that id's
     * view.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting the description string, when the id is absent from the
        // source. A layout missing any of these ids therefore stops binding at that point rather
        // than leaving a null field behind.
        view = (View) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
        // castView checks the found view against the field type. The description text is used only
        // in the error raised when the type does not match.
        target.mMapView = (MapView) finder.castView(view, R.id.bmapView, "field 'mMapView'");
        view = (View) finder.findRequiredView(source, R.id.map_fl, "field 'mapFl'");
        target.mapFl = (FrameLayout) finder.castView(view, R.id.map_fl, "field 'mapFl'");
        view = (View) finder.findRequiredView(source, R.id.search_et, "field 'search_et'");
        target.search_et = (EditText) finder.castView(view, R.id.search_et, "field 'search_et'");
        // The description names both the field and the click method because this view is stored
        // and also gets a listener.
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // DebouncingOnClickListener swallows a second click that arrives before it re-arms, so a
        // fast double tap on the close icon reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself. onClick switches on its id, which lets every
                // listener here share the same target method.
                target.onClick(p0);
            }
        });
        // Views from here on without a listener are only stored for the activity to change text,
        // images or visibility.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.et_menadd, "field 'etMenadd'");
        target.etMenadd = (EditText) finder.castView(view, R.id.et_menadd, "field 'etMenadd'");
        view = (View) finder.findRequiredView(source, R.id.iv_nomin, "field 'ivNomin'");
        target.ivNomin = (ImageView) finder.castView(view, R.id.iv_nomin, "field 'ivNomin'");
        view = (View) finder.findRequiredView(source, R.id.ll_nomin, "field 'llNomin' and method 'onClick'");
        target.llNomin = (LinearLayout) finder.castView(view, R.id.ll_nomin, "field 'llNomin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // For the 10-minute option the clickable view is the ImageView iv_10min, while the 20- and
        // 30-minute options and the no-limit option bind their LinearLayout rows. ll_10min below
        // is stored without a listener.
        view = (View) finder.findRequiredView(source, R.id.iv_10min, "field 'iv10min' and method 'onClick'");
        target.iv10min = (ImageView) finder.castView(view, R.id.iv_10min, "field 'iv10min'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_10min, "field 'll10min'");
        target.ll10min = (LinearLayout) finder.castView(view, R.id.ll_10min, "field 'll10min'");
        view = (View) finder.findRequiredView(source, R.id.iv_20min, "field 'iv20min'");
        target.iv20min = (ImageView) finder.castView(view, R.id.iv_20min, "field 'iv20min'");
        view = (View) finder.findRequiredView(source, R.id.ll_20min, "field 'll20min' and method 'onClick'");
        target.ll20min = (LinearLayout) finder.castView(view, R.id.ll_20min, "field 'll20min'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_30min, "field 'iv30min'");
        target.iv30min = (ImageView) finder.castView(view, R.id.iv_30min, "field 'iv30min'");
        view = (View) finder.findRequiredView(source, R.id.ll_30min, "field 'll30min' and method 'onClick'");
        target.ll30min = (LinearLayout) finder.castView(view, R.id.ll_30min, "field 'll30min'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_0min, "field 'tv0min'");
        target.tv0min = (TextView) finder.castView(view, R.id.tv_0min, "field 'tv0min'");
        view = (View) finder.findRequiredView(source, R.id.tv_10min, "field 'tv10min'");
        target.tv10min = (TextView) finder.castView(view, R.id.tv_10min, "field 'tv10min'");
        view = (View) finder.findRequiredView(source, R.id.tv_20min, "field 'tv20min'");
        target.tv20min = (TextView) finder.castView(view, R.id.tv_20min, "field 'tv20min'");
        view = (View) finder.findRequiredView(source, R.id.tv_30min, "field 'tv30min'");
        target.tv30min = (TextView) finder.castView(view, R.id.tv_30min, "field 'tv30min'");
        view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view = (View) finder.findRequiredView(source, R.id.iv_works, "field 'ivWorks'");
        target.ivWorks = (ImageView) finder.castView(view, R.id.iv_works, "field 'ivWorks'");
        view = (View) finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
        target.tvWork = (TextView) finder.castView(view, R.id.tv_work, "field 'tvWork'");
        // llWork and llLovers are cast to RelativeLayout despite the ll prefix; the cast follows
        // the declared field type, not the name.
        view = (View) finder.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onClick'");
        target.llWork = (RelativeLayout) finder.castView(view, R.id.ll_work, "field 'llWork'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_lovers, "field 'ivLovers'");
        target.ivLovers = (ImageView) finder.castView(view, R.id.iv_lovers, "field 'ivLovers'");
        view = (View) finder.findRequiredView(source, R.id.tv_lovers, "field 'tvLovers'");
        target.tvLovers = (TextView) finder.castView(view, R.id.tv_lovers, "field 'tvLovers'");
        view = (View) finder.findRequiredView(source, R.id.ll_lovers, "field 'llLovers' and method 'onClick'");
        target.llLovers = (RelativeLayout) finder.castView(view, R.id.ll_lovers, "field 'llLovers'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlWorkFangzi and rlLoversFangzi are the two panels that onClick shows and hides; they
        // get no listener of their own.
        view = (View) finder.findRequiredView(source, R.id.rl_work_fangzi, "field 'rlWorkFangzi'");
        target.rlWorkFangzi = (RelativeLayout) finder.castView(view, R.id.rl_work_fangzi, "field 'rlWorkFangzi'");
        view = (View) finder.findRequiredView(source, R.id.iv_lover_close, "field 'ivLoverClose' and method 'onClick'");
        target.ivLoverClose = (ImageView) finder.castView(view, R.id.iv_lover_close, "field 'ivLoverClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_lover_title, "field 'tvLoverTitle'");
        target.tvLoverTitle = (TextView) finder.castView(view, R.id.tv_lover_title, "field 'tvLoverTitle'");
        view = (View) finder.findRequiredView(source, R.id.et_lover_menadd, "field 'etLoverMenadd'");
        target.etLoverMenadd = (EditText) finder.castView(view, R.id.et_lover_menadd, "field 'etLoverMenadd'");
        view = (View) finder.findRequiredView(source, R.id.et_lover_womenadd, "field 'etLoverWomenadd'");
        target.etLoverWomenadd = (EditText) finder.castView(view, R.id.et_lover_womenadd, "field 'etLoverWomenadd'");
        view = (View) finder.findRequiredView(source, R.id.tv_lover_search, "field 'tvLoverSearch'");
        target.tvLoverSearch = (TextView) finder.castView(view, R.id.tv_lover_search, "field 'tvLoverSearch'");
        view = (View) finder.findRequiredView(source, R.id.rl_lovers_fangzi, "field 'rlLoversFangzi'");
        target.rlLoversFangzi = (RelativeLayout) finder.castView(view, R.id.rl_lovers_fangzi, "field 'rlLoversFangzi'");
        view = (View) finder.findRequiredView(source, R.id.search_rl, "field 'searchRl'");
        target.searchRl = (RelativeLayout) finder.castView(view, R.id.search_rl, "field 'searchRl'");
        view = (View) finder.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl'");
        target.bottomRl = (RelativeLayout) finder.castView(view, R.id.bottom_rl, "field 'bottomRl'");
        view = (View) finder.findRequiredView(source, R.id.tv_time_select, "field 'tvTimeSelect'");
        target.tvTimeSelect = (TextView) finder.castView(view, R.id.tv_time_select, "field 'tvTimeSelect'");
        // NavBar is a custom widget type, so the view under nav_bar in the layout must be an
        // instance of it or castView fails.
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        // search_back_iv gets a listener only. No field keeps it, so unbind has nothing to clear
        // for it.
        view = (View) finder.findRequiredView(source, R.id.search_back_iv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    /**
     * Nulls every field set in bind so the target no longer holds view references after unbinding.
     * Listeners attached to the views are left in place.
     */
    @Override
    public void unbind(T target) {
        target.mMapView = null;
        target.mapFl = null;
        target.search_et = null;
        target.ivClose = null;
        target.tvTitle = null;
        target.etMenadd = null;
        target.ivNomin = null;
        target.llNomin = null;
        target.iv10min = null;
        target.ll10min = null;
        target.iv20min = null;
        target.ll20min = null;
        target.iv30min = null;
        target.ll30min = null;
        target.tv0min = null;
        target.tv10min = null;
        target.tv20min = null;
        target.tv30min = null;
        target.tvSearch = null;
        target.ivWorks = null;
        target.tvWork = null;
        target.llWork = null;
        target.ivLovers = null;
        target.tvLovers = null;
        target.llLovers = null;
        target.rlWorkFangzi = null;
        target.ivLoverClose = null;
        target.tvLoverTitle = null;
        target.etLoverMenadd = null;
        target.etLoverWomenadd = null;
        target.tvLoverSearch = null;
        target.rlLoversFangzi = null;
        target.searchRl = null;
        target.bottomRl = null;
        target.tvTimeSelect = null;
        target.navBar = null;
    }
}
