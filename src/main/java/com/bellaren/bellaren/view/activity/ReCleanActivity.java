/*
 * Screen for filing a rework order against a cleaning order whose id arrives in the launching
 * intent. On init it asks the presenter for rework reasons, which come back through
 * reworkReasonSuc and fill the picker list. The user then picks a reason, types a description and
 * adds up to five photos from the Matisse gallery or the camera, all held as Uris in urlList. Each
 * change reruns changeBtBg to recolour the submit button, and onClick validates the form before
 * turning urlList into files for presenter.createRecleanOrder; createRecleanOrderSuc then shows a
 * dialog that closes the screen.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.ScreenUtils;
import com.calmeto.views.FullyGridLayoutManager;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.GridImageAdapter;
import com.bellaren.bellaren.interfaces.ReCleanView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ReworkReason;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.presenter.ReCleanPresenter;
import com.bellaren.bellaren.util.MyEngine;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.PhotoUtils;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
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
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 返工工单
 */

public class ReCleanActivity extends BaseActivity<ReCleanView,ReCleanPresenter> implements ReCleanView,View.OnClickListener{

    /**
     * These fields are package-private so the generated ReCleanActivity$$ViewBinder can assign
     * them directly.
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.iv_more1)
    ImageView ivMore1;
    /**
     * Shows the chosen rework reason; empty text is the "no reason yet" test in both the submit
     * check and changeBtBg.
     */
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.reason_rl)
    RelativeLayout reasonRl;
    @Bind(R.id.et_content)
    EditText etContent;
    /**
     * Character counter, rewritten as "n/200" after every edit of etContent.
     */
    @Bind(R.id.tv_much)
    TextView tvMuch;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.bt_submit)
    Button btSubmit;
    /**
     * Display strings that run parallel to dataBeanList, so the same picker index selects the
     * matching entry in both lists.
     */
    private List<String> reasons = new ArrayList<>();
    private String chosedReasom;
    /**
     * Raw reason list from the presenter; it is null until reworkReasonSuc runs.
     */
    private List<ReworkReason> dataBeanList;
    /**
     * Read from the "cleanOrderId" intent extra and passed unchanged to createRecleanOrder.
     */
    private String cleanOrderId;
    private GridImageAdapter adapter;
    /**
     * onActivityResult tells the two result sources apart by these request codes: 999 for the
     * Matisse picker and 100 for the camera.
     */
    private int REQUEST_CODE_CHOOSE = 999;
    private int CAMERA_RESULT=100;
    private List<Uri> mSelected;
    /**
     * Kept across calls to showTuXiang. The back-key handler sets it to null, so the next call
     * builds a new popup.
     */
    private PopupWindow mPopupWindow;
    /**
     * Target file for the camera shot, set before the capture intent starts and read again in
     * onActivityResult.
     */
    private File mPhotoFile;
    private Uri imageUri;
    private String saveDir;
    private static final int REQUECT_CODE_SDCARD = 10;
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    /**
     * The one list of chosen photo Uris, shown by the adapter and submitted. Its five-photo cap is
     * checked in onActivityResult and also set on the adapter through setSelectMax.
     */
    private List<Uri> urlList = new ArrayList<>();
    /**
     * Cleared and refilled from urlList on each submit, in the same order.
     */
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Content of the picked ReworkReason, sent as the reason argument of createRecleanOrder; null
     * until a reason is picked.
     */
    private String content;

    /**
     * Runs when the adapter's add cell is tapped. type and bigPos are not used; permissions are
     * requested again on every tap.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String type, int bigPos) {

            // request emits a single result that is true only when all three are granted.
            new RxPermissions((ReCleanActivity) mContext).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // Any denial shows the settings hint.
                            if (granted) {
                                // Opens the bottom sheet for choosing between camera and gallery.
                                showTuXiang();
                            } else {
                                // 用户拒绝了其中某项权限
                                showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        }
                    });
        }
    };
    private GridImageAdapter.onDelPicClickListener onDelPicClickListener = new GridImageAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(String type, int position, int bigPos) {

            // position is an index into urlList, so later photos shift down by one. Re-setting the
            // list and notifying the whole adapter redraws every cell.
            urlList.remove(position);
            adapter.setList(urlList);
            adapter.notifyDataSetChanged();
            // Recolours the button, since removing the last photo breaks one of its conditions.
            changeBtBg();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reclean;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        navBar.showBack();
        navBar.setTitle("新增工单");
        // With external storage mounted, photos go under the external cache, e.g.
        // <externalCache>/temp_image; otherwise under the internal cache. The directory itself is
        // only created later, in showTuXiang.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            saveDir = getExternalCacheDir().getAbsolutePath() + "/temp_image";
        } else {
            saveDir = getCacheDir().getAbsolutePath() + "/temp_image";
        }
        cleanOrderId = this.getIntent().getStringExtra("cleanOrderId");
        // Until reworkReasonSuc fills reasons, tapping reasonRl shows nothing, because the picker
        // only opens when reasons is non-empty.
        choseReason();
        initView();
        initListener();
    }

    private void initView() {

        // Four-column grid. Nested scrolling is off so the grid scrolls with the page instead of
        // on its own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(manager);
        recycleView.setNestedScrollingEnabled(false);
        adapter = new GridImageAdapter(this, onAddPicClickListener, onDelPicClickListener, "3");
        // Every later change to urlList is followed by another setList call, so the adapter keeps
        // showing the current list.
        adapter.setList(urlList);
        adapter.setSelectMax(5);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Rebuilt from urlList on every tap; the preview opens at the tapped thumbnail.
                mThumbViewInfoList.clear();
                if (urlList.size() > 0) {

                    for (int i=0;i<urlList.size();i++){
                        mThumbViewInfoList.add(new UserViewInfo(PhotoUtils.getRealFilePath(ReCleanActivity.this,urlList.get(i))));
                    }
                    //图片查看
                    GPreviewBuilder
                            .from(ReCleanActivity.this)
                            .to(CustomActivity.class)
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(position)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
        }
        });
    }

    private void choseReason() {

        presenter.reworkReason();
    }

    @Override
    protected ReCleanPresenter createPresenter() {
        return new ReCleanPresenter();
    }

    /**
     * Stores data as it arrives and rebuilds reasons from each entry's getContent, keeping index i
     * the same in both lists. Null or empty data leaves reasons empty, so the picker stays closed.
     */
    @Override
    public void reworkReasonSuc(List<ReworkReason> data) {

        dataBeanList = data;
        reasons.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                reasons.add(data.get(i).getContent());
            }
        }
    }

    private void initListener() {

        // Both clicks go to this activity's onClick, which switches on the view id.
        btSubmit.setOnClickListener(this);
        reasonRl.setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recolours the button on every keystroke.
                changeBtBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Counts every character, spaces included: 12 typed characters show "12/200".
                tvMuch.setText(s.toString().length() + "" + "/200");
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back_ll:
                finish();
                break;
            case R.id.bt_submit:

                // Checks run in order and stop at the first failure: reason chosen, description
                // non-empty, trimmed description at least 5 characters, at least one photo. For
                // example, "  abc  " passes the empty check but trims to 3, so it gets the 5-200
                // character message.
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {

                    showToast("请选择返工原因");
                } else if (TextUtils.isEmpty(etContent.getText().toString())) {

                    showToast("请输入问题及描述");
                } else if (etContent.getText().toString().trim().length()<5){
                    showToast("请输入5-200字问题描述");
                } else {
                    // Cleared first so a repeated tap does not send the previous attempt's files
                    // again.
                    files.clear();
                    if (urlList!=null && urlList.size()>0){
                        for (int n=0;n<urlList.size();n++){
                            File file = PhotoUtils.getFileByUri(urlList.get(n), ReCleanActivity.this);
                            files.add(file);
                        }
                        // Sends the photo files, the picked reason's content, the untrimmed
                        // description and cleanOrderId.
                        presenter.createRecleanOrder(files, "" + content, etContent.getText().toString(), cleanOrderId);
                    }else {
                        showToast("请上传问题图片");
                    }

                }
                break;
            // A new picker is built on each tap, reading the current reasons list.
            case R.id.reason_rl:

                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        chosedReasom = reasons.get(options1);
                        content = dataBeanList.get(options1).getContent();
                        tvAddress.setText(chosedReasom);
                        changeBtBg();
                    }
                })
                        .setSubCalSize(13)
                        .setTitleBgColor(getResources().getColor(R.color.divide))
                        .setCancelColor(getResources().getColor(R.color.color_999))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                        .setLineSpacingMultiplier(1.8F)
                        .setCyclic(false, false, false)
                        .setOutSideCancelable(true)
                        .build();

                // The picker is only shown once reasons have been loaded.
                if (reasons.size() > 0) {

                    pvOptions.setPicker(reasons);
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * Changes only the colour; the button stays clickable, and onClick does its own checks. The
     * highlight needs a reason, a raw description longer than 5 characters (so 6 is the shortest)
     * and at least one photo.
     */
    private void changeBtBg() {

        if (!TextUtils.isEmpty(tvAddress.getText().toString()) && !TextUtils.isEmpty(etContent.getText().toString())
                && etContent.getText().toString().length()>5  && urlList.size() > 0) {
            btSubmit.setBackgroundColor(getResources().getColor(R.color.color_F5DD38));
        }else {
            btSubmit.setBackgroundColor(getResources().getColor(R.color.color_F5D338));
        }
    }

    /**
     * Shows a 150dp-high bottom popup with take-photo, choose-photo and cancel buttons, and dims
     * the window to 0.4 alpha while it is open.
     */
    private void showTuXiang() {

        View mpopview = LayoutInflater.from(this).inflate(
                R.layout.layout_login_choose_photo, null);
        // An existing popup is reused rather than rebuilt.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mpopview,
                    RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(this,150), true);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        ColorDrawable cd = new ColorDrawable(0x0000);
        mPopupWindow.setBackgroundDrawable(cd);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.alpha = 0.4f;
        getWindow().setAttributes(windowParams);

        Button mbuttonTakePhoto = (Button) mpopview.findViewById(R.id.button_take_photo);
        Button mbuttonChoicePhoto = (Button) mpopview.findViewById(R.id.button_choice_photo);
        Button mbuttonChoicecannce = (Button) mpopview.findViewById(R.id.button_choice_cancer);
        // Every way the popup closes restores full window alpha; the explicit onDismiss calls set
        // the same value again.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1; //0.0-1.0
                getWindow().setAttributes(lp);
            }
        });
        // Back closes the popup and drops the reference, so the next showTuXiang builds a new one.
        mpopview.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isKeyBack = false;
                if (keyCode == event.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                    onDismiss();
                    mPopupWindow = null;
                    return isKeyBack = true;
                }
                return isKeyBack;
            }
        });

        // Only JPEG, PNG and GIF can be picked from the gallery.
        final EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF);
        mbuttonChoicePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Allows up to 5 picks per launch no matter how many photos are already held;
                // onActivityResult enforces the total. GIFs go through GifSizeFilter with a
                // 320x320 minimum and a 5 * Filter.K * Filter.K byte maximum. The result comes
                // back with REQUEST_CODE_CHOOSE.
                Matisse.from(ReCleanActivity.this)
                        .choose(mimeTypes, false)
                        .countable(true)
                        .maxSelectable(5)
                        .maxOriginalSize(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, "com.bellaren.bellaren.fileprovider"))
                        .imageEngine(new MyEngine())
                        .forResult(REQUEST_CODE_CHOOSE);

                onDismiss();
            }
        });

        // Creates saveDir before the camera writes into it.
        File savePath = new File(saveDir);
        if (!savePath.exists()) {

            savePath.mkdirs();
        }

        mbuttonTakePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {


                    // The name is current milliseconds plus "icon.jpg". Deleting and then creating
                    // the file leaves an empty file for the camera to fill.
                    mPhotoFile = new File(saveDir, System.currentTimeMillis()
                            + "icon.jpg");
                    mPhotoFile.delete();
                    if (!mPhotoFile.exists()) {
                        try {
                            mPhotoFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplication(), "照片创建失败!",
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        //如果在Android7.0以上,使用FileProvider获取Uri
                        imageUri = FileProvider.getUriForFile(ReCleanActivity.this, "com.bellaren.bellaren.fileprovider", mPhotoFile);
                    }else{
                        imageUri = Uri.fromFile(mPhotoFile);
                    }
                    // The camera writes the full image to imageUri instead of returning a bitmap
                    // in the result.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra("return-data", false);//是否是直接返回bitmap  false将不返回照片
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, CAMERA_RESULT);
                    onDismiss();
                } else {
                    Toast.makeText(ReCleanActivity.this, "sdcard无效或没有插入!",
                            Toast.LENGTH_SHORT).show();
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
     * Restores full window alpha after the popup's dimming; the popup's dismiss listener does the
     * same.
     */
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    //选择图片及拍照回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery batch is all or nothing: 3 held + 3 picked = 6 > 5 gives the toast and adds
        // none, while 3 + 2 adds both.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            if (urlList.size() + mSelected.size() > 5) {

                showToast("最多5张");
            } else {
                urlList.addAll(mSelected);
                adapter.setList(urlList);
            }
            // Runs after either outcome so the button colour matches the current list.
            changeBtBg();
        } else if (requestCode == CAMERA_RESULT && resultCode == RESULT_OK) {

            TimeUtils.getCurrentTime2();

            if(mPhotoFile!=null && mPhotoFile.exists()){

                Uri uri = Uri.fromFile(mPhotoFile);
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inSampleSize = 1;
                // The photo is decoded at full size from the path amendRotatePhoto returns.
                String filepath = PhotoBitmapUtils.amendRotatePhoto(mPhotoFile.getPath(), this);
                Bitmap bitmap = BitmapFactory.decodeFile(filepath,bitmapOptions);

                if (bitmap != null) {
                    // Scaled to exactly 300x300, ignoring aspect ratio, and written back over
                    // mPhotoFile as JPEG at quality 100. If decoding gives null, the file stays as
                    // the camera wrote it.
                    Bitmap bmpCompressed = Bitmap.createScaledBitmap(
                            bitmap, 300, 300, true);
                    try {
                        FileOutputStream bos = new FileOutputStream(
                                mPhotoFile);
                        bmpCompressed.compress(Bitmap.CompressFormat.JPEG, 100,
                                bos);

                        bos.flush();
                        bos.close();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }

                // More than 4 held means 5 already: with 4 held, the shot becomes the fifth; with
                // 5 held, it is refused.
                if (urlList.size() > 4) {

                    showToast("最多5张");
                } else {
                    urlList.add(uri);
                    adapter.setList(urlList);
                }

                changeBtBg();
            }
        }
    }

    /**
     * Matisse applies this only to item types that needFiltering matches against constraintTypes
     * (GIF and MP4). Returning null accepts an item; returning an IncapableCause rejects it.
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
            if (!needFiltering(context, item))
                return null;

            // Reads the image bounds from the content Uri. The item is rejected if it is narrower
            // or shorter than the minimum, or bigger than mMaxSize bytes, e.g. a 200x400 GIF fails
            // on width.
            Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
            if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
                return new IncapableCause(IncapableCause.DIALOG, "");
            }
            return null;
        }
    }

    @Override
    public void createRecleanOrderSuc(BaseData baseData) {

        // One-button dialog with an empty second label. Only the positive answer closes the
        // activity.
        new EasyTextButtonDialog(mContext, "提示", "该保洁工单已生成返工单，请耐心等待保洁人员上门处理，给您带来不便敬请谅解", "我知道了",
                "", 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {


                if (isPositive) {
                    finish();
                }
            }
        }, true).show();
    }

}
