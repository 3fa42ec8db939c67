/*
 * Search screen for rooms that offers three ways to pick a search: hot keywords fetched by the
 * presenter and shown as labels, a saved history list, and live suggestions requested once at
 * least two characters are typed. Every pick is recorded in the history preference and then handed
 * on in one of two ways. Normally it starts RoomListActivity with intent extras. When the fromList
 * extra is true, a Gson-serialized SearchListBean is posted on RxBus under "search_tolist"
 * instead. The screen then finishes, except when a history or suggestion row has a type the switch
 * does not handle. History is one preference string of PremiseBean JSON entries joined by "&",
 * with the newest first.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.PremiseAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.SearchView;
import com.bellaren.bellaren.moudle.bean.PremiseBean;
import com.bellaren.bellaren.moudle.bean.SearchListBean;
import com.bellaren.bellaren.presenter.SearchPresenter;
import com.bellaren.bellaren.view.customview.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchView, SearchPresenter> implements SearchView{

    /**
     * Preference key for the history string, stored in the form json&json&…; saveKeyWord and save
     * prepend to it, and initSearchHistory splits it.
     */
    public final static String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keywords";

    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.zhiding_search_iv)
    ImageView zhidingSearchIv;
    @Bind(R.id.zhiding_search_layout)
    LinearLayout zhidingSearchLayout;
    @Bind(R.id.iv_map)
    ImageView ivMap;
    @Bind(R.id.clear_history_btn)
    TextView clearHistoryBtn;
    @Bind(R.id.labels)
    LabelsView labels;
    @Bind(R.id.search_history_lv)
    ListView searchHistoryLv;
    @Bind(R.id.search_history_ll)
    LinearLayout searchHistoryLl;
    @Bind(R.id.normal_ll)
    LinearLayout normalLl;
    /**
     * Rows of the history list and the backing list of historyAdapter; initSearchHistory replaces
     * it with the parsed list when stored text exists.
     */
    private List<PremiseBean> mHistoryKeywords;
    private PremiseAdapter historyAdapter;
    @Bind(R.id.searchlist_lv)
    ListView searchlistLv;
    @Bind(R.id.searchlist_ll)
    LinearLayout searchlistLl;
    @Bind(R.id.search_et)
    EditText searchEt;
    /**
     * Adapter for the live suggestion list; findPremisesSuc hands it each new result list through
     * setmData.
     */
    private PremiseAdapter premiseAdapter;
    /**
     * Current suggestions; findPremisesSuc replaces the reference, so the suggestion click handler
     * always reads the latest result.
     */
    private List<PremiseBean> data = new ArrayList<>();
    /**
     * type and pos are written by the suggestion click handler before save(), which reads pos to
     * pick the row to store.
     */
    private String type;
    /**
     * startime is set in onResume and read in onPause to work out how long the page was shown;
     * endtime is never written.
     */
    private long startime;
    private long endtime;
    /**
     * Taken from the "shortflag" extra and forwarded only on keyword searches, meaning label taps
     * and Enter.
     */
    private String shortfalg;
    /**
     * One bean reused for every RxBus post; fields set by an earlier pick stay on it until
     * overwritten.
     */
    private SearchListBean searchListBean;
    /**
     * When true, picks are posted back over RxBus instead of opening RoomListActivity.
     */
    private boolean fromList;
    private int pos;
    /**
     * Text to prefill in the search box, read from the intent before initviews uses it.
     */
    private String backkeyword;
    private boolean hasClickRencai;
    private boolean hasClickSale;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The bean is created once here and cleared before any of its fields are filled.
        searchListBean = new SearchListBean();
        searchListBean.clear();
        Intent intent = getIntent();
        shortfalg = intent.getStringExtra("shortflag");
        // An absent or empty "shortflag" extra becomes "0", so every keyword search passes a
        // non-empty value.
        if (TextUtils.isEmpty(shortfalg)){
            shortfalg = "0";
        }
        // These extras must be read before initviews, because initviews prefills backkeyword and
        // its listeners forward the two click flags and fromList.
        backkeyword = intent.getStringExtra("backkeyword");
        hasClickRencai = intent.getBooleanExtra("hasClickRencai", false);
        fromList = intent.getBooleanExtra("fromList", false);
        hasClickSale = intent.getBooleanExtra("hasClickSale", false);
        // initviews attaches the label click listener before presenter.getSearchKeyword is called;
        // the labels themselves arrive through getSearchKeywordSuc.
        initviews();
        //获取搜索关键字
        presenter.getSearchKeyword();
    }



    //添加TextChange监听
    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterSearchChanged(Editable s) {
        // Empty text does nothing. A single character such as "a" empties the current suggestions
        // in place and shows the normal panel again. Two or more, such as "ab", ask the presenter
        // for matches, and the result arrives in findPremisesSuc.
        if (!TextUtils.isEmpty(s.toString())) {
            if (s.toString().length() >= 2){
                presenter.findPremises(s.toString());
            } else {
                if (data != null) {
                    data.clear();
                }
                normalLl.setVisibility(View.VISIBLE);
                searchlistLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start of the visible period, used by onPause.
        startime = System.currentTimeMillis();

        // Reports an event code to the application on every resume.
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_494, "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Time shown in milliseconds, sent as text. For example, resumed at 1000 and paused at
        // 4500 gives "3500".
        String pagetime = System.currentTimeMillis() - startime+"";

        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_478, "", pagetime);
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    private void initviews() {

        // Back only closes this screen; nothing is posted or saved.
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        clearHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tap, then wipes the stored history and the visible list.
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.BUP_APP_CODE_308, "", "");
                cleanHistory();
            }
        });

        // Created before initSearchHistory runs, so the history adapter has a non-null empty list
        // when nothing is stored.
        mHistoryKeywords = new ArrayList<>();
        // A label tap reports two events with the label text, searches it as a keyword, saves it
        // to history and closes the screen.
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.BUP_APP_CODE_306, "", labelText);
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.ROOM_SEARCH_WORD, "", labelText);
                //点击跳转搜索列表
                if (!fromList){
                    Intent intent = new Intent(SearchActivity.this, RoomListActivity.class);
                    intent.putExtra("keyword", labelText);
                    intent.putExtra("searchstr", labelText);
                    intent.putExtra("shortflag", shortfalg);
                    intent.putExtra("hasClickRencai", hasClickRencai);
                    intent.putExtra("hasClickSale", hasClickSale);
                    startActivity(intent);
                } else {
                    // From the list: fill the shared bean and post it as JSON, so the listening
                    // list screen can run the search itself.
                    searchListBean.keyword = labelText;
                    searchListBean.searchstr = labelText;
                    searchListBean.shortflag = shortfalg;
                    searchListBean.hasClickRencai = hasClickRencai;
                    searchListBean.hasClickSale = hasClickSale;
                    String s = new Gson().toJson(searchListBean);
                    RxBus.getDefault().send(s, "search_tolist");
                }
                // Stored with type "keyword" so that a later tap on this history row takes the
                // keyword branch in the history click handler.
                PremiseBean dataBean = new PremiseBean();
                dataBean.type = "keyword";
                dataBean.premiseName = labelText;
                saveKeyWord(dataBean);
                finish();
            }
        });

        initSearchHistory();

        // Prefills the box with the keyword passed in by the caller, if any.
        if (!TextUtils.isEmpty(backkeyword)){
            searchEt.setText(backkeyword);
        }
        //点击软键盘事件
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter acts. Without the action check, the key-up event
                // would run the search, save and finish a second time. Returning true consumes the
                // event; other keys return false so the EditText handles them normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.ROOM_SEARCH_WORD, "", searchEt.getText().toString());
                    //保存到搜索历史
                    PremiseBean dataBean = new PremiseBean();
                    dataBean.type = "keyword";
                    dataBean.premiseName = searchEt.getText().toString();
                    saveKeyWord(dataBean);
                    //转移到列表中搜索
                    if (!fromList){
                        Intent intent = new Intent(SearchActivity.this, RoomListActivity.class);
                        intent.putExtra("hasClickRencai", hasClickRencai);
                        intent.putExtra("hasClickSale", hasClickSale);
                        intent.putExtra("keyword", searchEt.getText().toString());
                        intent.putExtra("searchstr", searchEt.getText().toString());
                        intent.putExtra("shortflag", shortfalg);
                        startActivity(intent);
                    } else {
                        searchListBean.keyword = searchEt.getText().toString();
                        searchListBean.searchstr = searchEt.getText().toString();
                        searchListBean.shortflag = shortfalg;
                        searchListBean.hasClickRencai = hasClickRencai;
                        searchListBean.hasClickSale = hasClickSale;
                        String s = new Gson().toJson(searchListBean);
                        RxBus.getDefault().send(s, "search_tolist");
                    }
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                    finish();
                    return true;
                }
                return false;
            }
        });
        //弹出软键盘
        searchEt.setFocusable(true);
        searchEt.requestFocus();
        searchEt.setFocusableInTouchMode(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Built over the initial empty data list; later results replace its contents through
        // setmData.
        premiseAdapter = new PremiseAdapter(this, data);
        searchlistLv.setAdapter(premiseAdapter);

    }

    //点击地图按钮
    @OnClick(R.id.map_ll)
    void onClick(View view){
        // Reports the tap and opens the map search with the argument "0".
        MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.BUP_APP_CODE_307, "", "");
        startActivity(FindRoomInMapActivity.getLaunchIntent(mContext, "0"));
    }

    @Override
    public void getSearchKeywordSuc(List<String> data) {
        ArrayList<String> label = new ArrayList<>();
        List<String> datas = data;
        if (datas != null && datas.size() > 0){
            for (int i = 0; i < datas.size(); i++){
                label.add(datas.get(i));
            }
        }
        labels.setLabels(label);
    }

    /**
     * Removes the whole preference entry, then empties the in-memory list and refreshes the
     * adapter so the screen matches storage.
     */
    public void cleanHistory() {
        PreferencesHelper.removeKey(KEY_SEARCH_HISTORY_KEYWORD);
        mHistoryKeywords.clear();
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Prepends the entry's JSON to the stored string. For example, stored "{B}" plus new "{A}"
     * becomes "{A}&{B}". A repeat is skipped because its identical JSON is already a substring.
     * The size check reads mHistoryKeywords, which saving does not change, so it uses the count
     * loaded when the screen opened.
     */
    private void saveKeyWord(PremiseBean dataBean) {
        String s = new Gson().toJson(dataBean);
        String historykeyword = PreferencesHelper.getData(KEY_SEARCH_HISTORY_KEYWORD);

        if (!TextUtils.isEmpty(s) && !historykeyword.contains(s) && mHistoryKeywords.size() <= 10) {
            PreferencesHelper.saveData(KEY_SEARCH_HISTORY_KEYWORD, s + "&" + historykeyword);

        }

    }

    /**
     * Rebuilds the history list from storage, newest first. When the first save was made onto an
     * empty stored string, its trailing "&" yields no extra element, because String.split drops
     * trailing empty strings.
     */
    public void initSearchHistory() {
        String keywords = PreferencesHelper.getData(KEY_SEARCH_HISTORY_KEYWORD);
        if (!TextUtils.isEmpty(keywords)) {
            List<PremiseBean> keysList = new ArrayList<>();
            for (String aStempstr : keywords.split("&")) {
                PremiseBean dataBean = new Gson().fromJson(aStempstr, PremiseBean.class);
                keysList.add(dataBean);
            }
            mHistoryKeywords = keysList;
        }
        // Adapter and click handler are set up even with no stored history, showing an empty list.
        historyAdapter = new PremiseAdapter(this,mHistoryKeywords);
        searchHistoryLv.setAdapter(historyAdapter);
        //按条目进行跳转 直接
        searchHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // The saved row's type chooses which extras identify the search. A type other than
                // the four cases does nothing and the screen stays open.
                switch (mHistoryKeywords.get(position).type) {
                    case "metro" :
                        // Metro rows pass line and site. Appending "" turns a missing value into
                        // the text "null".
                        String line = mHistoryKeywords.get(position).line;
                        String site = mHistoryKeywords.get(position).site;
                        if (!fromList) {
                            intent= new Intent(SearchActivity.this, RoomListActivity.class);
                            intent.putExtra("line", line+"");
                            intent.putExtra("site", site+"");
                            intent.putExtra("hasClickRencai", hasClickRencai);
                            intent.putExtra("hasClickSale", hasClickSale);
                            intent.putExtra("searchstr", mHistoryKeywords.get(position).premiseName);
                            startActivity(intent);
                        } else {
                            searchListBean.line = line + "";
                            searchListBean.site = site + "";
                            searchListBean.searchstr = mHistoryKeywords.get(position).premiseName;
                            searchListBean.hasClickRencai = hasClickRencai;
                            searchListBean.hasClickSale = hasClickSale;
                            String s = new Gson().toJson(searchListBean);
                            RxBus.getDefault().send(s, "search_tolist");
                        }
                        finish();
                        break;
                    case "build" :
                        // Building rows pass only premiseId, plus the name as the displayed search
                        // text.
                        String premiseId = mHistoryKeywords.get(position).premiseId;
                        if (!fromList) {
                            intent= new Intent(SearchActivity.this, RoomListActivity.class);
                            intent.putExtra("premiseId", premiseId+"");
                            intent.putExtra("searchstr", mHistoryKeywords.get(position).premiseName);
                            intent.putExtra("hasClickRencai", hasClickRencai);
                            intent.putExtra("hasClickSale", hasClickSale);
                            startActivity(intent);
                        } else {
                            searchListBean.premiseId = premiseId+"";
                            searchListBean.searchstr = mHistoryKeywords.get(position).premiseName;
                            searchListBean.hasClickRencai = hasClickRencai;
                            searchListBean.hasClickSale = hasClickSale;
                            String s = new Gson().toJson(searchListBean);
                            RxBus.getDefault().send(s, "search_tolist");
                        }
                        finish();
                        break;
                    case "area":
                        // Area rows pass both areaId and tradingId.
                        String areaId = mHistoryKeywords.get(position).areaId;
                        String tradingId = mHistoryKeywords.get(position).tradingId;
                        if (!fromList) {
                            intent= new Intent(SearchActivity.this, RoomListActivity.class);
                            intent.putExtra("areaId", areaId+"");
                            intent.putExtra("tradingId", tradingId+"");
                            intent.putExtra("searchstr", mHistoryKeywords.get(position).premiseName);
                            intent.putExtra("hasClickRencai", hasClickRencai);
                            intent.putExtra("hasClickSale", hasClickSale);
                            startActivity(intent);
                        } else {
                            searchListBean.areaId = areaId+"";
                            searchListBean.tradingId = tradingId+"";
                            searchListBean.searchstr = mHistoryKeywords.get(position).premiseName;
                            searchListBean.hasClickRencai = hasClickRencai;
                            searchListBean.hasClickSale = hasClickSale;
                            String s = new Gson().toJson(searchListBean);
                            RxBus.getDefault().send(s, "search_tolist");
                        }
                        finish();
                        break;
                    case "keyword":
                        // Keyword rows carry the search text in premiseName and use it for both
                        // keyword and searchstr.
                        String keyword = mHistoryKeywords.get(position).premiseName;
                        if (!fromList) {
                            intent= new Intent(SearchActivity.this, RoomListActivity.class);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("searchstr", keyword);
                            intent.putExtra("hasClickRencai", hasClickRencai);
                            intent.putExtra("hasClickSale", hasClickSale);
                            startActivity(intent);
                        } else {
                            searchListBean.keyword = keyword;
                            searchListBean.searchstr = keyword;
                            searchListBean.hasClickRencai = hasClickRencai;
                            searchListBean.hasClickSale = hasClickSale;
                            String s = new Gson().toJson(searchListBean);
                            RxBus.getDefault().send(s, "search_tolist");
                        }
                        finish();
                        break;
                        default:
                            break;
                }
            }
        });


        //跳转到列表
        searchlistLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // type and pos must be set before save(), which stores data.get(pos) in history.
                type = data.get(position).type;
                pos = position;
                save();
                // Reports the picked suggestion's name before navigating.
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.ROOM_SEARCH_WORD, "", data.get(position).premiseName);
                // The row is already saved to history at this point, so a type outside these three
                // cases is still recorded but leaves the screen open.
                switch (type){
                    case "metro":
                        String line = data.get(position).line;
                        String site = data.get(position).site;
                        if (!fromList) {
                            Intent intent= new Intent(SearchActivity.this, RoomListActivity.class);
                            intent.putExtra("line", line+"");
                            intent.putExtra("site", site+"");
                            intent.putExtra("hasClickRencai", hasClickRencai);
                            intent.putExtra("hasClickSale", hasClickSale);
                            intent.putExtra("searchstr", data.get(position).premiseName);
                            startActivity(intent);
                        } else {
                            searchListBean.line = line + "";
                            searchListBean.site = site + "";
                            searchListBean.searchstr = data.get(position).premiseName;
                            searchListBean.hasClickRencai = hasClickRencai;
                            searchListBean.hasClickSale = hasClickSale;
                            String s = new Gson().toJson(searchListBean);
                            RxBus.getDefault().send(s, "search_tolist");
                        }
                        finish();
                        break;
                    case "build":
                        String premiseId = data.get(position).premiseId;
                        if (!fromList) {

                            Intent intent= new Intent(SearchActivity.this, RoomListActivity.class);
                            intent.putExtra("premiseId", premiseId+"");
                            intent.putExtra("searchstr", data.get(position).premiseName);
                            intent.putExtra("hasClickRencai", hasClickRencai);
                            intent.putExtra("hasClickSale", hasClickSale);
                            startActivity(intent);
                        } else {
                            searchListBean.premiseId = premiseId+"";
                            searchListBean.searchstr = data.get(position).premiseName;
                            searchListBean.hasClickRencai = hasClickRencai;
                            searchListBean.hasClickSale = hasClickSale;
                            String s = new Gson().toJson(searchListBean);
                            RxBus.getDefault().send(s, "search_tolist");
                        }
                        finish();
                        break;
                    case "area":
                        String areaId = data.get(position).areaId;
                        String tradingId = data.get(position).tradingId;
                        if (!fromList) {
                            Intent intent= new Intent(SearchActivity.this, RoomListActivity.class);
                            intent.putExtra("areaId", areaId+"");
                            intent.putExtra("tradingId", tradingId+"");
                            intent.putExtra("searchstr", data.get(position).premiseName);
                            intent.putExtra("hasClickRencai", hasClickRencai);
                            intent.putExtra("hasClickSale", hasClickSale);
                            startActivity(intent);
                        } else {
                            searchListBean.areaId = areaId+"";
                            searchListBean.tradingId = tradingId+"";
                            searchListBean.searchstr = data.get(position).premiseName;
                            searchListBean.hasClickRencai = hasClickRencai;
                            searchListBean.hasClickSale = hasClickSale;
                            String s = new Gson().toJson(searchListBean);
                            RxBus.getDefault().send(s, "search_tolist");
                        }
                        finish();
                        break;
                    default:
                        break;
                }


            }
        });
    }

    @Override
    public void findPremisesSuc(List<PremiseBean> data) {
        // The new list replaces the old reference and goes to the adapter. The suggestion panel is
        // shown only for a non-empty result; an empty or null result leaves both panels as they
        // were.
        this.data = data;
        premiseAdapter.setmData(data);
        if (data != null && data.size() > 0){
            normalLl.setVisibility(View.GONE);
            searchlistLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the clicked suggestion data.get(pos) in history, using the same prepend, duplicate
     * and size rules as saveKeyWord. It relies on pos having been set by the suggestion click
     * handler.
     */
    public void save(){

        PremiseBean dataBean = data.get(pos);
        String s = new Gson().toJson(dataBean);
        String historykeyword = PreferencesHelper.getData(KEY_SEARCH_HISTORY_KEYWORD);

        if (!TextUtils.isEmpty(s) && !historykeyword.contains(s) && mHistoryKeywords.size() <= 10) {
            PreferencesHelper.saveData(KEY_SEARCH_HISTORY_KEYWORD, s + "&" + historykeyword);

        }
    }

}
