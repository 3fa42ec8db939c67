/*
 * Lets the user pick a name from search results and returns it to the calling screen. The "where"
 * extra selects the mode: "XueLiInfoActivity" searches schools by name, and any other value
 * searches premises within the city and shangquan ids passed in. Each text change sends a query to
 * the presenter. The presenter answers through searchRecomandRoomSuc or getSchoolListSuc, which
 * replace the shown list and switch between the list and the no-result message. A tapped row, the
 * Enter key or the ok label ends the screen through setResult with a "loupanname" extra, or with
 * "cancle" when the text is empty.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.RecomandRoomAdapter;
import com.bellaren.bellaren.adapter.SchoolListAdapter;
import com.bellaren.bellaren.interfaces.SearchLoupanView;
import com.bellaren.bellaren.moudle.bean.SchoolListsBean;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;
import com.bellaren.bellaren.presenter.SearchLoupanPresenter;

import java.util.List;

public class SearchLoupanActivity extends BaseActivity<SearchLoupanView, SearchLoupanPresenter> implements SearchLoupanView {


    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.search_history_lv)
    ListView searchHistoryLv;
    @Bind(R.id.no_result)
    TextView noResult;
    @Bind(R.id.search_history_ll)
    LinearLayout searchHistoryLl;
    @Bind(R.id.ok_tv)
    TextView okTv;
    //数据
    private RecomandRoomAdapter recomandRoomAdapter;
    /**
     * Premises results from the latest response. This is null until the first reply arrives, is
     * replaced by each response's list and is emptied in place when the text is cleared.
     */
    private List<SearchRecomandRoomBean.PremisesBean> premises;
    /**
     * School results, handled the same way as premises but only in school mode.
     */
    private List<SchoolListsBean.SchoolListBean> schoolListBeen;
    private SchoolListAdapter schoolListAdapter;
    /**
     * Both ids default to 0 when the extras are absent and are passed unchanged to every premises
     * search.
     */
    private int city_id;
    private int shangquan_id;
    /**
     * Only the exact string "XueLiInfoActivity" selects school mode; null or any other value gives
     * premises mode.
     */
    private String where;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weituo_search_loupan;
    }

    @Override
    protected SearchLoupanPresenter createPresenter() {
        return new SearchLoupanPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        where = intent.getStringExtra("where");
        city_id = intent.getIntExtra("cityid", 0);
        shangquan_id = intent.getIntExtra("shangquanid", 0);

        initView();
        initListener();
    }

    private void initView() {
        // Only one adapter is created, so the other adapter field stays null for the life of the
        // screen, which the null checks in afterTextChanged rely on. The list passed in is still
        // null here; results arrive later through setmData.
        if (!"XueLiInfoActivity".equals(where)) {
            recomandRoomAdapter = new RecomandRoomAdapter(this, premises);
            searchHistoryLv.setAdapter(recomandRoomAdapter);
            searchHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes premises, the list last handed to the adapter, so both
                    // must hold the same rows.
                    searchEt.setText(premises.get(position).premisesName);
                    //将软键盘隐藏
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                    Intent intent = new Intent();
                    // A premises pick returns both the name and its id, unlike school picks and
                    // typed text.
                    intent.putExtra("loupanname", premises.get(position).premisesName);
                    intent.putExtra("loupanid", premises.get(position).id);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            // School mode swaps the hint and the no-result text for school wording.
            searchEt.setHint("请输入大学名称");
            noResult.setText("没有搜索到该学校");
            schoolListAdapter = new SchoolListAdapter(this, schoolListBeen);
            searchHistoryLv.setAdapter(schoolListAdapter);
            searchHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    searchEt.setText(schoolListBeen.get(position).schoolName);
                    //将软键盘隐藏
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                    Intent intent = new Intent();
                    // School results carry only the name; no "loupanid" extra is set.
                    intent.putExtra("loupanname", schoolListBeen.get(position).schoolName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so the annotated fields are filled only from this
        // point on.
        ButterKnife.bind(this);
    }


    private void initListener() {

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean ret = false;
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Intent intent = new Intent();
                    // Both branches return the typed text. Premises mode adds loupanid 0 to mark a
                    // name typed by hand rather than picked from the list.
                    if ("XueLiInfoActivity".equals(where)) {
                        intent.putExtra("loupanname", searchEt.getText().toString());
                    } else {
                        intent.putExtra("loupanname", searchEt.getText().toString());
                        intent.putExtra("loupanid", 0);
                    }
                    setResult(RESULT_OK, intent);
                    // finish only schedules the close, so the keyboard hiding below still runs.
                    finish();
                    //将软键盘隐藏
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                    // Returning true consumes Enter so the field gets no newline; other keys pass
                    // through.
                    ret = true;
                }
                return ret;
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
                // Every edit that leaves text fires a new request for the whole current text, e.g.
                // typing "ab" sends "a" and then "ab".
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!"XueLiInfoActivity".equals(where)) {
                        presenter.searchRecomandRoom(searchEt.getText().toString(), city_id, shangquan_id);
                    } else {
                        presenter.getSchoolList(searchEt.getText().toString());
                    }
                } else {
                    // When the text is empty, no request is sent. The current results are cleared
                    // and the emptied lists are handed back to the adapters, whose null checks
                    // cover the mode not in use and a search that never returned.
                    okTv.setText("取消");
                    if (premises != null)
                        premises.clear();
                    if (recomandRoomAdapter != null)
                        recomandRoomAdapter.setmData(premises);
                    if (schoolListBeen != null && schoolListBeen.size() > 0)
                        schoolListBeen.clear();
                    if (schoolListAdapter != null) {
                        schoolListAdapter.setmData(schoolListBeen);
                    }
                }
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text returns only "cancle" = "y". Otherwise the typed text is returned
                // with loupanid 0 in either mode, unlike Enter, which omits the id in school mode.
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
                    //将软键盘隐藏
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public void searchRecomandRoomSuc(SearchRecomandRoomBean data) {
        // The field takes the response's list, which may be null, before the adapter is refreshed.
        // A null or empty list hides the list and shows the no-result text, and any rows show the
        // list.
        premises = data.premises;
        recomandRoomAdapter.setmData(premises);
        if (premises != null && premises.size() > 0) {
            noResult.setVisibility(View.GONE);
            searchHistoryLv.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.VISIBLE);
            searchHistoryLv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSchoolListSuc(SchoolListsBean data) {
        // Same flow as searchRecomandRoomSuc, for school results.
        schoolListBeen = data.schoolList;
        schoolListAdapter.setmData(schoolListBeen);
        if (schoolListBeen != null && schoolListBeen.size() > 0) {
            noResult.setVisibility(View.GONE);
            searchHistoryLv.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.VISIBLE);
            searchHistoryLv.setVisibility(View.GONE);
        }
    }
}
