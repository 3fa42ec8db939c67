/*
 * Three-level location picker. The first column lists top-level TradingAreaBean rows; a tap there
 * fills the second column from that row's data, and a tap in the second column fills the third
 * from its childs. Each tap reports through the BackCall with the clicked column's id and may
 * record an analytics event. The flags and the fields area_id, shangquan_id and dataName are
 * shared state: earlier taps set them and later taps read them, so a third-column callback carries
 * the area picked in the second column.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BackCall;
import com.calmeto.views.RecycleViewDivider;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CommonTextAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;

import java.util.HashMap;
import java.util.List;

public class DropAreaView extends LinearLayout {
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    private CommonTextAdapter adapter1;
    private CommonTextAdapter adapter2;
    private CommonTextAdapter adapter3;
    private BackCall mBackCall;
    /**
     * area_id is set by second-column taps on rows other than 0, and shangquan_id by third-column
     * taps. Both keep their value until overwritten, so a third-column tap after choosing row 0 in
     * the second column sends the area from an earlier pick, or null if there was none.
     */
    private String area_id, shangquan_id;//区域和商圈
    private String dataName;
    /**
     * Starts true. A first-column tap sets it true for row 1 and false for any row after that, and
     * row 0 leaves it unchanged; every callback passes it along.
     */
    private boolean isQuyu = true;//是否选择的区域
    /**
     * 商圈和地铁的埋点字段不一样，所以得区别
     */
    private boolean isSahngquan = false;
    /**
     * Both flags change only when the first column holds exactly three rows: row 1 makes
     * isSahngquan true, row 2 makes isMetor true, and any other row makes that flag false. With
     * any other row count, both keep their last values.
     */
    private boolean isMetor = false;

    public DropAreaView(Context context) {
        this(context, null);
    }

    public DropAreaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true adds the layout under this view; ButterKnife then fills
        // the three RecyclerView fields, which everything below relies on.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_area_view, this, true);
        ButterKnife.bind(this, view);
        adapter1 = new CommonTextAdapter(0);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView1.setHasFixedSize(true);
        // Fixed size skips remeasuring recyclerView1 when its items change, and recycle on detach
        // returns its item views to the pool when the view leaves the window.
        manager.setRecycleChildrenOnDetach(true);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setAdapter(adapter1);
        recyclerView1.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        // This listener uses adapter2 and adapter3, which are created further down; that works
        // because a click can only arrive after initView has finished.
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Example: with three first-column rows, tapping row 1 sets isSahngquan true,
                // isMetor false and isQuyu true and logs the name 商圈; tapping row 2 sets isMetor
                // true, isSahngquan false and isQuyu false and logs 地铁.
                if (adapter1.getData().size() == 3) {
                    if (i == 1) {
                        isSahngquan = true;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("name", "商圈");
                        MyApplication.app.collData(getContext(), BupEnum.BUP_APP_CODE_386, "", new Gson().toJson(map));
                    }else {
                        isSahngquan = false;
                    }
                    if (i == 2) {
                        isMetor = true;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("name", "地铁");
                        MyApplication.app.collData(getContext(), BupEnum.ROOM_METRO, "", new Gson().toJson(map));
                    }else {
                        isMetor = false;
                    }
                }
                // Row 0 reports "-1" for both ids at once, without waiting for a deeper pick, and
                // leaves isQuyu unchanged.
                if (i == 0) {
                    MyApplication.app.collData(getContext(), BupEnum.ROOM_NEAR, "", "");
                    //没有商圈、地铁、区域
                    if (mBackCall!=null)
                    mBackCall.backCall(R.id.recyclerView1,"-1","-1",isQuyu,dataName);
                }else {
                    isQuyu = i == 1 ? true : false;
                }
                // After any first-column tap, the second column is replaced by the row's data with
                // row 0 highlighted, and the third column is emptied so no earlier sub-choice
                // stays visible.
                TradingAreaBean bean = adapter1.getData().get(i);
                adapter1.setCurrIndex(i);
                adapter2.setNewData(bean.data);
                adapter2.setCurrIndex(0);
                adapter3.setNewData(null);
            }
        });
        adapter2 = new CommonTextAdapter(1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setAdapter(adapter2);
        recyclerView2.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // dataName is updated before the callback, so the callback receives this row's
                // name.
                dataName = adapter2.getData().get(i).dataName;
                //收集商圈
                if (isSahngquan){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", adapter2.getData().get(i).id);
                    map.put("name", adapter2.getData().get(i).dataName);
                    MyApplication.app.collData(getContext(),BupEnum.BUP_APP_CODE_386,"",new Gson().toJson(map));
                }
                //收集地铁
                if (isMetor){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", adapter2.getData().get(i).id);
                    map.put("name", adapter2.getData().get(i).dataName);
                    MyApplication.app.collData(getContext(),BupEnum.ROOM_METRO,"",new Gson().toJson(map));
                }
                // The second column always reports "0" for both ids along with the row index; real
                // ids travel only with a third-column pick.
                if (mBackCall!=null)
                    mBackCall.backCall(R.id.recyclerView2,"0","0",isQuyu,dataName,i);
                // Row 0 of the second column leaves area_id at its previous value.
                if (i!=0)
                    area_id = adapter2.getData().get(i).id;
                TradingAreaBean bean = adapter2.getData().get(i);
                adapter2.setCurrIndex(i);
                // The third column is replaced by this row's childs, with row 0 highlighted.
                adapter3.setNewData(bean.childs);
                adapter3.setCurrIndex(0);
            }
        });
        adapter3 = new CommonTextAdapter(2);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView3.setAdapter(adapter3);
        recyclerView3.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //收集商圈
                if (isSahngquan){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", adapter3.getData().get(i).id);
                    map.put("name", adapter3.getData().get(i).dataName);
                    MyApplication.app.collData(getContext(),BupEnum.BUP_APP_CODE_386,"",new Gson().toJson(map));
                }
                //收集地铁
                if (isMetor){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", adapter3.getData().get(i).id);
                    map.put("parentId", adapter3.getData().get(i).parentId);
                    map.put("name", adapter3.getData().get(i).dataName);
                    MyApplication.app.collData(getContext(),BupEnum.ROOM_METRO,"",new Gson().toJson(map));
                }
                // The highlight and the shared fields are updated before the callback, which sends
                // area_id from the last second-column pick and this row's id as shangquan_id.
                adapter3.setCurrIndex(i);
                shangquan_id = adapter3.getData().get(i).id;
                dataName = adapter3.getData().get(i).dataName;
                if (mBackCall!=null)
                    mBackCall.backCall(R.id.recyclerView3,area_id,shangquan_id,isQuyu,dataName,i);
            }
        });
    }

    /**
     * Fills only the first column; the other two stay as they are until the user taps.
     */
    public void setData(List<TradingAreaBean> data) {
        adapter1.setNewData(data);
    }

    /**
     * The callback is optional: every click handler checks it for null and still updates the lists
     * and flags without it.
     */
    public void setBackCall(BackCall backCall) {
        mBackCall = backCall;
    }
}
