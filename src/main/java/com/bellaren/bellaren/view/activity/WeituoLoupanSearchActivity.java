/*
 * Screen where the user types a building name and picks from matching results. On each edit the
 * text goes to the presenter, whose callback fills a list. A tapped row, or the typed text on
 * confirm, is returned to the caller through setResult, and then the screen finishes. The "where"
 * extra decides whether the search runs at all. When it equals "XueLiInfoActivity", no adapter is
 * built and no query is sent, so the screen only returns typed text. The premises list is shared
 * by the adapter, the text watcher and the row-click handler.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.RecomandRoomAdapter;
import com.bellaren.bellaren.interfaces.WeituoLoupanSearchView;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;
import com.bellaren.bellaren.presenter.WeituoLoupanSearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class WeituoLoupanSearchActivity extends BaseActivity<WeituoLoupanSearchView, WeituoLoupanSearchPresenter> implements WeituoLoupanSearchView {
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.no_result)
    TextView no_result;
    @Bind(R.id.ok_tv)
    TextView ok_tv;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.search_history_lv)
    ListView searchHistoryLv;
    @Bind(R.id.search_history_ll)
    LinearLayout searchHistoryLl;
    private RecomandRoomAdapter recomandRoomAdapter;
    /**
     * Starts empty and is replaced by each search response. Row clicks index into whatever list
     * this field holds at that moment.
     */
    private List<SearchRecomandRoomBean.PremisesBean> premises = new ArrayList<>();
    private String where;//从哪里跳转的
    private int city_id;
    private int shangquan_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weituo_search_loupan;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        where = intent.getStringExtra("where");
        // Missing extras default to 0, and that 0 is then sent with every search.
        city_id = intent.getIntExtra("cityid", 0);
        shangquan_id = intent.getIntExtra("shangquanid", 0);
        // Must run after "where" is read, because initView uses it to decide whether to create the
        // adapter.
        initView();
        initListener();
    }

    private void initListener() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness check uses the untrimmed text, but the query is trimmed. For
                // example, "  abc " searches "abc", and "   " counts as non-empty, so it sends an
                // empty query.
                if (!TextUtils.isEmpty(s.toString())) {
                    // The same button confirms when text is present and cancels when the field is
                    // empty. Its click handler below checks the text the same way.
                    ok_tv.setText("确定");
                    if (!"XueLiInfoActivity".equals(where)) {
                        //搜索楼盘
                        presenter.searchRecomandRoom(searchEt.getText().toString().trim(), city_id, shangquan_id);
                    }
                } else {
                    ok_tv.setText("取消");
                    //隐藏列表
                    if (premises != null) {
                        // Clearing the list and handing it back to the adapter empties the result
                        // rows once the field is cleared.
                        premises.clear();
                    }
                    if (recomandRoomAdapter != null) {
                        recomandRoomAdapter.setmData(premises);
                    }

                }
            }
        });
        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field returns only the "cancle" flag. Otherwise the typed text is
                // returned with id 0 instead of the id of a list entry.
                if (TextUtils.isEmpty(searchEt.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("cancle", "y");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("loupanname", searchEt.getText().toString());
                    intent.putExtra("loupanid", 0);
                    setResult(RESULT_OK, intent);
                    finish();
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager)getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public void searchRecomandRoomSuc(SearchRecomandRoomBean data) {
        // The field now points to the response's list, so the row-click positions below line up
        // with what the adapter shows.
        premises = data.premises;
        recomandRoomAdapter.setmData(premises);
        // A null or empty result shows the no-result text and hides the list.
        if (premises != null && premises.size() > 0) {
            no_result.setVisibility(View.GONE);
            searchHistoryLv.setVisibility(View.VISIBLE);
        } else {
            no_result.setVisibility(View.VISIBLE);
            searchHistoryLv.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // In the "XueLiInfoActivity" mode the adapter stays null and no row clicks are wired.
        if (!"XueLiInfoActivity".equals(where)) {
            recomandRoomAdapter = new RecomandRoomAdapter(mContext, premises);
            searchHistoryLv.setAdapter(recomandRoomAdapter);
            searchHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Setting the text also fires the watcher above, which sends one more search
                    // for the chosen name before the screen finishes.
                    searchEt.setText(premises.get(position).premisesName);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager)getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                    Intent intent = new Intent();
                    intent.putExtra("loupanname", premises.get(position).premisesName);
                    // Unlike the confirm button, a row pick returns that entry's own id alongside
                    // its name.
                    intent.putExtra("loupanid", premises.get(position).id);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

    }

    /**
     * Supplies the presenter instance whose searchRecomandRoom the text watcher calls, with
     * results coming back through searchRecomandRoomSuc.
     */
    @Override
    protected WeituoLoupanSearchPresenter createPresenter() {
        return new WeituoLoupanSearchPresenter();
    }
}
