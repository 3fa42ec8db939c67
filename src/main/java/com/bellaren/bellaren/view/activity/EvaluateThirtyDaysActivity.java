/*
 * Shows a 30-day stay evaluation screen. It either collects a new rating of the housekeeper and
 * the room, or, when started with the ischeck extra set to true, displays an existing evaluation
 * read-only. init reads the contract id from the intent, prepares empty per-star label lists and
 * adapters, and asks the presenter for the evaluation detail. The presenter answers through
 * getEvaluateDetail, which fills the header, the room card and the star-indexed label lists. In
 * entry mode each star bar swaps its grid to the list for the chosen star count, and sumbit sends
 * the checked codes with both scores to the presenter, whose reply arrives in saveThirTyDay.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CheckEvaluatePJAdapter;
import com.bellaren.bellaren.adapter.EvaluatePJAdapter;
import com.bellaren.bellaren.adapter.RoomEvaluatePJAdapter;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;
import com.bellaren.bellaren.presenter.EvaluateThirtyDaysPresenter;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.bellaren.bellaren.view.interfaces.EvaluateThirtyDaysView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

//入住30天 发起评价页面（和查看30天评价 都使用这个页面）
public class EvaluateThirtyDaysActivity extends BaseActivity<EvaluateThirtyDaysView, EvaluateThirtyDaysPresenter> implements EvaluateThirtyDaysView, View.OnClickListener {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_realname)
    TextView tvRealname;
    @Bind(R.id.tv_rank)
    TextView tvRank;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @Bind(R.id.touxiang_iv)
    SimpleDraweeView touxiangIv;
    @Bind(R.id.starBar)
    StarBar starBar;
    @Bind(R.id.isSatisfy_tv)
    TextView isSatisfyTv;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.ad_pic)
    ImageView adPic;
    @Bind(R.id.duanzu_tag)
    TextView duanzuTag;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.location_tv)
    TextView locationTv;
    @Bind(R.id.labels)
    LabelsView labels;
    @Bind(R.id.tv_air)
    TextView tvAir;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.danwei)
    TextView danwei;
    @Bind(R.id.equip_ll)
    LinearLayout equipLl;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.starBar_room)
    StarBar starBarRoom;
    @Bind(R.id.isSatisfy_tv_room)
    TextView isSatisfyTvRoom;
    @Bind(R.id.rv_check)
    RecyclerView rvCheck;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_set)
    StextLinearLayout llSet;
    @Bind(R.id.sv)
    NestedScrollView sv;

    /**
     * Supplies the layout whose ids the generated view binder looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_thirty_new_pj;
    }


    /**
     * Read from the contractid extra in init. It is the key of the detail request and is passed
     * twice in the save call.
     */
    private String contractId; //合同id 用户带入
    /**
     * id and id1 come from houseKeeperEvaluate and roomEvaluate in the detail response, and roomid
     * comes from roomId. All three stay 0 until that response arrives, and id1 also stays 0 when
     * roomEvaluate is null.
     */
    private int id, id1, roomid;//评价res id--订单里评价id
    /**
     * Read from the ischeck extra, defaulting to false. When true, the screen becomes a read-only
     * view of a saved evaluation.
     */
    private boolean isCheck;//是否是查看
    private int userId;

    /**
     * Entry-mode adapters. Each one shows the label list for the currently selected star count and
     * is where sumbit reads the checked codes from.
     */
    private EvaluatePJAdapter adapter;//管家评价adapter
    private RoomEvaluatePJAdapter roomadapter;//房间评价adapter

    /**
     * Five label lists per rating, indexed by star count. The list for n stars is filled from the
     * response entries whose evaluateScore is the string n.
     */
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menoneStar, mentwoStar, menthreeStar, menfourStar, menfiveStar;//管家评价 星星等级
    private List<EvaluateBeanDetail.RentRoomEvaluateBasicLabelVOSBean.RentEvaluateBasicLabelVOListBean> roomoneStar, roomtwoStar, roomthreeStar, roomfourStar, roomfiveStar;//房间评价 星星等级

    /**
     * The text shown next to a star bar for n stars, taken from evaluateDesc of the matching
     * response entry. It stays null if the response has no entry for that count.
     */
    private String oneisSatisfy, twoisSatisfy, threeisSatisfy, fourisSatisfy, fiveisSatisfy;//管家评价 星星后面的 满意不满意
    private String roomoneisSatisfy, roomtwoisSatisfy, roomthreeisSatisfy, roomfourisSatisfy, roomfiveisSatisfy;//房间的 星星后面的 满意不满意

    /**
     * View-mode data. checkLabels and checkrooms are replaced by the response's saved label lists
     * and shown through the two CheckEvaluatePJAdapter instances.
     */
    private List<String> checkLabels, checkrooms;
    private CheckEvaluatePJAdapter checkEvaluatePJAdapter, roomcheckEvaluatePJAdapter;
    /**
     * The last mark each star bar reported. The listeners truncate it to an int, so a mark of 3.0
     * selects the three-star list.
     */
    private float mark_int;//管家评星星值
    private float room_mark;//房间评星星值


    @Override
    protected void init(Bundle savedInstanceState) {

        Intent intent = getIntent();
        contractId = intent.getStringExtra("contractid");
        isCheck = intent.getBooleanExtra("ischeck", false);
        // The lists must exist before getEvaluateDetail runs, because it only calls addAll on
        // them.
        menoneStar = new ArrayList<>();
        mentwoStar = new ArrayList<>();
        menthreeStar = new ArrayList<>();
        menfourStar = new ArrayList<>();
        menfiveStar = new ArrayList<>();
        checkrooms = new ArrayList<>();
        checkLabels = new ArrayList<>();
        roomoneStar = new ArrayList<>();
        roomtwoStar = new ArrayList<>();
        roomthreeStar = new ArrayList<>();
        roomfourStar = new ArrayList<>();
        roomfiveStar = new ArrayList<>();
        // Gives the custom layout the scroll view and the suggestion box. Both are bound fields,
        // so ButterKnife.bind must already have run when init is called.
        llSet.setParentScrollview(sv);
        llSet.setEditeText(suggestionEt);
        initView();
        // Asks for the evaluation detail of this contract. The result comes back through
        // getEvaluateDetail.
        presenter.getEvaluateDetail(contractId, 3);
        // The entry adapters start on the one-star lists, which are still empty at this point. The
        // star listeners switch them later with setmDatas.
        adapter = new EvaluatePJAdapter(this, menoneStar);
        roomadapter = new RoomEvaluatePJAdapter(this, roomoneStar);
        checkEvaluatePJAdapter = new CheckEvaluatePJAdapter(this, checkLabels);
        roomcheckEvaluatePJAdapter = new CheckEvaluatePJAdapter(this, checkLabels);
        // Both grids use two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        rvCheck.setLayoutManager(gridLayoutManager1);
        // View mode shows the saved labels, locks both star bars and the text box, and hides the
        // submit button. getEvaluateDetail also skips initLisner in this mode, so submit gets no
        // click listener and the bars get no change listener.
        if (isCheck) {
            rvCheck.setAdapter(roomcheckEvaluatePJAdapter);
            rv.setAdapter(checkEvaluatePJAdapter);
            starBarRoom.setEnable(false);
            starBar.setEnable(false);
            suggestionEt.setFocusableInTouchMode(false);
            suggestionEt.setHint("");
            tvSubmit.setVisibility(View.GONE);
        } else {
            rvCheck.setAdapter(roomadapter);
            rv.setAdapter(adapter);
        }


    }

    /**
     * Setup shared by both modes: the back button listener and the title. It runs before the
     * detail request is sent.
     */
    private void initView() {
        backLl.setOnClickListener(this);
        starBar.setIntegerMark(true);
        starBarRoom.setIntegerMark(true);
        titleTv.setText("入住30天评价");
    }


    @Override
    protected EvaluateThirtyDaysPresenter createPresenter() {
        return new EvaluateThirtyDaysPresenter();
    }

    /**
     * Handles the save result. A null result does nothing and leaves the screen open. Otherwise a
     * toast reports success when getMsg() is 1 and failure for any other value. In both cases the
     * finish_activity event is posted on RxBus with code 1, and this activity closes.
     */
    @Override
    public void saveThirTyDay(EvaluateSaveBean data) {
        if (data != null) {
                if(data.getMsg()==1){
                    showToast("评价成功");
                }else{
                    showToast("评价失败");
                }
            RxBus.getDefault().send(1,"finish_activity");
            finish();
                }
    }


    /**
     * Fills the screen from the detail response; a null response leaves everything unchanged.
     * houseKeeperEvaluate is read directly, while roomEvaluate is read only when present. The
     * per-star option entries are then sorted into the five housekeeper lists and the five room
     * lists, and the view-mode label lists are loaded. Last, it either attaches the star listeners
     * (entry mode) or shows the saved scores (view mode).
     */
    @Override
    public void getEvaluateDetail(EvaluateBeanDetail data) {
        if (data != null) {
            this.id = data.houseKeeperEvaluate.id;
            if (data.roomEvaluate != null) {
                this.id1 = data.roomEvaluate.id;
            }
            this.userId = data.userId;
            this.roomid = data.roomId;
            // A saved room comment that is present and non-empty prefills the suggestion box in
            // both modes.
            if (data.roomEvaluate != null) {
                if (!TextUtils.isEmpty(data.roomEvaluate.evaluateContent)) {
                    suggestionEt.setText(data.roomEvaluate.evaluateContent);
                }
            }

            // Header fields are only overwritten when the response value is non-empty; otherwise
            // the layout's own content stays.
            if (!TextUtils.isEmpty(data.profilePic)) {
                touxiangIv.setImageURI(data.profilePic);
            }
            if (!TextUtils.isEmpty(data.realName)) {
                tvRealname.setText(data.realName);
            }
            if (!TextUtils.isEmpty(data.scoreSum)) {
                tvRank.setText(data.scoreSum);
            }
            // Unlike the header fields, picUrl is handed to Glide without an emptiness check.
            Glide.with(this).load(data.picUrl).into(adPic);

            if (data.housekeepperEvaluateVOS != null) {
                if (data.housekeepperEvaluateVOS != null && data.housekeepperEvaluateVOS.size() > 0) {
                    // Each housekeeper tag string gets a view inflated from pinjia_tv. The flow
                    // layout is passed as parent but the view is not attached, so its layout
                    // params come from that parent and the flow layout adds it itself.
                    idFlowlayout.setAdapter(new TagAdapter<String>(data.housekeepperEvaluateVOS) {

                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(EvaluateThirtyDaysActivity.this).inflate(R.layout.pinjia_tv,
                                    idFlowlayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }
            }
            nameTv.setText(data.bedroomName);
            locationTv.setText(data.premisesAddress);
            // For example, a monthlyRent of 2500 is shown as ¥2500.
            priceTv.setText("¥" + data.monthlyRent);

            // Builds the room feature labels from string flags, adding one label per matching
            // flag. labels is updated only when bedroomInfo is present. roomLabs is never cleared,
            // so a second response would append to the labels already collected.
            if (data.bedroomInfo != null) {
                if ("2".equals(data.bedroomInfo.orientation)) {
                    roomLabs.add("朝南");
                }

                if ("1".equals(data.bedroomInfo.hasToilet)) {
                    roomLabs.add("独卫");
                }

                if ("1".equals(data.bedroomInfo.hasBalcony)) {
                    roomLabs.add("阳台");
                }

                if ("1".equals(data.bedroomInfo.hasBayWindow)) {
                    roomLabs.add("飘窗");
                }
                labels.setLabels(roomLabs);
            }

            // Each option entry carries a score string, a description and a label list. For
            // example, an entry with evaluateScore "3" appends its labels to menthreeStar and sets
            // threeisSatisfy. Scores other than "1" to "5" are skipped. A repeated score appends
            // more labels, and its description overwrites the earlier one.
            if (data.rentEvaluateBasicInitialDataVOList != null && data.rentEvaluateBasicInitialDataVOList.size() > 0) {
                for (int i = 0; i < data.rentEvaluateBasicInitialDataVOList.size(); i++) {
                    switch (data.rentEvaluateBasicInitialDataVOList.get(i).evaluateScore) {
                        case "1":
                            menoneStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            oneisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "2":
                            mentwoStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            twoisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "3":
                            menthreeStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            threeisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "4":
                            menfourStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            fourisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "5":
                            menfiveStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            fiveisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                    }


                }

            }

            // The same sorting for the room options, into roomoneStar through roomfiveStar and the
            // matching roomNisSatisfy texts.
            if (data.rentRoomEvaluateBasicInitialDataVOList != null && data.rentRoomEvaluateBasicInitialDataVOList.size() > 0) {
                for (int i = 0; i < data.rentRoomEvaluateBasicInitialDataVOList.size(); i++) {
                    switch (data.rentRoomEvaluateBasicInitialDataVOList.get(i).evaluateScore) {
                        case "1":
                            roomoneStar.addAll(data.rentRoomEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            roomoneisSatisfy = data.rentRoomEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "2":
                            roomtwoStar.addAll(data.rentRoomEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            roomtwoisSatisfy = data.rentRoomEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "3":
                            roomthreeStar.addAll(data.rentRoomEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            roomthreeisSatisfy = data.rentRoomEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "4":
                            roomfourStar.addAll(data.rentRoomEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            roomfourisSatisfy = data.rentRoomEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "5":
                            roomfiveStar.addAll(data.rentRoomEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            roomfiveisSatisfy = data.rentRoomEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                    }
                }
            }

            // View-mode data. The response's label lists replace checkLabels and checkrooms and
            // are pushed to the read-only adapters. When a list is missing or empty, the adapter
            // keeps the data it was created with.
            if (data.rentEvaluateBasicLabelVOS != null && data.rentEvaluateBasicLabelVOS.size() > 0) {
                checkLabels = data.rentEvaluateBasicLabelVOS;
                checkEvaluatePJAdapter.setmDatas(checkLabels);
            }

            if (data.rentRoomEvaluateBasicLabelVOS != null && data.rentRoomEvaluateBasicLabelVOS.size() > 0) {
                checkrooms = data.rentRoomEvaluateBasicLabelVOS;
                roomcheckEvaluatePJAdapter.setmDatas(checkrooms);
            }

            // Entry mode attaches the star listeners only now, after the per-star lists and texts
            // are filled, so the first star change already finds its data. View mode instead shows
            // the saved scores with their starMean texts; the room score and text are shown only
            // when roomEvaluate is present.
            if (!isCheck) {
                initLisner();
            } else {
                starBar.setStarMark((float) data.houseKeeperEvaluate.evaluateScore);
                isSatisfyTv.setText(data.houseKeeperEvaluate.starMean);
                if (data.roomEvaluate != null) {
                    starBarRoom.setStarMark((float) data.roomEvaluate.evaluateScore);
                    isSatisfyTvRoom.setText(data.roomEvaluate.starMean);
                }
            }
        }

    }

    /**
     * Called only from getEvaluateDetail in entry mode. Each listener stores the mark and
     * truncates it to an int. For values 1 to 5 it shows that count's description and swaps the
     * grid to that count's label list; a mark of 4.0, for instance, shows fourisSatisfy and
     * menfourStar. Any other value leaves the text and the grid unchanged.
     */
    private void initLisner() {
        starBar.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        starBar.setIntegerMark(true);
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mark_int = mark;
                switch ((int) mark_int) {
                    case 1:
                        isSatisfyTv.setText(oneisSatisfy);
                        adapter.setmDatas(menoneStar);
                        break;
                    case 2:
                        isSatisfyTv.setText(twoisSatisfy);
                        adapter.setmDatas(mentwoStar);
                        break;
                    case 3:
                        isSatisfyTv.setText(threeisSatisfy);
                        adapter.setmDatas(menthreeStar);
                        break;
                    case 4:
                        isSatisfyTv.setText(fourisSatisfy);
                        adapter.setmDatas(menfourStar);
                        break;
                    case 5:
                        isSatisfyTv.setText(fiveisSatisfy);
                        adapter.setmDatas(menfiveStar);
                        break;
                }
            }
        });
        starBarRoom.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                room_mark = mark;
                switch ((int) room_mark) {
                    case 1:
                        isSatisfyTvRoom.setText(roomoneisSatisfy);
                        roomadapter.setmDatas(roomoneStar);
                        break;
                    case 2:
                        isSatisfyTvRoom.setText(roomtwoisSatisfy);
                        roomadapter.setmDatas(roomtwoStar);
                        break;
                    case 3:
                        isSatisfyTvRoom.setText(roomthreeisSatisfy);
                        roomadapter.setmDatas(roomthreeStar);
                        break;
                    case 4:
                        isSatisfyTvRoom.setText(roomfourisSatisfy);
                        roomadapter.setmDatas(roomfourStar);
                        break;
                    case 5:
                        isSatisfyTvRoom.setText(roomfiveisSatisfy);
                        roomadapter.setmDatas(roomfiveStar);
                        break;
                }
            }
        });
        // Both bars start at five stars.
        if (!isCheck) {
            starBar.setStarMark(5);
            starBarRoom.setStarMark(5);
        }
    }

    /**
     * Shared click handler: back_ll closes the screen and tv_submit sends the evaluation. starBar
     * is also registered in initLisner but has no case here, so its clicks fall through without
     * effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.tv_submit:
                sumbit();
                break;
        }
    }


    /**
     * Collects the codes of the checked labels from the list each adapter currently returns from
     * getmDatas. Both selections must be non-empty; otherwise a toast asks for the missing one and
     * nothing is sent.
     */
    private void sumbit() {
        List<String> survey = new ArrayList<>();
        List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> listBeans = adapter.getmDatas();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).isCkeck) {
                survey.add(listBeans.get(i).code);
            }
        }
        List<String> labs = new ArrayList<>();
        List<EvaluateBeanDetail.RentRoomEvaluateBasicLabelVOSBean.RentEvaluateBasicLabelVOListBean> signChannelLabelVOSBeans = roomadapter.getmDatas();
        for (int i = 0; i < signChannelLabelVOSBeans.size(); i++) {
            if (signChannelLabelVOSBeans.get(i).isCkeck) {
                labs.add(signChannelLabelVOSBeans.get(i).code);
            }
        }

        // The housekeeper codes (survey) are joined into lab, and the room codes (labs) into
        // surveys. In the save call, lab travels with the housekeeper score and surveys with the
        // room score.
        String surveys = dataToString(labs);
        String lab = dataToString(survey);


        if (survey.size() < 1) {
            showToast("请选择管家评价内容");
            return;
        }
        if (labs.size() < 1) {
            showToast("请选择房间评价内容");
            return;
        }

        // Star marks are truncated to int and sent as strings, so 4.0 becomes "4". The result
        // arrives in saveThirTyDay.
        presenter.saveThirTyDay(id, contractId, "" + (int) starBar.getStarMark(), lab, 3, userId, id1, contractId, 3, "" + (int) starBarRoom.getStarMark()
                , surveys, suggestionEt.getText().toString(), roomid);

    }


    /**
     * Joins the strings with commas and no spaces: ["12", "15"] gives "12,15", and an empty list
     * gives an empty string.
     */
    private String dataToString(List<String> houseKeeps) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < houseKeeps.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(houseKeeps.get(i));
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Room feature labels collected in getEvaluateDetail. It is initialised at its declaration, so
     * it exists before any response arrives.
     */
    private ArrayList<String> roomLabs = new ArrayList<>();
}
