/*
 * Shows a fixed, non-paged vertical list of question items that the host passes in as JSON.
 * onViewCreated reads the arguments bundle, parses the JSON list with Gson and hands it to a new
 * adapter. setParams later replaces the list the same way, so it relies on onViewCreated having
 * created the adapter first. Pull-to-refresh and load-more are both switched off, so the list
 * changes only through setParams.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.HotTipAdapter;
import com.bellaren.bellaren.moudle.bean.QuestionBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TipsFragment extends Fragment {

    @Bind(R.id.rv)
    XRecyclerView rv;

    private String hotFlag;
    private HotTipAdapter adapter;
    private int hasEvaluateFlag = 0;
    private int index = 1;

    private String jsonList;
    private List<QuestionBean.QuestionListBean> questionList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daikan, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // getArguments() must be non-null here; the fragment expects whoever creates it to put
        // both keys in the bundle.
        hasEvaluateFlag = getArguments().getInt("hasEvaluateFlag");
        jsonList = getArguments().getString("jsonList");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, which Gson
        // needs to build QuestionBean.QuestionListBean items rather than plain maps.
        Type type = new TypeToken<List<QuestionBean.QuestionListBean>>() {
        }.getType();
        questionList = gson.fromJson(jsonList, type);
        adapter = new HotTipAdapter(getContext(), questionList);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.setPullRefreshEnabled(false);
        rv.setLoadingMoreEnabled(false);

        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLimitNumberToCallLoadMore(3);

        rv.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setParams(String json, String hotFlag) {
        this.hotFlag = hotFlag;
        Gson gson = new Gson();
        Type type = new TypeToken<List<QuestionBean.QuestionListBean>>() {
        }.getType();
        questionList = gson.fromJson(json, type);

        // Pushes the reparsed list to the adapter; adapter stays null until onViewCreated has run.
        adapter.setData(questionList);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the rv reference bound in onCreateView so the fragment no longer holds the
        // destroyed view.
        ButterKnife.unbind(this);
    }
}
