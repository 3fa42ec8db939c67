/*
 * Shows four thumbnails and opens a full-screen image preview when one is tapped. init fills a
 * list of four preview entries from two bundled mipmap images. onViewClicked maps the tapped view
 * id to a start index in that list, then launches the preview through GPreviewBuilder into
 * CustomActivity. Binding happens in onCreateView and is undone in onDestroyView, so the image
 * fields hold views only between those two calls.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.presenter.CleaningServicePresenter;
import com.bellaren.bellaren.view.activity.CustomActivity;
import com.bellaren.bellaren.view.interfaces.CleaningServiceView;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;

public class CleaningServiceFragment extends BaseFragment<CleaningServiceView, CleaningServicePresenter> implements
        CleaningServiceView {
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.iv4)
    ImageView iv4;
    private int pos;
    /**
     * Holds the preview entries in display order; the click handler uses fixed indexes 0 to 3 into
     * this list.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clean;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String coco=imageTranslateUri(R.mipmap.pic_g1);
        String pic_cheese=imageTranslateUri(R.mipmap.pic_g3);
        // Entries alternate the two images, so positions 0 and 2 show pic_g1 and positions 1 and 3
        // show pic_g3.
        mThumbViewInfoList.add(new UserViewInfo(coco));
        mThumbViewInfoList.add(new UserViewInfo(pic_cheese));
        mThumbViewInfoList.add(new UserViewInfo(coco));
        mThumbViewInfoList.add(new UserViewInfo(pic_cheese));


    }

    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4})
    public void onViewClicked(View view) {
        // Each case passes the tapped image's position as the current index. For example, tapping
        // iv3 opens the preview on entry 2 with a numeric page indicator.
        switch (view.getId()) {
            case R.id.iv1:
                // getActivity returns null once the fragment is detached, and the builder needs an
                // activity to start from, so a late click does nothing.
                if (getActivity()!=null){
                    GPreviewBuilder.from(getActivity()).to(CustomActivity.class).setData(mThumbViewInfoList).setCurrentIndex(0).setType(GPreviewBuilder.IndicatorType.Number).start();
                }
                break;
            case R.id.iv2:
                if (getActivity()!=null){
                    GPreviewBuilder.from(getActivity()).to(CustomActivity.class).setData(mThumbViewInfoList).setCurrentIndex(1).setType(GPreviewBuilder.IndicatorType.Number).start();
                }
                break;
            case R.id.iv3:
                if (getActivity()!=null){
                    GPreviewBuilder.from(getActivity()).to(CustomActivity.class).setData(mThumbViewInfoList).setCurrentIndex(2).setType(GPreviewBuilder.IndicatorType.Number).start();
                }
                break;
            case R.id.iv4:
                if (getActivity()!=null){
                    GPreviewBuilder.from(getActivity()).to(CustomActivity.class).setData(mThumbViewInfoList).setCurrentIndex(3).setType(GPreviewBuilder.IndicatorType.Number).start();
                }
                break;
        }
    }

    @Override
    protected CleaningServicePresenter createPresenter() {
        return new CleaningServicePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        // Binding works on the root view the base class returns, and it also installs the click
        // handlers that route to onViewClicked.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    /**
     * Drawable转换成Uri
     */
    private String imageTranslateUri(int drawable){
        Resources r = getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                r.getResourcePackageName(drawable) + "/"
                + r.getResourceTypeName(drawable) + "/"
                + r.getResourceEntryName(drawable));

        return uri.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the four image fields, so nothing may touch them after this call.
        ButterKnife.unbind(this);
    }
}
