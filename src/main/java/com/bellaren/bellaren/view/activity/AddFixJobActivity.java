/*
 * Screen for filing a repair work order. The user picks a property and a room from server lists, a
 * visit date and a time slot, and either an issue label or a written description. The user also
 * enters contact details and adds up to five photos, then submits. Lookups and submission go
 * through the presenter, which calls back into the *Suc methods of the view interface. Submission
 * is two steps: compareDate first, then createWorkOrder only after a success code. Shared fields
 * carry the picks between callbacks: houseNo feeds both the room lookup and the order,
 * contractNumber comes from the room pick, time_type from the slot pick, and urlList holds the
 * photo Uris that the grid shows and that become files on submit.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.ScreenUtils;
import com.calmeto.views.FullyGridLayoutManager;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.GridImageAdapter;
import com.bellaren.bellaren.interfaces.AddFixJobView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BedroomNoBean;
import com.bellaren.bellaren.moudle.bean.HouseNameBean;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.presenter.AddFixJobPresenter;
import com.bellaren.bellaren.util.MyEngine;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.PhotoUtils;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.previewlibrary.GPreviewBuilder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves as the presenter's view and as the click listener for the form fields. The presenter
 * comes from createPresenter and is reached through the inherited presenter field.
 */
public class AddFixJobActivity extends BaseActivity<AddFixJobView, AddFixJobPresenter> implements AddFixJobView, View.OnClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.iv_more1)
    ImageView ivMore1;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_more2)
    ImageView ivMore2;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.labels)
    LabelsView labels;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.recycle_view)
    RecyclerView rv1;
    @Bind(R.id.iv_more3)
    ImageView ivMore3;
    @Bind(R.id.tv_data)
    TextView tvData;
    @Bind(R.id.iv_more4)
    ImageView ivMore4;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.et_uname)
    EditText etUname;
    @Bind(R.id.et_uphone)
    EditText etUphone;
    @Bind(R.id.bt_submit)
    Button btSubmit;
    /**
     * Issue label texts for the LabelsView, in display order. The selection listener treats index
     * 3, the last entry, as the one that clears issueLabel.
     */
    ArrayList<String> label = new ArrayList<>();
    /**
     * Rebuilt from urlList on every grid item click to feed the full-screen image preview.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private String saveDir;
    private File mPhotoFile;
    private Uri imageUri;
    /**
     * Photo Uris in display order. This one list is handed to the adapter and is also what
     * submission converts to files. The gallery and camera result handlers cap it at five entries.
     */
    private List<Uri> urlList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Last batch returned by the gallery picker. It is copied into urlList only when the combined
     * total stays within five.
     */
    private List<Uri> mSelected;
    private static final int REQUECT_CODE_SDCARD = 10;
    /**
     * Request code matched in onActivityResult to recognise the gallery picker result.
     */
    private int REQUEST_CODE_CHOOSE = 999;
    /**
     * Request code matched in onActivityResult to recognise the camera result.
     */
    private int CAMERA_RESULT = 100;
    private String people;
    /**
     * Index of the selected issue label, or -1 when no label or the last entry is selected. A
     * value of -1 makes a 5 to 200 character description mandatory on submit.
     */
    private int issueLabel = -1;
    private TimePickerView stTime;
    private ArrayList<String> citystrings;
    private List<HouseNameBean.hrBaseInfoListBean> cityData;
    private String cdate;
    private List<BedroomNoBean.bedroomInfoListBean> bedroomInfoList;
    private ArrayList<String> roomstrings;
    private Calendar startDate;
    /**
     * Earliest date the visit-date picker allows, chosen in initStPicker from the current hour.
     */
    private Date oneData;
    /**
     * Files built from urlList at submit time and passed to the presenter. The list is cleared
     * before each rebuild, so a retried submit does not send photos twice.
     */
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Visit date text joined to the slot number by an underscore, built only after validation
     * passes.
     */
    private String expectVisitDate;
    /**
     * House id of the chosen property. It is set by the address picker, or by auto-fill when
     * exactly one property comes back. It is used both to request rooms and in the order itself.
     */
    private String houseNo;
    /**
     * Contract number of the chosen room. It is reset to null when a different house is picked.
     */
    private String contractNumber;
    /**
     * Visit slot number from 1 to 3, one more than the slot picker index. It stays 0 until a slot
     * is picked.
     */
    private int time_type;
    private String renterName;
    private String renterTel;
    private ArrayList<String> times;

    public AddFixJobActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_fix_job;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Renter name and phone arrive as intent extras and prefill the contact fields in
        // initView.
        Intent intent = getIntent();
        renterName = intent.getStringExtra("renterName");
        renterTel = intent.getStringExtra("renterTel");
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断sd卡是否存在
            // Camera photos go to a temp_image folder under the external cache when storage is
            // mounted, otherwise under the internal cache. showTuXiang creates the folder if it
            // does not exist.
            saveDir = getExternalCacheDir().getAbsolutePath() + "/temp_image";
        } else {
            saveDir = getCacheDir().getAbsolutePath() + "/temp_image";
        }
        // Nickname of the logged-in user, passed with the order in createWorkOrder.
        people = MyApplication.getInstance().getUserInfo().userNickname;
        label.add("管道疏通");
        label.add("房屋停电");
        label.add("智能门锁");
        label.add("其他");
        // The order of the labels set here defines the positions that issueLabel stores and the
        // special index 3.
        labels.setLabels(label);
        // initView relies on the renter extras read above, and builds the date picker that onClick
        // later shows.
        initView();
        initClick();
    }

    @Override
    protected AddFixJobPresenter createPresenter() {
        return new AddFixJobPresenter();
    }

    private void initView() {
        navBar.showBack();
        navBar.setTitle("新增工单");
        etUname.setText(renterName);
        etUphone.setText(renterTel);
        initStPicker();
        // Four-column grid. Nested scrolling is turned off so the grid moves with the surrounding
        // page instead of scrolling on its own.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv1.setLayoutManager(manager1);
        rv1.setNestedScrollingEnabled(false);
        // The adapter reports add and delete taps through the two listener fields below. Its
        // maximum of five matches the cap enforced in onActivityResult.
        adapter = new GridImageAdapter(this, onAddPicClickListener, onDelPicClickListener, "3");
        adapter.setList(urlList);
        adapter.setSelectMax(5);
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                int posi = position;
                mThumbViewInfoList.clear();
                // The preview needs real file paths, so each Uri is resolved through PhotoUtils.
                // With an empty list nothing opens.
                if (urlList.size() > 0) {
                    for (int i = 0; i < urlList.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(PhotoUtils.getRealFilePath(AddFixJobActivity.this,urlList.get(i))));
                    }
                    // Opens the custom preview screen at the tapped position, with a numeric page
                    // indicator.
                    GPreviewBuilder.from(AddFixJobActivity.this)
                            .to(CustomActivity.class)
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(posi)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
    }


    /**
     * Shows a bottom popup with take-photo, choose-from-gallery and cancel buttons. It dims the
     * activity window to 40 percent alpha while visible. Each button dismisses the popup and
     * restores full alpha through onDismiss.
     */
    private void showTuXiang() {
        View mpopview1 = LayoutInflater.from(this).inflate(R.layout.layout_login_choose_photo
                , null);
        // The PopupWindow is built once and then reused. It is full width and 150 dp tall,
        // converted to pixels for this screen.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mpopview1, ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(this, 150), true);
        }
        mPopupWindow.setFocusable(true);
        // Focus plus outside touch let a tap outside close the popup, which fires the dismiss
        // listener below to undo the dimming.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置背景色透明
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        // Dimming is applied by lowering the whole window's alpha, so every path that closes the
        // popup has to set it back to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        Button mbuttonTakePhoto = (Button) mpopview1.findViewById(R.id.button_take_photo);
        Button mbuttonChoicePhoto = (Button) mpopview1.findViewById(R.id.button_choice_photo);
        Button mbuttonChoicecannce = (Button) mpopview1.findViewById(R.id.button_choice_cancer);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        mpopview1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isKeyBack = false;
                // The back key closes the popup, restores alpha and drops the instance, so the
                // next call builds a fresh one. Other keys are not consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                    onDismiss();
                    mPopupWindow = null;
                    isKeyBack = true;
                }
                return isKeyBack;
            }
        });
        // Gallery choice is limited to these three image types.
        final EnumSet<MimeType> imageTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG,
                MimeType.GIF);
        mbuttonChoicePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Returns through onActivityResult with REQUEST_CODE_CHOOSE and allows up to five
                // items per pick. GifSizeFilter refuses GIFs smaller than 320 by 320 pixels or
                // larger than 5*K*K bytes.
                Matisse.from(AddFixJobActivity.this)
                        .choose(imageTypes, false)
                        .countable(true)   //设置true 选中后在图片下显示选择的位置 false 选中状态显示为对号√
                        .maxSelectable(5)
                        //原图的最大允许大小
                        .maxOriginalSize(1)
                        //设置过滤器
                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        //暗色主题
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, "com.bellaren.bellaren.fileprovider"))
                        .imageEngine(new MyEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                onDismiss();
            }
        });
        // The save folder is ensured here, before the camera button can write into it.
        final File savePath = new File(saveDir);
        if (!savePath.exists()) {
            savePath.mkdirs();
        }
        mbuttonTakePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // 点击相机按钮
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断sd卡是否存在
                    /**
                     * 生成的照片保存名字 当前时间的毫秒数
                     */
                    mPhotoFile = new File(saveDir, System.currentTimeMillis() + ".jpg");
                    // Any file already at this name is removed and a fresh empty one is created.
                    // If creation fails, the user is told and the camera is not started.
                    mPhotoFile.delete();
                    if (!(mPhotoFile.exists())) {
                        try {
                            mPhotoFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplication(), "照片创建失败!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(AddFixJobActivity.this, "com.bellaren.bellaren.fileprovider", mPhotoFile);
                    } else {
                        imageUri = Uri.fromFile(mPhotoFile);
                    }
                    // 使用照相机拍照
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra("return-data", false);
                    // EXTRA_OUTPUT makes the camera write the full image into mPhotoFile.
                    // onActivityResult then reads that file when CAMERA_RESULT comes back.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, CAMERA_RESULT);
                    onDismiss();
                } else {
                    Toast.makeText(AddFixJobActivity.this, "sdcard无效或没有插入!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mbuttonChoicecannce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                onDismiss();
            }
        });
    }

    /**
     * Restores full window alpha after the popup's dimming. It is called by every popup button, by
     * the back-key path and by the dismiss listener, so repeated calls have no further effect.
     */
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }


    /**
     * Routes taps from the fields registered in initClick. tv_data shows the date picker built
     * once in initView, while the address, room and slot pickers are built on demand.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.tv_address:
                initAddress();
                break;
            case R.id.tv_house_num:
                initHouseNo();
                break;
            case R.id.tv_data:
                stTime.show(v);
                break;
            case R.id.tv_time:
                initTime();
                break;
            case R.id.bt_submit:
                //上传工单
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inSampleSize = 1;
                // Checks run in form order and stop at the first gap, with one toast each:
                // address, room, date, slot, contact name, contact phone, then description.
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    showToast("请选择物业地址");
                } else if (TextUtils.isEmpty(tvHouseNum.getText().toString())) {
                    showToast("请选择房间号");
                } else if (TextUtils.isEmpty(tvData.getText().toString())) {
                    showToast("请选择上门日期");
                } else if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    showToast("请选择上门时间");
                } else if (TextUtils.isEmpty(etUname.getText().toString())) {
                    showToast("请输入联系人");
                } else if (TextUtils.isEmpty(etUphone.getText().toString())) {
                    showToast("请输入联系人电话");
                } else if (-1 == issueLabel && ((etContent.getText().toString().length() < 5) || (etContent.getText().toString().length() > 200))) {
                    showToast("请输入5-200字问题描述");
                } else {
                    // Joins the date text to the slot number. A date picked with the 13:00-17:00
                    // slot becomes yyyy-MM-dd_2.
                    expectVisitDate = tvData.getText().toString() + "_" + time_type;
                    files.clear();
                    // Each photo Uri is converted to a File through PhotoUtils, keeping display
                    // order.
                    if (urlList != null && urlList.size() > 0) {
                        for (int i = 0; i < urlList.size(); i++) {
                            File file = PhotoUtils.getFileByUri(urlList.get(i),this);
                            files.add(file);
                        }
                    }
                    // The button stays disabled until compareDateSuc reports a failure or
                    // createWorkOrderSuc reports success, which blocks double submission in
                    // between.
                    btSubmit.setEnabled(false);
                    presenter.compareDate("1");
                }
                break;

            default:
                break;
        }

    }

    /**
     * Builds the visit-date picker once, showing only year, month and day. The earliest selectable
     * date depends on whether the current hour is past 17.
     */
    private void initStPicker() {
        TimeUtils.getTimeyear(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("HH"); //创建日期和时间格式化对象
        Date nowDay = new Date();
        // Gives the hour of day, 0 to 23, from the HH pattern. At 18:30 it is 18, above 17, so
        // getTwoData supplies the start date. At 17:59 it is 17, so getOneData is used.
        int now1 = Integer.parseInt(sdf.format(nowDay)); //取得当前时间的时间
        if (now1 > 17) {
            oneData = TimeUtils.getTwoData();
            TimeUtils.getTimebydot(oneData);
        } else {
            oneData = TimeUtils.getOneData();
            TimeUtils.getTimebydot(oneData);
        }
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        startDate = Calendar.getInstance();
        startDate.setTime(oneData);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, Calendar.DECEMBER, 31);
        // 控制时间范围
        //时间选择器
        stTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date tody = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("HH"); //创建日期和时间格式化对象 ，取得当前时间的时间
                String str = sdf.format(tody); //格式化时间
                date.compareTo(TimeUtils.getOneData());
                // The pick is checked against the hour when it is made, not when the picker was
                // built, using the day gap from getOneData to the chosen date. After 17 the gap
                // must be at least 1; otherwise at least 0 is enough. A rejected pick leaves the
                // date field unchanged.
                int gapCount = TimeUtils.getGapCount(TimeUtils.getOneData(), date); //前一个date 比后一个小几天
                if ((Integer.parseInt(str)) > 17) {
                    if (gapCount < 1) {
                        showToast("请选择后天或者之后的时间");
                    } else {
                        // Accepted dates are stored and shown as yyyy-MM-dd, and this text later
                        // becomes the prefix of expectVisitDate.
                        cdate = getTime(date);
                        tvData.setText(cdate);
                    }
                } else {
                    if (gapCount < 0) {
                        showToast("请选择明天或者之后的时间");
                    } else {
                        cdate = getTime(date);
                        tvData.setText(cdate);
                    }
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.divide))
                .setContentTextSize(21)
                .setCancelColor(getResources().getColor(R.color.hint_text_color))
                .setSubmitColor(getResources().getColor(R.color.yelow_text))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }

    /**
     * Formats in the device's default time zone, as SimpleDateFormat does without an explicit
     * zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //点击事件
    private void initClick() {
        // Each form field reports to this activity's onClick, which switches on the view id.
        btSubmit.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvHouseNum.setOnClickListener(this);
        tvData.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(View label, String labelText, boolean isSelect, int position) {
                // Position 3 is the last label. Choosing it, or deselecting any label, sets
                // issueLabel to -1, which makes the description required.
                if (position == 3) {  //点击其它，不设置问题标签
                    issueLabel = -1;
                } else {
                    if (isSelect) {
                        issueLabel = position;
                    } else {
                        issueLabel = -1;
                    }
                }
            }
        });

    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick(String type, int bigPos) {
            // The picker only opens once, after all three permissions are granted. A plain denial with
            // "don't ask again" shows nothing.
            final RxPermissions rxPermissions = new RxPermissions((AddFixJobActivity) mContext);
            // requestEach emits one result per permission, so the consumer below runs up to three
            // times per tap.
            rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA).subscribe(new
                                                                  Consumer<Permission>() {
                                                                      @Override
                                                                      public void accept(Permission permission) throws Exception {
                                                                          if (permission.granted) {
                                                                              // The popup is tied to the CAMERA result and opens
                                                                              // only if both storage permissions are already
                                                                              // granted. It therefore appears at most once per
                                                                              // request, not once per permission.
                                                                              if (Manifest.permission.CAMERA.equals(permission.name)
                                                                                      && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                                                      && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                                  showTuXiang();
                                                                              }
                                                                          } else if (permission.shouldShowRequestPermissionRationale) {
                                                                              showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                                                                          }
                                                                      }
                                                                  });

        }
    };


    //删除图片
    private GridImageAdapter.onDelPicClickListener onDelPicClickListener = new GridImageAdapter.onDelPicClickListener() {

        @Override
        public void onDelPicClick(String type, int position, int bigPos) {
            // position is the urlList index reported by the adapter. The list is set again and the
            // whole grid is redrawn.
            urlList.remove(position);
            adapter.setList(urlList);
            adapter.notifyDataSetChanged();
        }
    };


    @Override
    public void compareDateSuc(BaseData baseData) {
        // Codes 0 and 200 both count as success and continue to createWorkOrder. Anything else
        // shows the server message and re-enables submit.
        if (baseData.code == 0 || baseData.code == 200) {
            createWorkOrder();
        } else {
            showToast(baseData.message);
            btSubmit.setEnabled(true);
        }
    }

    private void createWorkOrder() {
        // Reads the field values at call time and passes the files built during validation. The
        // argument order must match the presenter's createWorkOrder, including issueLabel, which
        // is -1 when no label applies.
        presenter.createWorkOrder(files, people, tvAddress.getText().toString(), tvHouseNum.getText().toString(), houseNo, etContent.getText().toString(), expectVisitDate, etUname.getText().toString(), etUphone.getText().toString(), contractNumber, issueLabel);

    }

    private void initHouseNo() {
        // Asks for the rooms of the current houseNo. The reply arrives in getBedroomNosSuc.
        presenter.getBedroomNos(houseNo);
    }

    private void initAddress() {
        // The reply arrives in getHouseNamesSuc, which either auto-fills or shows a picker.
        presenter.getHouseNames();
    }

    @Override
    public void getHouseNamesSuc(BaseData<HouseNameBean> baseData) {
        // With no properties, the address field gets a placeholder text and no picker is built.
        cityData = baseData.data.getHrBaseInfoList();
        if (cityData == null || cityData.size() <= 0) {
            tvAddress.setText("暂无房间");
        } else {
            citystrings = new ArrayList();
            if (cityData != null && cityData.size() > 0) {
                for (int i = 0; i < cityData.size(); i++) {
                    citystrings.add(cityData.get(i).getHouseName());
                }
                // A single property is applied directly, and the picker, though built, is not
                // shown. With two or more properties the user chooses.
                if (citystrings.size() == 1) {
                    tvAddress.setText(citystrings.get(0));
                    houseNo = cityData.get(0).getHouseNo();
                }
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    HouseNameBean.hrBaseInfoListBean houseBean = cityData.get(options1);
                    // Picking a different house clears the room text and its contract number,
                    // since both belong to the previous house. Re-picking the same house keeps
                    // them.
                    if (!TextUtils.equals(houseNo, houseBean.getHouseNo())) {
                        tvHouseNum.setText("");
                        contractNumber = null;
                    }
                    tvAddress.setText(houseBean.getHouseName());
                    houseNo = houseBean.getHouseNo();
                }
            }).setSubCalSize(13)
                    .setTitleBgColor(getResources().getColor(R.color.divide))
                    .setCancelColor(getResources().getColor(R.color.hint_text_color))
                    .setSubmitColor(getResources().getColor(R.color.yelow_text))
                    .setTextColorCenter(Color.BLACK)
                    .setLineSpacingMultiplier(1.8f)
                    .setCyclic(false, false, false)
                    .setOutSideCancelable(true)
                    .build();
            pvOptions.setPicker(citystrings);
            if (citystrings.size()>1)pvOptions.show();
        }
    }

    @Override
    public void getBedroomNosSuc(BaseData<BedroomNoBean> baseData) {
        // An empty room list leaves the room field and contractNumber as they were.
        bedroomInfoList = baseData.data.getBedroomInfoList();
        if (bedroomInfoList == null || bedroomInfoList.size() <= 0) {

        } else {
            roomstrings = new ArrayList();
            if (bedroomInfoList != null && bedroomInfoList.size() > 0) {
                for (int i = 0; i < bedroomInfoList.size(); i++) {
                    roomstrings.add(bedroomInfoList.get(i).getBedroomNum());
                }
                // A single room is filled in directly together with its contract number, and the
                // picker opens only for two or more rooms.
                if (roomstrings.size() == 1) {
                    tvHouseNum.setText(roomstrings.get(0));
                    contractNumber = bedroomInfoList.get(0).getContractNumber();
                }
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    BedroomNoBean.bedroomInfoListBean bedroomBean = bedroomInfoList.get(options1);
                    tvHouseNum.setText(bedroomBean.getBedroomNum());
                    // The room picker's index maps back to bedroomInfoList, which must still be
                    // the list the picker was built from.
                    contractNumber = bedroomBean.getContractNumber();
                }
            }).setSubCalSize(13)
                    .setTitleBgColor(getResources().getColor(R.color.divide))
                    .setCancelColor(getResources().getColor(R.color.hint_text_color))
                    .setSubmitColor(getResources().getColor(R.color.yelow_text))
                    .setTextColorCenter(Color.BLACK)
                    .setLineSpacingMultiplier(1.8f)
                    .setCyclic(false, false, false)
                    .setOutSideCancelable(true)
                    .build();
            pvOptions.setPicker(roomstrings);
            if (roomstrings.size() > 1) pvOptions.show();
        }
    }

    /**
     * Builds and shows a three-slot picker each time the time field is tapped.
     */
    private void initTime() {
        //选项1
        times = new ArrayList<>();
        times.add("9:00-13:00");
        times.add("13:00-17:00");
        times.add("17:00-21:00");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvTime.setText(times.get(options1));
                // Slots map to 1, 2 and 3. Picking 13:00-17:00, index 1, sets time_type to 2.
                time_type = options1 + 1;
            }
        }).setSubCalSize(13)
                .setTitleBgColor(getResources().getColor(R.color.divide))
                .setCancelColor(getResources().getColor(R.color.hint_text_color))
                .setSubmitColor(getResources().getColor(R.color.yelow_text))
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(1.8f)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(times);
        pvOptions.show();
    }

    @Override
    public void createWorkOrderSuc(BaseData baseData) {
        btSubmit.setEnabled(true);
        EasyTextButtonDialog easyTextButtonDialog = new EasyTextButtonDialog(mContext, "提交成功", "您的工单已经提交成功，稍后会有客服人员与您联系。请务必保持电话畅通。谢谢！",
                "知道了", "",
                0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                finish();
            }
        }, false);
        easyTextButtonDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are taken all or nothing. With 3 photos already held, choosing 3 more
        // gives 6, which is above 5, so none are added and a limit toast is shown.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Photos have been successfully obtained from the callback
            mSelected = Matisse.obtainResult(data);
            if ((urlList.size() + mSelected.size() > 5)) {
                com.calmeto.utils.Toast.T.showAnimToast(this, "最多5张");
            } else {
                urlList.addAll(mSelected);
                adapter.setList(urlList);
            }

        } else if (requestCode == CAMERA_RESULT && resultCode == RESULT_OK) {
            // 调用照相机返回图像文件
            TimeUtils.getCurrentTime2();
            // The file set when the camera was launched must still exist; otherwise the result is
            // ignored.
            if (mPhotoFile != null && mPhotoFile.exists()) {
                Uri uri = Uri.fromFile(mPhotoFile);
                //获取图片旋转角度（旋转纠正）
                BitmapFactory.Options opt2 = new BitmapFactory.Options();
                opt2.inSampleSize = 1;
                // The raw capture path goes through amendRotatePhoto, and the returned path is
                // decoded. The bitmap is then scaled to exactly 300 by 300 pixels regardless of
                // aspect ratio and written back over mPhotoFile as JPEG at quality 100.
                String filepath = PhotoBitmapUtils.amendRotatePhoto(mPhotoFile.getPath(), AddFixJobActivity.this);
                Bitmap bitmap = BitmapFactory.decodeFile(filepath, opt2);
                //压缩图片
                if (bitmap != null) {
                    Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
                    try {
                        FileOutputStream out = new FileOutputStream(mPhotoFile);
                        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // A size above 4 means five photos are already held, so the new capture is not
                // added to the list.
                if (urlList.size() > 4) {
                    com.calmeto.utils.Toast.T.showAnimToast(this, "最多5张");
                } else {
                    urlList.add(uri);
                    adapter.setList(urlList);
                }
            }
        }
    }

    /**
     * Matisse filter for GIF and MP4 items. An item of those types is refused when it is narrower
     * or shorter than the minimum, or larger than the byte limit.
     */
    class GifSizeFilter extends Filter {
        private int mMinWidth;
        private int mMinHeight;
        private int mMaxSize;

        GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
            mMinWidth = minWidth;
            mMinHeight = minHeight;
            mMaxSize = maxSizeInBytes;
        }

        @Override
        public Set<MimeType> constraintTypes() {
            return new HashSet<MimeType>() {{
                add(MimeType.GIF);
                add(MimeType.MP4);
            }};
        }

        @Override
        public IncapableCause filter(Context context, Item item) {
            // needFiltering is false for items whose type is outside constraintTypes, so those
            // items pass without a size check.
            if (!needFiltering(context, item))
                return null;

            Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
            if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
                // A refusal is reported as a dialog with an empty message.
                return new IncapableCause(IncapableCause.DIALOG, "");
            }
            return null;
        }
    }
}
