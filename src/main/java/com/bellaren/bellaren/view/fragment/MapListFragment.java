/*
 * Hosts two child fragments, a map search and a list search, in one container and toggles between
 * them, handing the current search conditions from one to the other. A search box queries Baidu's
 * suggestion service, limited to one fixed city. Results fill a RecyclerView, and picking one
 * posts its coordinate on the RxBus "event_map_list" channel. Mode toggles come from the map-icon
 * click or from a string on the "map_list_detail" channel, which also supplies a premise id for
 * the list. roleCode is the requested mode and currRoleCode the mode on screen; 0 is map and 1 is
 * list.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MapPrimiseAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.MapSearchBean;
import com.bellaren.bellaren.moudle.bean.PremiseBean;
import com.bellaren.bellaren.presenter.MapListPresenter;
import com.bellaren.bellaren.view.interfaces.MapListView;

import java.util.ArrayList;
import java.util.List;

public class MapListFragment extends BaseFragment<MapListView, MapListPresenter> implements MapListView,
        OnGetSuggestionResultListener {
    @Bind(R.id.zhiding_search_iv)
    ImageView zhidingSearchIv;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.mapicon_ll)
    LinearLayout mapiconLl;
    @Bind(R.id.ll_cont)
    LinearLayout llContainer;
    @Bind(R.id.searchlist_lv)
    RecyclerView searchlistLv;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.iv_map)
    ImageView ivMap;
    @Bind(R.id.zhiding_search_layout)
    LinearLayout zhidingSearchLayout;
    @Bind(R.id.rl_kuang)
    RelativeLayout rl_kuang;

    /**
     * Both children are created with this fragment and reused for its lifetime; each one's index
     * in fragments equals its role code.
     */
    private SearchMapFragment searchMapFragment = new SearchMapFragment();
    private SearchListFragment searchListFragment = new SearchListFragment();
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>() {
        {
            add(searchMapFragment);
            add(searchListFragment);
        }
    };
    /**
     * roleCode flips on every toggle request, while currRoleCode changes only after a transaction,
     * so switchFragment can tell whether a swap is needed.
     */
    private int roleCode = 0;
    private int currRoleCode = 0;
    private MapSearchBean mapSearchBean;
    private String premiseId;
    private SuggestionSearch mSuggestionSearch;
    private MapPrimiseAdapter loupanListAdapter;
    private List<SuggestionResult.SuggestionInfo> allSuggestions;
    /**
     * When false, the next afterSearchChanged call is skipped once and no suggestion request is
     * made.
     */
    private boolean isSearch = true;
    private RxBusSubscriber<String> detailSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_list;
    }

    @Override
    protected MapListPresenter createPresenter() {
        return new MapListPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Only the map child (index 0) is added here; switchFragment adds the list child on the
        // first switch.
        ft.add(R.id.ll_cont, fragments.get(currRoleCode)).commitAllowingStateLoss();
        initView();
        initRxBus();
    }

    private void initRxBus() {
        // A received string becomes the premise id and toggles the mode rather than forcing list
        // mode, so a message that arrives in list mode goes back to map mode.
        detailSubscriber = new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String data) {
                        premiseId = data;
                        roleCode = roleCode == 0 ? 1 : 0;
                        switchFragment(roleCode);
                    }
                };
        // The subscription is kept in detailSubscriber so that onDestroyView can unsubscribe it.
        RxBus.getDefault().toObservable(String.class, "map_list_detail")
                .subscribe(detailSubscriber);
    }

    private void initView() {
        searchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData(mContext, BupEnum.CHOOSE_SEARCH_COUNT, "", "");
            }
        });
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                boolean flag = true;
                // Only the key-down of Enter is handled and consumed by returning true; other keys
                // return false, so the EditText processes them normally.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent
                        .KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // The query runs asynchronously, and its result arrives in
                    // onGetSuggestionResult.
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(searchEt.getText().toString())
                            .city("武汉").citylimit(true));
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                } else {
                    flag = false;
                }
                return flag;
            }
        });
        //搜索联想框
        mSuggestionSearch = SuggestionSearch.newInstance();
        // This fragment is the listener for both typed-text and Enter queries.
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        loupanListAdapter = new MapPrimiseAdapter();
        searchlistLv.setAdapter(loupanListAdapter);
        loupanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                searchlistLv.setVisibility(View.GONE);
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_275, "", allSuggestions.get(i).key);
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                // A suggestion with no coordinate, or whose city lacks the fixed city string,
                // shows the same toast and leaves the search text unchanged.
                if (allSuggestions != null && allSuggestions.get(i) != null && allSuggestions.get(i).pt != null) {
                    if (allSuggestions.get(i).city.contains("武汉")) {
                        // Clearing isSearch before setText makes afterSearchChanged skip this one
                        // change, so the chosen key does not start another query.
                        isSearch = false;
                        searchEt.setText(allSuggestions.get(i).key);
                        if (roleCode == 0) {
                            RxBus.getDefault().send(allSuggestions.get(i).pt, "event_map_list");
                        } else {
                            RxBus.getDefault().send(allSuggestions.get(i).pt, "event_map_list");
                        }
                    } else {
                        showToastMessage("武汉区域内无法找到您输入的地点，请输入正确地址");
                    }
                } else {
                    showToastMessage("武汉区域内无法找到您输入的地点，请输入正确地址");
                }
            }
        });
    }

    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterSearchChanged(Editable s) {
        if (isSearch) {
            // Queries start at two characters: with "a" the list is cleared and hidden, and with
            // "ab" the delete icon shows and a request is sent.
            if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 1) {
                ivDelete.setVisibility(View.VISIBLE);
                //搜索框变化
                mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(searchEt.getText().toString())
                        .city("武汉").citylimit(true));
            } else {
                ivDelete.setVisibility(View.INVISIBLE);
                //清空适配器数据
                if (allSuggestions != null) {
                    allSuggestions.clear();
                }
                loupanListAdapter.setNewData(allSuggestions);
                searchlistLv.setVisibility(View.GONE);
            }
        } else {
            // The skipped change re-arms searching for the user's next edit.
            isSearch = true;
        }
    }

    /**
     * Always hands the search conditions of the other child to the target, even when no swap
     * happens. Swaps hide the old child rather than removing it, so both keep their state.
     */
    private void switchFragment(int role) {
        if (role == 0) {//地图找房间 --> 切换为地图模式
            mapSearchBean = searchListFragment.getMapSearchBean();//从列表模式获取搜索条件
            //参数切换
            searchMapFragment.setMapSearchBean(mapSearchBean);
            searchMapFragment.reShow();
        } else {//地图找楼盘 --> 切换为列表模式
            mapSearchBean = searchMapFragment.getMapSearchBean();//从地图模式获取搜索条件
            //参数切换
            searchListFragment.setMapSearchBean(mapSearchBean, premiseId);
        }
        // For example, with currRoleCode 0 and role 1 on the first switch, the list child is not
        // yet added, so the map child is hidden and the list child added; later switches use hide
        // and show.
        if (currRoleCode != role) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            BaseFragment from = fragments.get(currRoleCode);
            BaseFragment to = fragments.get(role);
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.ll_cont, to);
            } else {
                transaction.hide(from).show(to);
            }
            // commitAllowingStateLoss lets the switch go through even after the activity saved its
            // state, at the cost of it not being restored.
            transaction.commitAllowingStateLoss();
            currRoleCode = role;
        }
    }

    @OnClick({R.id.iv_delete, R.id.mapicon_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //删除
            case R.id.iv_delete:
                searchEt.setText("");
                ivDelete.setVisibility(View.INVISIBLE);
                break;

            case R.id.mapicon_ll:
                // A manual toggle clears the premise id, so the list is not tied to a premise
                // chosen earlier.
                premiseId = "";//手动切换 不带id
                // 切换模式
                roleCode = roleCode == 0 ? 1 : 0;
                switchFragment(roleCode);
                break;
        }
    }

    @Override
    public void findPremisesSuc(List<PremiseBean> premiseBeans) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //清空搜索框
        if (hidden) {
            // With isSearch true, clearing the text runs afterSearchChanged's short-input branch,
            // which empties the held suggestions and hides the delete icon.
            searchEt.setText("");
            searchlistLv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The bus subscription and the Baidu search are released and nulled before super and
        // unbind, so no result or message reaches views that are gone.
        if (detailSubscriber != null) {
            detailSubscriber.unsubscribe();
            detailSubscriber = null;
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
            mSuggestionSearch = null;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null result or list shows the toast, hides the list and clears the box, which through
        // afterSearchChanged also empties the held suggestions.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            showToastMessage("武汉区域内无法找到您输入的地点，请输入正确地址");
            searchlistLv.setVisibility(View.GONE);
            searchEt.setText("");
            return;
        }
        searchlistLv.setVisibility(View.VISIBLE);
        // The list is kept so that item clicks can index it by adapter position.
        allSuggestions = suggestionResult.getAllSuggestions();
        loupanListAdapter.setNewData(allSuggestions);
    }

}
