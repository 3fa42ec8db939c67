/*
 * Lets the user search companies by name and hand a chosen one back to the calling screen.
 * Pressing Enter in the search field sends the text, together with the current user's id and
 * token, through HttpUtils.getListCompany; the callback stores the results in compayData, passes
 * them to the list adapter and switches between the result list and the no-result panel. Tapping a
 * result returns its name, id and showCodeFlag with RESULT_OK and closes the screen. compayData is
 * shared by the search callback and the item-click handler, so a tapped position always indexes
 * the list from the last successful search.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.SearchCompanyAdapter;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.CompanyBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.customview.ClearEditText;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

import java.util.List;

public class CompanySearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page opened by the recommendation label in a web view, with sharing turned on.
     */
    public static final String URL = "http://wx.rental-app.example/recommend/page";
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.search_et)
    ClearEditText searchEt;
    @Bind(R.id.ok_tv)
    TextView okTv;
    @Bind(R.id.search_history_lv)
    ListView searchHistoryLv;
    @Bind(R.id.tv_tuijian)
    TextView tvTuijian;
    @Bind(R.id.no_result)
    LinearLayout noResult;
    @Bind(R.id.search_history_ll)
    LinearLayout searchHistoryLl;
    /**
     * Null until a search returns code 0 or 200; each such response replaces it, even when the new
     * list is empty or null.
     */
    private List<CompanyBean.DataBean> compayData;
    private SearchCompanyAdapter searchCompanyAdapter;
    private TextWatcher searchetWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search);
        ButterKnife.bind(this);
        initViews();
        initListener();
    }

    private void initListener() {
        tvTuijian.setOnClickListener(this);
        backIv.setOnClickListener(this);
        okTv.setOnClickListener(this);
        // Only afterTextChanged does anything: once the field becomes empty, the list is hidden
        // and the no-result panel is shown; typing text shows nothing new until Enter is pressed.
        searchetWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    searchHistoryLv.setVisibility(View.GONE);
                    noResult.setVisibility(View.VISIBLE);
                }
            }
        };
        searchEt.addTextChangedListener(searchetWatcher);
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // A single Enter press sends both a down and an up event; acting only on
                        // ACTION_DOWN sends one request per press, and the up event reaches break
                        // and returns false.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            //--------搜索公司-------
                            HttpUtils.getListCompany(CompanySearchActivity.this, Urls.SEARCHCOMPANY, searchEt.getText().toString(),
                                    MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token, new BaseHttpRequestCallback<CompanyBean>() {
                                        @Override
                                        protected void onSuccess(CompanyBean companyBean) {
                                            super.onSuccess(companyBean);
                                            // A null body, a code of -500 and any other unknown
                                            // code each end in a toast and leave the list as it
                                            // was; only codes 0 and 200 count as success.
                                            if (companyBean != null) {
                                                if (companyBean.getCode() == 0 || companyBean.getCode() == 200) {
                                                    compayData = companyBean.getData();
                                                    // A non-empty result shows the list, while a null or
                                                    // empty one shows the no-result panel and leaves the
                                                    // adapter holding its previous rows.
                                                    if (compayData != null && compayData.size() > 0) {
                                                        searchCompanyAdapter.setmData(compayData);
                                                        searchHistoryLv.setVisibility(View.VISIBLE);
                                                        noResult.setVisibility(View.GONE);
                                                    } else {
                                                        searchHistoryLv.setVisibility(View.GONE);
                                                        noResult.setVisibility(View.VISIBLE);
                                                    }
                                                } else if (companyBean.getCode() == -500) {
                                                    // For -500 the server's own message is shown instead
                                                    // of the generic error text.
                                                    T.showAnimToast(CompanySearchActivity.this, companyBean.getMessage());
                                                } else {
                                                    T.showAnimToast(CompanySearchActivity.this, "服务器异常");
                                                }
                                            } else {
                                                T.showAnimErrorToast(CompanySearchActivity.this, "服务器异常");

                                            }
                                        }
                                    });
                            // Returning true consumes the Enter down event, so the field does not
                            // handle that key itself.
                            return true;
                        }
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
    }

    private void initViews() {
        searchEt.setHint("搜索你想找的企业名称");
        okTv.setText("取消");
        // The adapter starts with the still-null compayData and first gets rows from setmData
        // after a successful search.
        searchCompanyAdapter = new SearchCompanyAdapter(this, compayData);
        searchHistoryLv.setAdapter(searchCompanyAdapter);
        searchHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes compayData directly; this holds because setmData gives the
                // adapter that same list, so rows and entries line up.
                searchEt.setText(compayData.get(position).getName());
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before finishing, so it does not stay open over the
                // screen the user returns to.
                imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0); //强制隐藏键盘

                // The caller reads "companyname", "companyid" and "showCodeFlag" from this result
                // intent; all three come from the same tapped entry.
                Intent intent = new Intent();
                intent.putExtra("companyname", compayData.get(position).getName());
                intent.putExtra("companyid", compayData.get(position).getId());
                intent.putExtra("showCodeFlag", compayData.get(position).isShowCodeFlag());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_iv:
                //--------返回上一级页面-------
                finish();
                break;
            case R.id.ok_tv:
                // Clearing the text fires the watcher above, which hides the results and shows the
                // no-result panel.
                searchEt.setText("");
                break;
            case R.id.tv_tuijian:
                // The web view gets the page address, a share flag and a fixed title; this screen
                // stays open underneath, so going back returns to the search.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", URL);
                intent.putExtra("showShare", true);
                intent.putExtra("title", "企寓推荐");
                startActivity(intent);
                break;
        }
    }
}
