/*
 * Connects the map-search activity's view fields and its one click handler to the inflated layout.
 * bind looks up each view by resource id through the Finder, casts it to the field's type and
 * stores it on the target. For clickable ids it also attaches a debouncing listener that forwards
 * to target.onClick, and unbind sets the stored fields back to null. The quoted descriptions name
 * the field or method and only serve as text in the error raised when a required view is missing
 * or has the wrong type. The fields hold views only between a bind call and the matching unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

/**
 * The binder writes the activity's fields directly, so those fields must stay non-private and the
 * binder must live in the activity's package; T may be the activity itself or a subclass of it.
 */
public class FindRoomInMapActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.FindRoomInMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is stored or given its listener before
        // the next lookup overwrites it.
        View view;
        // A required lookup does not hand back null: if the id is absent from source, the call
        // fails with an exception whose message includes this description.
        view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
        // castView converts the found view to the declared field type, here the map view; a view
        // of another type makes the cast fail with an error naming the field.
        target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.map_fl, "field 'mapFl'");
        target.mapFl = finder.castView(view, R.id.map_fl, "field 'mapFl'");
        view = finder.findRequiredView(source, R.id.search_et, "field 'search_et'");
        target.search_et = finder.castView(view, R.id.search_et, "field 'search_et'");
        // This id carries both a field and a click binding, so the description names both, and the
        // same view is first stored and then given a listener.
        view = finder.findRequiredView(source, R.id.et_menadd, "field 'etMenadd' and method 'onClick'");
        target.etMenadd = finder.castView(view, R.id.et_menadd, "field 'etMenadd'");
        // The debouncing listener ignores further clicks on the bound views until its reset runs
        // on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // Every listener in this method forwards to the same target.onClick, which tells
                // the views apart by their id.
                target.onClick(p0);
            }
        });
        // The pointer images for the commute options are fields only; the activity swaps their
        // drawables in resetMin, while the matching tv_ and ll_ ids carry the clicks.
        view = finder.findRequiredView(source, R.id.iv_nomin, "field 'ivNomin'");
        target.ivNomin = finder.castView(view, R.id.iv_nomin, "field 'ivNomin'");
        view = finder.findRequiredView(source, R.id.iv_10min, "field 'iv10min'");
        target.iv10min = finder.castView(view, R.id.iv_10min, "field 'iv10min'");
        view = finder.findRequiredView(source, R.id.iv_20min, "field 'iv20min'");
        target.iv20min = finder.castView(view, R.id.iv_20min, "field 'iv20min'");
        view = finder.findRequiredView(source, R.id.iv_30min, "field 'iv30min'");
        target.iv30min = finder.castView(view, R.id.iv_30min, "field 'iv30min'");
        // The labels are both stored, so resetMin can recolor them, and clickable, so tapping the
        // text picks the option.
        view = finder.findRequiredView(source, R.id.tv_0min, "field 'tv0min' and method 'onClick'");
        target.tv0min = finder.castView(view, R.id.tv_0min, "field 'tv0min'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_10min, "field 'tv10min' and method 'onClick'");
        target.tv10min = finder.castView(view, R.id.tv_10min, "field 'tv10min'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_20min, "field 'tv20min' and method 'onClick'");
        target.tv20min = finder.castView(view, R.id.tv_20min, "field 'tv20min'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_30min, "field 'tv30min' and method 'onClick'");
        target.tv30min = finder.castView(view, R.id.tv_30min, "field 'tv30min'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The work tab's icon and label are stored without listeners so the activity can recolor
        // them after a work search; clicks go to the enclosing ll_work layout instead.
        view = finder.findRequiredView(source, R.id.iv_works, "field 'ivWorks'");
        target.ivWorks = finder.castView(view, R.id.iv_works, "field 'ivWorks'");
        view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
        target.tvWork = finder.castView(view, R.id.tv_work, "field 'tvWork'");
        view = finder.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onClick'");
        target.llWork = finder.castView(view, R.id.ll_work, "field 'llWork'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_lovers, "field 'llLovers' and method 'onClick'");
        target.llLovers = finder.castView(view, R.id.ll_lovers, "field 'llLovers'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // These panels are stored only so the activity can show or hide them.
        view = finder.findRequiredView(source, R.id.rl_work_fangzi, "field 'rlWorkFangzi'");
        target.rlWorkFangzi = finder.castView(view, R.id.rl_work_fangzi, "field 'rlWorkFangzi'");
        view = finder.findRequiredView(source, R.id.et_lover_menadd, "field 'etLoverMenadd' and method 'onClick'");
        target.etLoverMenadd = finder.castView(view, R.id.et_lover_menadd, "field 'etLoverMenadd'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_lover_womenadd, "field 'etLoverWomenadd' and method 'onClick'");
        target.etLoverWomenadd = finder.castView(view, R.id.et_lover_womenadd, "field 'etLoverWomenadd'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_lovers_fangzi, "field 'rlLoversFangzi'");
        target.rlLoversFangzi = finder.castView(view, R.id.rl_lovers_fangzi, "field 'rlLoversFangzi'");
        // The radio group gets no click binding here; the activity sets its checked-change
        // listener itself in initListener.
        view = finder.findRequiredView(source, R.id.rg_go_type, "field 'rgGoType'");
        target.rgGoType = finder.castView(view, R.id.rg_go_type, "field 'rgGoType'");
        // Six indicator images for the travel-time choices, toggled by the activity's resetTime.
        view = finder.findRequiredView(source, R.id.iv_ten_min, "field 'ivTenMin'");
        target.ivTenMin = finder.castView(view, R.id.iv_ten_min, "field 'ivTenMin'");
        view = finder.findRequiredView(source, R.id.iv_twenty_min, "field 'ivTwentyMin'");
        target.ivTwentyMin = finder.castView(view, R.id.iv_twenty_min, "field 'ivTwentyMin'");
        view = finder.findRequiredView(source, R.id.iv_thirty_min, "field 'ivThirtyMin'");
        target.ivThirtyMin = finder.castView(view, R.id.iv_thirty_min, "field 'ivThirtyMin'");
        view = finder.findRequiredView(source, R.id.iv_forty_min, "field 'ivFortyMin'");
        target.ivFortyMin = finder.castView(view, R.id.iv_forty_min, "field 'ivFortyMin'");
        view = finder.findRequiredView(source, R.id.iv_fifty_min, "field 'ivFiftyMin'");
        target.ivFiftyMin = finder.castView(view, R.id.iv_fifty_min, "field 'ivFiftyMin'");
        view = finder.findRequiredView(source, R.id.iv_sixty_min, "field 'ivSixtyMin'");
        target.ivSixtyMin = finder.castView(view, R.id.iv_sixty_min, "field 'ivSixtyMin'");
        // From here on the ids have a click binding but no field, so the view is only used to
        // attach the listener and is not kept on the target.
        view = finder.findRequiredView(source, R.id.search_back_iv, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_lover_close, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The ll_ rows for the commute options share their onClick cases with the tv_ labels bound
        // above, so tapping the row or its label picks the same option.
        view = finder.findRequiredView(source, R.id.ll_nomin, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_10min, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_20min, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_30min, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The two search buttons start the work and two-address searches; the activity checks the
        // address fields before it launches anything.
        view = finder.findRequiredView(source, R.id.tv_lover_search, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The six time labels map in order to resetTime(1) through resetTime(6) in the activity's
        // onClick.
        view = finder.findRequiredView(source, R.id.tv_ten, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_twenty, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_thirty, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_forty, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_fifty, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sixty, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * unbind only clears the fields; the click listeners attached in bind remain on the views.
     */
    @Override
    public void unbind(T target) {
        target.mMapView = null;
        target.mapFl = null;
        target.search_et = null;
        target.etMenadd = null;
        target.ivNomin = null;
        target.iv10min = null;
        target.iv20min = null;
        target.iv30min = null;
        target.tv0min = null;
        target.tv10min = null;
        target.tv20min = null;
        target.tv30min = null;
        target.ivWorks = null;
        target.tvWork = null;
        target.llWork = null;
        target.llLovers = null;
        target.rlWorkFangzi = null;
        target.etLoverMenadd = null;
        target.etLoverWomenadd = null;
        target.rlLoversFangzi = null;
        target.rgGoType = null;
        target.ivTenMin = null;
        target.ivTwentyMin = null;
        target.ivThirtyMin = null;
        target.ivFortyMin = null;
        target.ivFiftyMin = null;
        target.ivSixtyMin = null;
    }
}
