/*
 * Lets the user search for a building by name and pick one of the place suggestions from the map
 * SDK's suggestion search. Typing or pressing Enter sends the current text as a keyword, limited
 * to one fixed city, and onGetSuggestionResult stores the returned list and hands it to the list
 * adapter. Tapping a row in mode 5 asks the presenter to save that place as the company address;
 * on success the coordinates and name go into preferences and route planning opens. Any other mode
 * returns the name, coordinates and type to the caller as the activity result.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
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
import butterknife.OnTextChanged;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.LoupanListAdapter;
import com.bellaren.bellaren.interfaces.MapSearchLouPanView;
import com.bellaren.bellaren.presenter.MapSearchLouPanPresenter;

import java.util.List;

public class MapSearchLouPanActivity extends BaseActivity<MapSearchLouPanView, MapSearchLouPanPresenter> implements MapSearchLouPanView,OnGetSuggestionResultListener {
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.no_result)
    TextView no_result;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.search_history_lv)
    ListView searchHistoryLv;
    @Bind(R.id.search_history_ll)
    LinearLayout searchHistoryLl;
    private InputMethodManager imm;
    private LoginBean loginbean;
    private LoupanListAdapter loupanListAdapter;
    private String mKey;
    // 选择的位置信息
    private LatLng point;
    // 搜索建议者
    private SuggestionSearch mSuggestionSearch;
    /**
     * Latest suggestion list from the search callback, which is also the list last given to the
     * adapter and the one row positions index into. It stays null until the first result arrives.
     */
    private List<SuggestionResult.SuggestionInfo> allSuggestions;
    /**
     * Mode read from the launch intent, defaulting to 1; only 5 changes what a row tap does.
     */
    private int type;

    /**
     * The type passed here picks the row-tap behaviour and is echoed back in the result intent.
     */
    public static Intent getLaunchIntent(Context mContext, int type,int what) {
        Intent intent = new Intent(mContext, MapSearchLouPanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("what",what);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_loupan;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 1);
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

        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean f = false;
                // Acts only on the key-down of Enter, so each press runs one search. Returning
                // true consumes that event; other keys fall through with false.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if ((keyCode == KeyEvent.KEYCODE_ENTER)
                            && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        //傳入當前輸入的地址信息。和城市信息
                        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                                .keyword(searchEt.getText().toString())
                                .city("武汉"));
                        //  输入法隐藏
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                        f = true;
                    }
                }
                return f;
            }
        });
        // 获取搜索对象
        mSuggestionSearch = SuggestionSearch.newInstance();
        // 注册搜索事件监听
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
    }

    /**
     * Runs after every edit, wired by the generated binder. Non-empty text requests fresh
     * suggestions. Empty text clears the current list and pushes it to the adapter so no stale
     * rows stay shown.
     */
    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {

            //傳入當前輸入的地址信息。和城市信息
            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                    .keyword(searchEt.getText().toString())
                    .city("武汉"));

        }else {
            // 清空adapter
            if(allSuggestions!=null){
                allSuggestions.clear();
            }
            loupanListAdapter.setmData(allSuggestions);
        }
    }
    private void initView() {
        searchEt.setHint("请输入楼盘名称");
        no_result.setText("未搜索到对应写字楼，换一个试试吧");
        searchEt.setFocusable(true);
        searchEt.setFocusableInTouchMode(true);
        searchEt.requestFocus();
        // Keeps the keyboard shown on entry so the user can type straight into the focused box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        loupanListAdapter = new LoupanListAdapter(mContext,allSuggestions);
        searchHistoryLv.setAdapter(loupanListAdapter);
        searchHistoryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //  输入法隐藏
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                // A row is used only if its suggestion has coordinates; a suggestion without a
                // point shows the no-result toast instead.
                if(allSuggestions!=null&&allSuggestions.get(position)!=null
                        &&allSuggestions.get(position).pt!=null) {
                    // mKey and point are kept in fields because mergeCustomRoomInfoSuc reads them
                    // later, after the presenter call returns.
                    mKey = allSuggestions.get(position).key;
                    point = allSuggestions.get(position).pt;
                    // type 5: save the chosen place as company address
                    if(5==type){
                        // Longitude is passed before latitude, both as strings.
                        presenter.mergeCustomRoomInfo(mKey,String.valueOf(point.longitude),String.valueOf(point.latitude));
                    }else{
                        // Hands the pick back to the caller with RESULT_OK: the extras are
                        // loupanname, position (the coordinate) and type.
                        Intent intent = new Intent();
                        intent.putExtra("loupanname", allSuggestions.get(position).key);
                        intent.putExtra("position", allSuggestions.get(position).pt);
                        intent.putExtra("type", type);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }else{
                    showToast("未搜索到对应写字楼，换一个试试吧");
                }

            }
        });
    }

    @Override
    public void mergeCustomRoomInfoSuc() {
        // Reached after the mode 5 save. The chosen place becomes the stored start node for route
        // planning; for example, a point at lat 30.5, lon 114.3 is saved as "30.5" and "114.3".
        showToast("公司地址设置成功");
        PreferencesHelper.saveData("startNodeStrlat",String.valueOf(point.latitude));
        PreferencesHelper.saveData("startNodeStrlon",String.valueOf(point.longitude));
        PreferencesHelper.saveData("startname",String.valueOf(mKey));
        Intent intent = new Intent(mContext,RoutePlanActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null result or null list counts as no match. Clearing the box fires afterTextChanged
        // with empty text, which empties the shown list.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            com.calmeto.utils.Toast.T.showAnimToast(this, "未搜索到对应写字楼，换一个试试吧");
            searchEt.setText("");
            return;
        }
        allSuggestions = suggestionResult.getAllSuggestions();
        loupanListAdapter.setmData(allSuggestions);
    }

    @Override
    protected void onDestroy() {
        // Releases the suggestion search before the activity is torn down.
        mSuggestionSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected MapSearchLouPanPresenter createPresenter() {
        return new MapSearchLouPanPresenter();
    }
}
