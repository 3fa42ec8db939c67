/*
 * Collects an authentication request (name, city, company, an optional code and a photo of a
 * credential) and submits it to the server. onCreate parses an earlier submission passed in as
 * JSON, fills the form from it, loads the city list and then attaches listeners. After each input
 * change the same completeness check runs again and enables or greys out the submit button. Photos
 * come from the camera or the gallery after a runtime permission round; they are downscaled,
 * compressed to JPEG in the cache directory and uploaded, and the returned URL is kept in
 * photourl. Submitting creates a new record, or resubmits the earlier one when it carries a
 * nonzero id.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.Toast.T;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.ListCityBean;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;
import com.bellaren.bellaren.moudle.bean.SubimtBigCustomBean;
import com.bellaren.bellaren.moudle.bean.UpYunFileBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.ScreenUtils;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in the bound views plus cityId, companyId, photourl and showCodeFlag. The
 * submit request reads all of them at click time, so any path that changes one of them should run
 * the completeness check again.
 */
public class QiYURenZhengActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.what_tv)
    TextView whatTv;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_line)
    LinearLayout llLine;
    @Bind(R.id.notice_iv)
    TextView noticeIv;
    @Bind(R.id.shiming_ll)
    RelativeLayout shimingLl;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.ll_adress)
    LinearLayout llAdress;
    @Bind(R.id.compny_tv)
    TextView compnyTv;
    @Bind(R.id.ll_compny)
    LinearLayout llCompny;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.iv_card)
    ImageView ivCard;
    @Bind(R.id.rl_card)
    RelativeLayout rlCard;
    @Bind(R.id.submit_bt)
    Button submitBt;
    /**
     * Created only when null and reused after that. The back-key handler sets it to null, so the
     * next showTouxiangDialog call builds a new window.
     */
    private PopupWindow mPopupWindow;
    /**
     * Only destoryImage touches this bitmap: it recycles it and clears it when it is set.
     */
    private Bitmap photo;
    private Uri uriFromFile;
    private Uri imageUri;
    /**
     * The file the camera app writes into. It is set just before capture starts and read when
     * CAMERA_RESULT comes back, so it has to keep its value across that round trip.
     */
    private File mPhotoFile;

    private File file2;
    /**
     * CAMERA_RESULT and RESULT_LOAD_IMAGE tell camera results apart from gallery results in
     * onActivityResult. The company search uses the literal request code 0 instead.
     */
    private int CAMERA_RESULT = 100;
    private int RESULT_LOAD_IMAGE = 200;
    private static final int REQUEST_IMAGE = 1000;
    public static final int REQUEST_CODE = 0;
    /**
     * Folder for camera capture files. initData picks the external cache when storage is mounted
     * and the internal cache otherwise; showTouxiangDialog creates the folder if it is missing.
     */
    private String saveDir;
    /**
     * When true, the code row is shown and the code becomes a required field. It is set from
     * fromWeb, then overwritten by infoBean in initView, and again by each company search result.
     */
    private boolean showCodeFlag;
    /**
     * Sent together with the city name. It comes from infoBean, from the first entry of the
     * default city list, or from the picker.
     */
    private int cityId;
    /**
     * cityData and citystrings share index order, so a picker position maps straight back to its
     * city bean.
     */
    private List<ListCityBean.DataBean> cityData;
    private ArrayList<String> citystrings;
    private String companyName;
    /**
     * URL of the uploaded credential image. While it is empty, the submit button stays disabled.
     */
    private String photourl;
    /**
     * Fixed at 49 when the screen is opened from the web. Otherwise it comes from infoBean or from
     * the search result, which gives 0 when the extra is absent.
     */
    private int companyId;
    /**
     * Progress dialog shared by every request. Each callback shows it in onStart and dismisses it
     * in onFinish.
     */
    private SweetAlertDialog dialog;
    private SubimtBigCustomBean.DataBean submitData;
    private String certificationMark;
    private String info;
    private LoginBean loginbean;
    /**
     * A snapshot taken in onCreate; the submit handler checks this value and does not ask
     * MyApplication again.
     */
    private boolean isLogin;
    private InputMethodManager imm;
    private DisplayMetrics dm;
    private boolean fromWeb;
    /**
     * An earlier submission used to fill the form. It is null when there is no "info" extra, and a
     * nonzero id turns submitting into resubmitting.
     */
    private ShowAuthenticationBean infoBean;
    private static final int REQUECT_CODE_SDCARD = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiyurenzheng);
        ButterKnife.bind(this);
        titleTv.setText("企寓权益");
        // The button starts disabled; initView decides its real state once the fields are filled.
        submitBt.setEnabled(false);
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍后");
        Intent intent = getIntent();
        info = intent.getStringExtra("info");
        // Gson returns null for a null JSON string, so a missing extra leaves infoBean null and
        // the form starts empty.
        infoBean = new Gson().fromJson(info, ShowAuthenticationBean.class);
        fromWeb = intent.getBooleanExtra("fromWeb", false);
        // From the web, the code becomes required and the company is fixed to a preset name and
        // id. Disabling the company row blocks the search from replacing them. initView still
        // overwrites all three when infoBean exists.
        if (fromWeb) {
            showCodeFlag = true;
            compnyTv.setText("示例单位服务中心");
            companyId = 49;
            llCompny.setEnabled(false);

        } else {
            showCodeFlag = false;
        }
        loginbean = MyApplication.getLoginBean();
        // When the user is logged out, this logs out, opens the main screen and calls finish().
        // finish() does not end this method, so the three init calls below still run.
        if (MyApplication.hasLogin()) {
            isLogin = true;
        } else {
            isLogin = false;
            Toast.makeText(QiYURenZhengActivity.this, "个人信息有误，请重新登录", Toast.LENGTH_SHORT).show();
            Intent intentk = new Intent(QiYURenZhengActivity.this, MainActivity.class);
            MyApplication.loginOut(QiYURenZhengActivity.this);
            startActivity(intentk);
            finish();
        }
        // initView fills the fields before initLisner attaches the text watchers, so filling in
        // data fires no watcher (no analytics event and no check); initView runs its own check
        // instead.
        initView();
        initData();
        initLisner();
    }

    private void initView() {
        // Values from the earlier submission, including showCodeFlag, the company name and
        // companyId, replace anything onCreate set from fromWeb.
        if (infoBean != null) {
            showCodeFlag = infoBean.isShowCodeFlag();
            etName.setText(infoBean.getName());
            compnyTv.setText(infoBean.getCompanyName());
            addressTv.setText(infoBean.getCityName());
            cityId = infoBean.getCityId();
            companyId = infoBean.getCompanyId();
            // Only the first URL is used. It goes into photourl, so a photo the user does not
            // change still counts as present.
            if (infoBean.getAuthenticationDataUrls() != null && infoBean.getAuthenticationDataUrls().size() > 0) {
                photourl = infoBean.getAuthenticationDataUrls().get(0);
                Glide.with(this)
                        .load(infoBean.getAuthenticationDataUrls().get(0))
                        .into(ivCard);
            }
        } else {
            // With no earlier data the button is greyed here; the check below computes the same
            // state again anyway.
            submitBt.setEnabled(false);
            submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            submitBt.setTextColor(getResources().getColor(R.color.white));

        }
        // This completeness rule repeats in the watchers, the company result and both upload
        // callbacks: name, city text, company text and photourl must be non-empty, and so must the
        // code when showCodeFlag is true. Example: a form filled from earlier data with everything
        // but a code, while showCodeFlag is true, stays disabled until the user types a code.
        if (showCodeFlag) {
            llCode.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(addressTv.getText().toString())
                    && !TextUtils.isEmpty(photourl) && !TextUtils.isEmpty(compnyTv.getText().toString())
                    && !TextUtils.isEmpty(etName.getText().toString())
                    ) {
                submitBt.setEnabled(true);
                submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

            } else {
                submitBt.setEnabled(false);
                submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                submitBt.setTextColor(getResources().getColor(R.color.white));
            }

        } else {
            // The hidden code is cleared because submitting always sends the etCode text; an old
            // value would otherwise go along with the request.
            llCode.setVisibility(View.GONE);
            etCode.setText("");
            if (!TextUtils.isEmpty(addressTv.getText().toString()) && !TextUtils.isEmpty(photourl)
                    && !TextUtils.isEmpty(compnyTv.getText().toString())
                    && !TextUtils.isEmpty(etName.getText().toString())
                    ) {
                submitBt.setEnabled(true);
                submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

            } else {
                submitBt.setEnabled(false);
                submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                submitBt.setTextColor(getResources().getColor(R.color.white));

            }
        }


    }

    private void initData() {

        // saveDir is used only for camera capture files; processed images are written elsewhere.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) { // 优先保存到SD卡中
            saveDir = getExternalCacheDir().getAbsolutePath() + "/temp_image";

        } else {// 如果SD卡不存在或无法使用，则进行内存存储
            saveDir = getCacheDir().getAbsolutePath() + "/temp_image";
        }
        // false loads the default list without a picker and only fills in the first city when none
        // is shown yet.
        initCityData(false);

    }

    /**
     * Fetches the cities on every call. isShow picks the URL and decides whether a picker opens
     * once the response arrives. A failed load only shows a toast, and the picker never opens
     * before the data is in.
     */
    private void initCityData(final boolean isShow) {
        String cityUrl;
        if (isShow) {
            cityUrl = Urls.LISTCITY;
        } else {
            cityUrl = Urls.LISTCITYDEFAULTVALUE;
        }

        HttpUtils.getListCity(this, cityUrl, new BaseHttpRequestCallback<ListCityBean>() {
            @Override
            protected void onSuccess(ListCityBean listCityBean) {
                super.onSuccess(listCityBean);
                // Both 200 and 0 count as success; any other code is ignored and shows no message.
                if (listCityBean.getCode() == 200 || listCityBean.getCode() == 0) {
                    cityData = listCityBean.getData();
                    // A successful load selects the first city only when none is shown yet, so a
                    // city restored from infoBean stays.
                    if (cityData != null && cityData.size() > 0 && TextUtils.isEmpty(addressTv.getText())) {
                        cityId = cityData.get(0).getId();
                        addressTv.setText(cityData.get(0).getName());
                    }
                    // Rebuilt on each response, so the names stay aligned by index with cityData.
                    citystrings = new ArrayList<>();
                    if (cityData != null && cityData.size() > 0) {
                        for (int i = 0; i < cityData.size(); i++) {
                            citystrings.add(cityData.get(i).getName());

                        }
                    }
                    // The picker opens only for a user tap on the city row, never for the silent
                    // load.
                    if (isShow) {
                        //条件选择器
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(QiYURenZhengActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                ListCityBean.DataBean dataBean = cityData.get(options1);
                                // options1 indexes citystrings, which has the same order as
                                // cityData. Only the first level is used because the picker gets a
                                // single list.
                                addressTv.setText(dataBean.getName());
                                cityId = cityData.get(options1).getId();
                            }
                        })

                                .setSubCalSize(13)
                                .setTitleBgColor(getResources().getColor(R.color.divide))
                                .setCancelColor(getResources().getColor(R.color.hint_text_color))
                                .setSubmitColor(getResources().getColor(R.color.yelow_text))
                                .setTextColorCenter(0xff000000)
                                .setLineSpacingMultiplier(1.8f)
                                .setCyclic(false, false, false)
                                .setOutSideCancelable(true)
                                .build();

                        // setPicker with one list gives a single-column picker.
                        pvOptions.setPicker(citystrings);
                        pvOptions.show();
                    }


                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                T.showAnimErrorToast(QiYURenZhengActivity.this, "服务器异常");

            }
        });

    }

    private void initLisner() {
        backLl.setOnClickListener(this);
        submitBt.setOnClickListener(this);
        whatTv.setOnClickListener(this);
        llAdress.setOnClickListener(this);
        llCompny.setOnClickListener(this);
        rlCard.setOnClickListener(this);
        // Each edit of the name fires an analytics event in beforeTextChanged, so typing a name
        // logs one event per change.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                MyApplication.getInstance().collData(QiYURenZhengActivity.this, BupEnum.BUP_APP_CODE_396, "", "");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After each name change the completeness rule runs again, and it honours
                // showCodeFlag.
                if (showCodeFlag){
                if (!TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(addressTv.getText().toString())
                        && !TextUtils.isEmpty(photourl) && !TextUtils.isEmpty(compnyTv.getText().toString())
                        && !TextUtils.isEmpty(etName.getText().toString())
                        ) {
                    submitBt.setEnabled(true);
                    submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                    submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                } else {
                    submitBt.setEnabled(false);
                    submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                    submitBt.setTextColor(getResources().getColor(R.color.white));
                }
            }else {
                    if (!TextUtils.isEmpty(addressTv.getText().toString()) && !TextUtils.isEmpty(photourl)
                            && !TextUtils.isEmpty(compnyTv.getText().toString())
                            && !TextUtils.isEmpty(etName.getText().toString())
                            ) {
                        submitBt.setEnabled(true);
                        submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                        submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                    } else {
                        submitBt.setEnabled(false);
                        submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                        submitBt.setTextColor(getResources().getColor(R.color.white));

                    }

                }
            }
        });
        // This watcher always requires the code and does not look at showCodeFlag. It fires on
        // every code change, including the setText("") in onActivityResult.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(addressTv.getText().toString())
                        && !TextUtils.isEmpty(photourl) && !TextUtils.isEmpty(compnyTv.getText().toString())
                        && !TextUtils.isEmpty(etName.getText().toString())
                        ) {
                    submitBt.setEnabled(true);
                    submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                    submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                } else {
                    submitBt.setEnabled(false);
                    submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                    submitBt.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler for every clickable view, dispatched by view id.
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_bt:
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_400, "", "");
                // Uses the login state captured in onCreate.
                if (isLogin) {
                    // An earlier record with a nonzero id is resubmitted under that id. With no
                    // infoBean, or an id of 0, a new request is created.
                    if (infoBean != null && infoBean.getId() != 0) {
                        // All form values are read at click time; the user id and token come from
                        // MyApplication.
                        HttpUtils.reSubmitAuthentication(this, Urls.RESUBMITAUTHENTICATION, MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token,
                                etCode.getText().toString(), addressTv.getText().toString(), cityId, compnyTv.getText().toString(), companyId, etName.getText().toString(),
                                photourl, infoBean.getId(), new BaseHttpRequestCallback<SubimtBigCustomBean>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // The shared progress dialog shows during the request and
                                        // is dismissed in onFinish.
                                        dialog.show();
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    protected void onSuccess(SubimtBigCustomBean info) {
                                        super.onSuccess(info);
                                        if (info != null) {
                                            // On 0 or 200 this opens the result screen with the
                                            // returned data and finishes, so Back does not return
                                            // to the filled form.
                                            if (info.getCode() == 0 || info.getCode() == 200) {
                                                submitData = info.getData();
                                                Intent intent = new Intent(QiYURenZhengActivity.this, BigCustomResultActivity.class);
                                                intent.putExtra("data", submitData);
                                                startActivity(intent);
                                                finish();

                                            } else {
                                                // -400 opens a prompt to complete real-name
                                                // verification. The positive button opens
                                                // RealNameActivity with the flag "y", and this form
                                                // stays open behind it.
                                                if (info.getCode() == -400) {
                                                    new CenterMSGDialog(QiYURenZhengActivity.this, "实名认证提示", "请先实名认证", "去认证", "取消", 23, new CenterMSGDialog.OnDialogButtonClickListener() {
                                                        @Override
                                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                                            if (isPositive) {
                                                                Intent intent = new Intent(QiYURenZhengActivity.this, RealNameActivity.class);
                                                                intent.putExtra("isfromPersonFragment", "y");
                                                                startActivity(intent);
                                                            }
                                                        }
                                                    }, true).show();

                                                } else {
                                                    // Any other code shows the message the server sent
                                                    // back.
                                                    T.showAnimErrorToast(QiYURenZhengActivity.this, info.getMessage());
                                                }
                                            }

                                        } else {
                                            T.showAnimErrorToast(QiYURenZhengActivity.this, "服务器异常");

                                        }

                                    }

                                    @Override
                                    public void onFailure(int errorCode, String msg) {
                                        super.onFailure(errorCode, msg);
                                        T.showAnimErrorToast(QiYURenZhengActivity.this, "服务器异常");
                                    }
                                });

                    } else {
                        // Same fields as the resubmit call, but without a record id, so the server
                        // creates a new entry.
                        HttpUtils.submitAuthentication(this, Urls.SUBMITAUTHENTICATION, MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token,
                                etCode.getText().toString(), addressTv.getText().toString(), cityId, compnyTv.getText().toString(), companyId, etName.getText().toString(),
                                photourl, new BaseHttpRequestCallback<SubimtBigCustomBean>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        dialog.show();
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    protected void onSuccess(SubimtBigCustomBean info) {
                                        super.onSuccess(info);
                                        if (info != null) {
                                            if (info.getCode() == 0 || info.getCode() == 200) {
                                                submitData = info.getData();
                                                Intent intent = new Intent(QiYURenZhengActivity.this, BigCustomResultActivity.class);
                                                intent.putExtra("data", submitData);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                if (info.getCode() == -400) {
                                                    new CenterMSGDialog(QiYURenZhengActivity.this, "实名认证提示", "请先实名认证", "去认证", "取消", 23, new CenterMSGDialog.OnDialogButtonClickListener() {
                                                        @Override
                                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                                            if (isPositive) {
                                                                Intent intent = new Intent(QiYURenZhengActivity.this, RealNameActivity.class);
                                                                intent.putExtra("isfromPersonFragment", "y");
                                                                startActivity(intent);
                                                            }
                                                        }
                                                    }, true).show();

                                                } else {
                                                    T.showAnimErrorToast(QiYURenZhengActivity.this, info.getMessage());
                                                }

                                            }
                                        } else {
                                            T.showAnimErrorToast(QiYURenZhengActivity.this, "服务器异常");

                                        }
                                    }

                                    @Override
                                    public void onFailure(int errorCode, String msg) {
                                        super.onFailure(errorCode, msg);
                                        T.showAnimErrorToast(QiYURenZhengActivity.this, "服务器异常");
                                    }
                                });
                    }

                } else {
                    // Same logout-and-leave path as onCreate.
                    Toast.makeText(QiYURenZhengActivity.this, "个人信息有误，请重新登录", Toast.LENGTH_SHORT).show();
                    Intent intentk = new Intent(QiYURenZhengActivity.this, MainActivity.class);
                    MyApplication.loginOut(QiYURenZhengActivity.this);
                    startActivity(intentk);
                    finish();
                }

                break;
            case R.id.what_tv:
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_395, "", "");
                Intent intent = new Intent(QiYURenZhengActivity.this, QuanyiActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_adress:
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_397, "", "");
                // Hides the keyboard that the name field opened before the picker covers the
                // screen.
                imm = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etName
                        .getWindowToken(), 0);
                // Loads the city list again on every tap, then opens the picker.
                initCityData(true);
                break;
            case R.id.ll_compny:
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_398, "", "");
                imm = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etName
                        .getWindowToken(), 0);
                Intent intent2 = new Intent(QiYURenZhengActivity.this, CompanySearchActivity.class);
                // Request code 0 is handled at the top of onActivityResult; a result code of 1 for
                // it closes this form.
                startActivityForResult(intent2, 0);
                break;
            case R.id.rl_card:
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_399, "", "");
                // The photo popup opens only after the permission callback has confirmed all three
                // permissions.
                askPermisson();
                break;
            default:
                break;
        }
    }

    private void askPermisson() {
        RxPermissions permissions = new RxPermissions(QiYURenZhengActivity.this);
        // requestEach emits one Permission per name in the order requested, and accept handles
        // each one separately.
        permissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Granted opens the popup once, on the last answer, when all three are
                        // granted. Denied with a rationale available only shows a toast. Denied for
                        // good offers the settings page.
                        if (permission.granted) {
                            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name)
                                    && permissions.isGranted(Manifest.permission.CAMERA)
                                    && permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showTouxiangDialog();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            T.showAnimToast(QiYURenZhengActivity.this, "未获取拍照或相册权限，上传证件功能将无法使用，在设置中将该功能打开后才可正常使用");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            new MaterialDialog.Builder(QiYURenZhengActivity.this)
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(QiYURenZhengActivity.this, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // The negative button opens the system permission page
                                            // through PermissionPageUtils; the positive button
                                            // only dismisses the dialog.
                                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(
                                                    QiYURenZhengActivity.this);
                                            permissionPageUtils.jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(QiYURenZhengActivity.this, R.color.color_4C87FF))
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the company search. On RESULT_OK the intent is expected to carry the extras
        // read below.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            companyName = data.getStringExtra("companyname");
            compnyTv.setText(companyName);
            // Defaults to 0 when the search leaves the id out.
            companyId = data.getIntExtra("companyid", 0);
            // Defaults to false, which hides and clears the code row.
            showCodeFlag = data.getBooleanExtra("showCodeFlag", false);
            if (showCodeFlag) {
                llCode.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(addressTv.getText().toString())
                        && !TextUtils.isEmpty(photourl) && !TextUtils.isEmpty(compnyTv.getText().toString())
                        && !TextUtils.isEmpty(etName.getText().toString())
                        ) {
                    submitBt.setEnabled(true);
                    submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                    submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                } else {
                    submitBt.setEnabled(false);
                    submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                    submitBt.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                llCode.setVisibility(View.GONE);
                // This setText("") fires the etCode watcher, which disables the button because the
                // code is now empty. The check right after it then sets the final state, so the
                // two steps must stay in this order.
                etCode.setText("");
                if (!TextUtils.isEmpty(addressTv.getText().toString()) && !TextUtils.isEmpty(photourl)
                        && !TextUtils.isEmpty(compnyTv.getText().toString())
                        && !TextUtils.isEmpty(etName.getText().toString())
                        ) {
                    submitBt.setEnabled(true);
                    submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                    submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                } else {
                    submitBt.setEnabled(false);
                    submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                    submitBt.setTextColor(getResources().getColor(R.color.white));
                }

            }

        }
        // From here one chain handles camera, then gallery, then a company result of 1. RESULT_OK
        // for request 0 never reaches the last branch, because that branch also requires result
        // code 1.
        if (requestCode == CAMERA_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                String currentTime = TimeUtils.getCurrentTime2();
                // A capture whose file is missing is dropped without a message.
                if (mPhotoFile != null && mPhotoFile.exists()) {
                    Uri imageUri = Uri.fromFile(mPhotoFile);
                    // Decoding uses the path that amendRotatePhoto returns, not mPhotoFile's own
                    // path.
                    String filepath = PhotoBitmapUtils.amendRotatePhoto(mPhotoFile.getPath(), QiYURenZhengActivity.this);
                    dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    float hh = dm.heightPixels;
                    float ww = dm.widthPixels;
                    // A first decode reads only the bounds. With inJustDecodeBounds set,
                    // decodeFile returns null and fills in outWidth and outHeight.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    Bitmap bitmap = BitmapFactory.decodeFile(filepath, opts);
                    opts.inJustDecodeBounds = false;
                    int w = opts.outWidth;
                    int h = opts.outHeight;
                    int size = 0;

                    // The sample size is 1 when the image fits the screen. Otherwise the longer
                    // side is divided by the matching screen side and rounded up to a power of
                    // two. Example: 4000x3000 on a 1080x1920 screen gives 4000/1080 ≈ 3.70, log2 ≈
                    // 1.89, ceil 2, size 4, so it decodes to about 1000x750.
                    if (w <= ww && h <= hh) {
                        size = 1;
                    } else {
                        double scale = w >= h ? w / ww : h / hh;
                        double log = Math.log(scale) / Math.log(2);
                        double logCeil = Math.ceil(log);
                        size = (int) Math.pow(2, logCeil);
                    }


                    opts.inSampleSize = size;
                    // Null when the file cannot be decoded; nothing is then uploaded and no
                    // message appears.
                    Bitmap sourceBitmap = BitmapFactory.decodeFile(filepath, opts);
                    if (sourceBitmap != null) {
                        // The output goes to the external cache under a name built from TimeUtils'
                        // current time, apart from saveDir.
                        File file = new File(getExternalCacheDir().getAbsolutePath());
                        file.mkdirs();
                        File newFile = new File(getExternalCacheDir(), currentTime + ".jpg");
                        int options = 100;
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                        // 5242880 bytes is 5 MiB. Each pass re-encodes and only then lowers the
                        // quality, so the qualities tried run 100, 100, 80, 60 and so on until the
                        // bytes fit.
                        while (baos.toByteArray().length > 5242880) {
                            baos.reset();
                            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                            options -= 20;
                        }
                        try {
                            // A write failure is only logged; the upload still goes ahead with
                            // whatever the file holds.
                            baos.writeTo(new FileOutputStream(newFile));
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                baos.flush();
                                baos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Uploads with the user's id and token. On success the returned URL
                        // becomes photourl, the image is shown and the completeness rule runs
                        // again.
                        HttpUtils.uploadYunFile(QiYURenZhengActivity.this, Urls.UPLOADYUNFILE, newFile, MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token, new BaseHttpRequestCallback<UpYunFileBean>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                dialog.show();
                            }

                            @Override
                            protected void onSuccess(UpYunFileBean baseInfoBean) {
                                super.onSuccess(baseInfoBean);
                                if (baseInfoBean != null) {
                                    // The upload counts only with code 0 or 200 and non-null data.
                                    // Any other reply leaves photourl unchanged and shows nothing.
                                    if ((baseInfoBean.getCode() == 0 || baseInfoBean.getCode() == 200) && baseInfoBean.getData() != null) {
                                        photourl = baseInfoBean.getData().getUrl();
                                        Glide.with(QiYURenZhengActivity.this)
                                                .load(baseInfoBean.getData().getUrl())
                                                .into(ivCard);
                                        if (showCodeFlag) {
                                            if (!TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(addressTv.getText().toString())
                                                    && !TextUtils.isEmpty(photourl) && !TextUtils.isEmpty(compnyTv.getText().toString())
                                                    && !TextUtils.isEmpty(etName.getText().toString())
                                                    ) {
                                                submitBt.setEnabled(true);
                                                submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                                                submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                                            } else {
                                                submitBt.setEnabled(false);
                                                submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                                                submitBt.setTextColor(getResources().getColor(R.color.white));
                                            }

                                        } else {
                                            if (!TextUtils.isEmpty(addressTv.getText().toString()) && !TextUtils.isEmpty(photourl)
                                                    && !TextUtils.isEmpty(compnyTv.getText().toString())
                                                    && !TextUtils.isEmpty(etName.getText().toString())
                                                    ) {
                                                submitBt.setEnabled(true);
                                                submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                                                submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                                            } else {
                                                submitBt.setEnabled(false);
                                                submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                                                submitBt.setTextColor(getResources().getColor(R.color.white));
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String msg) {
                                super.onFailure(errorCode, msg);
                                T.showAnimErrorToast(QiYURenZhengActivity.this, "服务器异常");
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                dialog.dismiss();
                            }
                        });

                    }
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE) {
            // Gallery result. It resolves the picked URI to a file path through MediaStore's DATA
            // column (without a cursor or a first row it stops there), then follows the same
            // scale, compress and upload steps as the camera branch.
            if (resultCode == RESULT_OK && data != null) {
                String currentTime = TimeUtils.getCurrentTime2();
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);
                // With no cursor, or an empty one, the pick is dropped without a message, after
                // the cursor is closed.
                if (cursor == null || !cursor.moveToFirst()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return;
                }
                // The path comes from the MediaStore DATA column of the first row.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                float hh = dm.heightPixels;
                float ww = dm.widthPixels;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath, opts);
                opts.inJustDecodeBounds = false;
                int w = opts.outWidth;
                int h = opts.outHeight;
                int size = 0;

                // Same power-of-two sample size rule as the camera branch.
                if (w <= ww && h <= hh) {
                    size = 1;
                } else {
                    double scale = w >= h ? w / ww : h / hh;
                    double log = Math.log(scale) / Math.log(2);
                    double logCeil = Math.ceil(log);
                    size = (int) Math.pow(2, logCeil);
                }


                opts.inSampleSize = size;
                Bitmap sourceBitmap = BitmapFactory.decodeFile(picturePath, opts);
                if (sourceBitmap != null) {
                    File file = new File(getExternalCacheDir().getAbsolutePath());
                    file.mkdirs();
                    // The file is written to the external cache under a time-based name, exactly
                    // as for camera images.
                    File newFile = new File(getExternalCacheDir(), currentTime + ".jpg");
                    int options = 100;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    // Same 5 MiB quality loop as the camera branch.
                    while (baos.toByteArray().length > 5242880) {
                        baos.reset();
                        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                        options -= 20;
                    }
                    try {
                        baos.writeTo(new FileOutputStream(newFile));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            baos.flush();
                            baos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The upload and its completeness check mirror the camera branch.
                    HttpUtils.uploadYunFile(QiYURenZhengActivity.this, Urls.UPLOADYUNFILE, newFile, MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token, new BaseHttpRequestCallback<UpYunFileBean>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            dialog.show();
                        }

                        @Override
                        protected void onSuccess(UpYunFileBean baseInfoBean) {
                            super.onSuccess(baseInfoBean);
                            if (baseInfoBean != null) {
                                if ((baseInfoBean.getCode() == 0 || baseInfoBean.getCode() == 200) && baseInfoBean.getData() != null) {
                                    photourl = baseInfoBean.getData().getUrl();
                                    Glide.with(QiYURenZhengActivity.this)
                                            .load(baseInfoBean.getData().getUrl())
                                            .into(ivCard);
                                    if (showCodeFlag) {
                                        if (!TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(addressTv.getText().toString())
                                                && !TextUtils.isEmpty(photourl) && !TextUtils.isEmpty(compnyTv.getText().toString())
                                                && !TextUtils.isEmpty(etName.getText().toString())
                                                ) {
                                            submitBt.setEnabled(true);
                                            submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                                            submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                                        } else {
                                            submitBt.setEnabled(false);
                                            submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                                            submitBt.setTextColor(getResources().getColor(R.color.white));
                                        }

                                    } else {
                                        if (!TextUtils.isEmpty(addressTv.getText().toString()) && !TextUtils.isEmpty(photourl)
                                                && !TextUtils.isEmpty(compnyTv.getText().toString())
                                                && !TextUtils.isEmpty(etName.getText().toString())
                                                ) {
                                            submitBt.setEnabled(true);
                                            submitBt.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                                            submitBt.setTextColor(getResources().getColor(R.color.selected_text_color));

                                        } else {
                                            submitBt.setEnabled(false);
                                            submitBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                                            submitBt.setTextColor(getResources().getColor(R.color.white));
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            super.onFailure(errorCode, msg);
                            T.showAnimErrorToast(QiYURenZhengActivity.this, "服务器异常");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dialog.dismiss();
                        }
                    });

                }
            }
        } else if (requestCode == 0 && resultCode == 1) {
            // A company search that returns result code 1 closes this form as well.
            finish();
        }

    }


    private void showTouxiangDialog() {
        // The layout is inflated again on each call, even when the existing window is reused.
        View mpopview = LayoutInflater.from(this)
                .inflate(R.layout.layout_login_choose_photo, null);
        // Full width, 150 dp high and focusable, so it takes key events such as Back.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mpopview, WindowManager.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(QiYURenZhengActivity.this, 150), true);
        }
        // A fully transparent background; setting a background at all lets touches outside close
        // the popup on older platforms.
        ColorDrawable cd = new ColorDrawable(0x000000);
        mPopupWindow.setBackgroundDrawable(cd);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        // Dims the activity to 40% opacity. The dismiss listener and onDismiss set it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        Button mbuttonTakePhoto = (Button) mpopview.findViewById(R.id.button_take_photo);// 拍照
        Button mbuttonChoicePhoto = (Button) mpopview
                .findViewById(R.id.button_choice_photo);// 相册
        Button mbuttonChoicecannce = (Button) mpopview
                .findViewById(R.id.button_choice_cancer);// 取消

        mPopupWindow.setOnDismissListener(() -> {
            //popUpWindow dismiss时使背景变明亮
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });

        mpopview.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            boolean isKeyBackDown = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back closes the popup, restores the opacity and drops the window, so the next
                // call creates a new one.
                mPopupWindow.dismiss();
                onDismiss();
                mPopupWindow = null;
                isKeyBackDown = true;
            }
            return isKeyBackDown;
        }); // 如果取消直接退出
        // 从相册中获取
        mbuttonChoicePhoto.setOnClickListener(v -> {
            // ACTION_PICK on external images; the chosen item comes back under RESULT_LOAD_IMAGE.
            mPopupWindow.dismiss();
            Intent i = new Intent(
                    Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(i, RESULT_LOAD_IMAGE);
            onDismiss();

        }); // 自定义的打开本地库按钮
        // Makes sure saveDir exists before the camera is asked to write into it.
        File savePath = new File(saveDir);
        if (!savePath.exists()) {
            savePath.mkdirs();
        }

        // 直接拍照获取
        mbuttonTakePhoto.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            // Releases any held bitmap before a new capture.
            destoryImage();
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //        已经进行了权限判断
                mPhotoFile = new File(saveDir, System.currentTimeMillis() + ".jpg");
                // Deleting and then creating gives the camera a new empty target. If creation
                // fails, the user sees a toast and no capture starts.
                mPhotoFile.delete();
                if (!mPhotoFile.exists()) {
                    try {
                        mPhotoFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplication(), "照片创建失败!", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // 如果是7.0以上则需要由FileProvider来提供uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(QiYURenZhengActivity.this, "com.bellaren.bellaren.fileprovider", mPhotoFile);
                } else {
                    imageUri = Uri.fromFile(mPhotoFile);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full image into mPhotoFile, so the
                // result handler reads that file and does not use the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);  // 指定图片输出地址
                startActivityForResult(intent, CAMERA_RESULT);
                onDismiss();

            } else {
                // When external storage is not mounted, no capture starts.
                Toast.makeText(QiYURenZhengActivity.this, "sdcard无效或没有插入!", Toast.LENGTH_SHORT).show();
            }
        });
        // 取消按钮
        mbuttonChoicecannce.setOnClickListener(v -> {
            // Cancel releases the held bitmap, closes the popup and restores the activity's
            // opacity.
            destoryImage();
            mPopupWindow.dismiss();
            onDismiss();
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void onDismiss() {
        // Resets the activity window to full opacity; the popup buttons call it alongside dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }


    private void destoryImage() {
        // Recycles the bitmap only if one is held, then clears the field, so calling this twice
        // does no harm.
        if (photo != null) {
            photo.recycle();
            photo = null;
        }
    }
}
