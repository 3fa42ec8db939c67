// Stand-in for ZoomPreviewPicture 2.x (com.previewlibrary), written from the app's callers.
package com.previewlibrary;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

/**
 * Shows the pictures it is given, one a page, starting at the given one, with a "2/5" count when
 * the Number indicator is asked for. A tap on a picture closes the screen. A subclass may give its
 * own layout (setContentLayout); the first ViewPager in it is used, else one is added.
 */
public class GPreviewActivity extends FragmentActivity {
    private ArrayList<IThumbViewInfo> imgUrls;
    private ViewPager viewPager;
    private TextView indicator;

    /** The layout to show, or 0 for the plain one. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgUrls = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        if (setContentLayout() != 0) {
            LayoutInflater.from(this).inflate(setContentLayout(), root, true);
        }
        viewPager = findViewPager(root);
        if (viewPager == null) {
            viewPager = new ViewPager(this);
            root.addView(viewPager, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (viewPager.getId() == View.NO_ID) {
            viewPager.setId(View.generateViewId());
        }
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, params);
        boolean number = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE) == GPreviewBuilder.IndicatorType.Number;
        // The Dot type shows no indicator at all here, whereas the library draws a row of dots for
        // it.
        indicator.setVisibility(number && imgUrls.size() > 1 ? View.VISIBLE : View.GONE);
        setContentView(root);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only the url is read; the bounds and video url are ignored here, so there is no
                // zoom from the thumbnail and no video playback, both of which the library does.
                return PhotoFragment.newInstance(imgUrls.get(position).getUrl());
            }

            @Override
            public int getCount() {
                return imgUrls.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int current = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        viewPager.setCurrentItem(current, false);
        showIndex(current);
    }

    private void showIndex(int position) {
        indicator.setText((position + 1) + "/" + imgUrls.size());
    }

    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findViewPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One page: the picture drawn by ZoomMediaLoader's loader (or read straight from its Uri when none is set). */
    public static class PhotoFragment extends Fragment {
        private static final String KEY_URL = "url";

        static PhotoFragment newInstance(String url) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putString(KEY_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final ImageView imageView = new ImageView(getContext());
            // A plain ImageView with no pinch or double-tap zoom, unlike the library's zoomable
            // page.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            String url = getArguments().getString(KEY_URL);
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.displayImage(this, url, new MySimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        imageView.setImageBitmap(resource);
                    }
                });
            } else if (url != null) {
                imageView.setImageURI(Uri.parse(url));
            }
            return imageView;
        }

        @Override
        public void onStop() {
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.onStop(this);
            }
            super.onStop();
        }
    }
}
