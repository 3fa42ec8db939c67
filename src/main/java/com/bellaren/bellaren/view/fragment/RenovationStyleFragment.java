/*
 * Shows three renovation styles, each picked by its label, and shows a full-screen preview when
 * the large image is tapped. init builds three resource URIs in the same order as the labels. Each
 * label click records an event code, swaps the selected background, image, name and description,
 * and stores the chosen index in pos. A tap on the image opens CustomActivity through
 * GPreviewBuilder on that list at pos. ButterKnife binds the views in onCreateView and unbinds
 * them in onDestroyView.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.presenter.RenovationStylePresenter;
import com.bellaren.bellaren.view.activity.CustomActivity;
import com.bellaren.bellaren.view.interfaces.RenovationStyleView;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;

public class RenovationStyleFragment extends BaseFragment<RenovationStyleView, RenovationStylePresenter> implements RenovationStyleView {

    @Bind(R.id.tv_coco)
    TextView tvCoco;
    @Bind(R.id.tv_qisi)
    TextView tvQisi;
    @Bind(R.id.tv_yuanmai)
    TextView tvYuanmai;
    @Bind(R.id.iv_style)
    ImageView ivStyle;
    @Bind(R.id.tv_style_name)
    TextView tvStyleName;
    @Bind(R.id.tv_dsc)
    TextView tvDsc;
    /**
     * Index into mThumbViewInfoList: 0 coco, 1 cheese, 2 wheat. It starts at 0, so tapping the
     * image before picking a style opens the coco picture.
     */
    private int pos;
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renovation_style;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The add order below must match the pos values set in onViewClicked, or the preview opens
        // on the wrong picture.
        String url = imageTranslateUri(R.mipmap.pic_coco);
        String url1 = imageTranslateUri(R.mipmap.pic_cheese);
        String url2 = imageTranslateUri(R.mipmap.pic_wheat);
        mThumbViewInfoList.add(new UserViewInfo(url));
        mThumbViewInfoList.add(new UserViewInfo(url1));
        mThumbViewInfoList.add(new UserViewInfo(url2));
    }

    /**
     * 格式化资源URI
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private String imageTranslateUri(int resId) {
        Resources resources = getResources();
        StringBuilder sb = new StringBuilder();
        sb.append(ContentResolver.SCHEME_ANDROID_RESOURCE + "://");
        sb.append(resources.getResourcePackageName(resId));
        sb.append('/');
        sb.append(resources.getResourceTypeName(resId));
        sb.append('/');
        sb.append(resources.getResourceEntryName(resId));
        // Parsing and printing the string again gives it back in Uri's own form for the preview
        // library.
        return Uri.parse(sb.toString()).toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding to the view from the base class sets the @Bind fields before any click can reach
        // onViewClicked.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    protected RenovationStylePresenter createPresenter() {
        return new RenovationStylePresenter();
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.tv_coco, R.id.tv_qisi, R.id.tv_yuanmai, R.id.iv_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coco:
                // Each case sends its own BupEnum code with empty extra arguments, then marks its
                // label selected and the other two unselected.
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_266, "", "");
                pos = 0;
                tvCoco.setBackgroundResource(R.mipmap.style_sel);
                tvQisi.setBackgroundResource(R.mipmap.style_unsel);
                tvYuanmai.setBackgroundResource(R.mipmap.style_unsel);
                ivStyle.setImageResource(R.mipmap.pic_coco);
                tvStyleName.setText("COCO/可可");
                tvDsc.setText("水晶粉与金属灰的冲撞，带来史上最适合自拍的可可");
                break;
            case R.id.tv_qisi:
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_264, "", "");
                pos = 1;
                tvQisi.setBackgroundResource(R.mipmap.style_sel);
                tvCoco.setBackgroundResource(R.mipmap.style_unsel);
                tvYuanmai.setBackgroundResource(R.mipmap.style_unsel);
                ivStyle.setImageResource(R.mipmap.pic_cheese);
                tvStyleName.setText("CHEESE/起司");
                tvDsc.setText("依旧美丽的起司，将阳光的温暖色彩蔓延到室内");
                break;
            case R.id.tv_yuanmai:
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_265, "", "");
                pos = 2;
                tvYuanmai.setBackgroundResource(R.mipmap.style_sel);
                tvCoco.setBackgroundResource(R.mipmap.style_unsel);
                tvQisi.setBackgroundResource(R.mipmap.style_unsel);
                ivStyle.setImageResource(R.mipmap.pic_wheat);
                tvStyleName.setText("WHEAT/原麦");
                tvDsc.setText("将所有复杂略去，只保留质感非凡的自然色彩");
                break;
            case R.id.iv_style:
                // getActivity() is null once the fragment is detached, and the preview needs an
                // Activity to start from.
                if (null != getActivity()) {
                    GPreviewBuilder.from(getActivity())
                            .to(CustomActivity.class)
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(pos)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super releases the view fields so they do not outlive the destroyed view
        // hierarchy.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
