/*
 * Wires the door-lock screen's views into a MyDoorLockActivity and routes its clicks. bind looks
 * up each id in the source, casts the view to the field's declared type and stores it on the
 * target. findRequiredView and castView fail with the quoted field description when a view is
 * absent or of the wrong type. Three views, bt, tv_phone_change and select_room_bt, get click
 * listeners that all forward to the one onViewClicked, which tells them apart by id. unbind clears
 * the stored fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.MyXRecyclerView;
import com.bellaren.bellaren.view.widget.NavBar;

public class MyDoorLockActivity$$ViewBinder<T extends MyDoorLockActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
		target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
		view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = (MyXRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
		view = (View) finder.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
		target.bt = (Button) finder.castView(view, R.id.bt, "field 'bt'");
		// DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap runs
		// onViewClicked once rather than opening the dialog or screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.presisename_tv, "field 'presisenameTv'");
		target.presisenameTv = (TextView) finder.castView(view, R.id.presisename_tv, "field 'presisenameTv'");
		view = (View) finder.findRequiredView(source, R.id.no_door_ll, "field 'noDoorLl'");
		target.noDoorLl = (LinearLayout) finder.castView(view, R.id.no_door_ll, "field 'noDoorLl'");
		view = (View) finder.findRequiredView(source, R.id.tv_phone_detail, "field 'tvPhoneDetail'");
		target.tvPhoneDetail = (TextView) finder.castView(view, R.id.tv_phone_detail, "field 'tvPhoneDetail'");
		view = (View) finder.findRequiredView(source, R.id.tv_phone_change, "field 'tvPhoneChange' and method 'onViewClicked'");
		target.tvPhoneChange = (TextView) finder.castView(view, R.id.tv_phone_change, "field 'tvPhoneChange'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
		target.llPhone = (LinearLayout) finder.castView(view, R.id.ll_phone, "field 'llPhone'");
		// select_room_bt is looked up only to attach the listener, and no field holds it, so
		// unbind has nothing to clear for it.
		view = (View) finder.findRequiredView(source, R.id.select_room_bt, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				View p0
			) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the eight view fields are nulled; the listeners set in bind stay on their views.
		target.navBar = null;
		target.mRecyclerView = null;
		target.bt = null;
		target.presisenameTv = null;
		target.noDoorLl = null;
		target.tvPhoneDetail = null;
		target.tvPhoneChange = null;
		target.llPhone = null;
	}
}
