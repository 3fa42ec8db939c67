/*
 * Binds the HouserEntrustActivity layout to its fields. `bind` looks up each required view in
 * `source` by resource id, casts it to the field's declared type and assigns it to the target
 * activity. `unbind` sets the same eighteen fields back to null. The two methods touch the same
 * set of fields, so a field added to one must also be added to the other.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Typed on `T` so it can bind `HouserEntrustActivity` or any subclass of it. Assigning the fields
 * directly requires them to be non-private in the activity.
 */
public class HouserEntrustActivity$$ViewBinder<T extends HouserEntrustActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines follows the same steps. First it finds the view by id, which fails with
     * an error naming the quoted field if the layout lacks that id. Then it casts the view to the
     * field's type, which fails the same way when the layout's view has a different type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only holds the found view until the cast
        // assigns it.
        View view;
        view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
        target.nameEt = finder.castView(view, R.id.name_et, "field 'nameEt'");
        view = finder.findRequiredView(source, R.id.num_et, "field 'numEt'");
        target.numEt = finder.castView(view, R.id.num_et, "field 'numEt'");
        view = finder.findRequiredView(source, R.id.sms_code_et, "field 'smsCodeEt'");
        target.smsCodeEt = finder.castView(view, R.id.sms_code_et, "field 'smsCodeEt'");
        view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
        target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
        view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv'");
        target.cityTv = finder.castView(view, R.id.city_tv, "field 'cityTv'");
        view = finder.findRequiredView(source, R.id.city_more_iv, "field 'cityMoreIv'");
        target.cityMoreIv = finder.castView(view, R.id.city_more_iv, "field 'cityMoreIv'");
        // The three `*Ll` rows are cast to `RelativeLayout`. The activity sets click listeners on
        // them, so the whole row acts as the tap target.
        view = finder.findRequiredView(source, R.id.city_ll, "field 'cityLl'");
        target.cityLl = finder.castView(view, R.id.city_ll, "field 'cityLl'");
        view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
        target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
        view = finder.findRequiredView(source, R.id.area_more_iv, "field 'areaMoreIv'");
        target.areaMoreIv = finder.castView(view, R.id.area_more_iv, "field 'areaMoreIv'");
        view = finder.findRequiredView(source, R.id.area_ll, "field 'areaLl'");
        target.areaLl = finder.castView(view, R.id.area_ll, "field 'areaLl'");
        view = finder.findRequiredView(source, R.id.shangquan_tv, "field 'shangquanTv'");
        target.shangquanTv = finder.castView(view, R.id.shangquan_tv, "field 'shangquanTv'");
        view = finder.findRequiredView(source, R.id.shangquan_more_iv, "field 'shangquanMoreIv'");
        target.shangquanMoreIv = finder.castView(view, R.id.shangquan_more_iv, "field 'shangquanMoreIv'");
        view = finder.findRequiredView(source, R.id.shangquan_ll, "field 'shangquanLl'");
        target.shangquanLl = finder.castView(view, R.id.shangquan_ll, "field 'shangquanLl'");
        view = finder.findRequiredView(source, R.id.xiaoqu_name_tv, "field 'xiaoquNameTv'");
        target.xiaoquNameTv = finder.castView(view, R.id.xiaoqu_name_tv, "field 'xiaoquNameTv'");
        view = finder.findRequiredView(source, R.id.loupan_ll, "field 'loupanLl'");
        target.loupanLl = finder.castView(view, R.id.loupan_ll, "field 'loupanLl'");
        view = finder.findRequiredView(source, R.id.suggestion_et, "field 'suggestionEt'");
        target.suggestionEt = finder.castView(view, R.id.suggestion_et, "field 'suggestionEt'");
        view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
        target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
        // `NavBar` is the app's own widget class. The cast therefore only succeeds if the layout
        // declares that exact type or a subclass.
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    }

    /**
     * Undoes `bind` so the activity no longer holds the views. Any code that reads these fields
     * after this call sees null.
     */
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order they were bound.
        target.nameEt = null;
        target.numEt = null;
        target.smsCodeEt = null;
        target.getSmsCodeBt = null;
        target.cityTv = null;
        target.cityMoreIv = null;
        target.cityLl = null;
        target.areaTv = null;
        target.areaMoreIv = null;
        target.areaLl = null;
        target.shangquanTv = null;
        target.shangquanMoreIv = null;
        target.shangquanLl = null;
        target.xiaoquNameTv = null;
        target.loupanLl = null;
        target.suggestionEt = null;
        target.submitBt = null;
        target.navBar = null;
    }
}
