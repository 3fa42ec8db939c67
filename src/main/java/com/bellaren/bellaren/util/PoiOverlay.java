/*
 * Turns a Baidu POI search result into map marker options and maps marker clicks back to POIs.
 * setData stores the result, and getOverlayOptions builds at most ten markers from POIs that have
 * a location. Each marker gets an icon chosen by search type and a Bundle holding the POI's index
 * in getAllPoi. onMarkerClick reads that index for markers in mOverlayList and passes it to
 * onPoiClick, which subclasses override.
 */
package com.bellaren.bellaren.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.calmeto.utils.DisplayUtil;
import com.bellaren.bellaren.R;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {
    /**
     * 通过一个BaiduMap 对象构造
     * @param baiduMap
     */
    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
    /**
     * Only an overlay built with a Context can produce markers, because getOverlayOptions inflates
     * the marker view through it.
     */
    public PoiOverlay(BaiduMap baiduMap,Context context) {
        super(baiduMap);
        this.context=context;
    }
    private PoiResult mPoiResult = null;
    /**
     * Limit on markers per result; POIs without a location do not count toward it.
     */
    private static final int MAX_POI_SIZE = 10;

    /**
     * 设置POI数据
     * @param result
     */
    public void setData(PoiResult result) {
        this.mPoiResult = result;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions(int search_type) {
        // No data yet means null rather than an empty list.
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        int markerSize = 0;
        // Stops after ten POIs with a location, e.g. a result of fifteen with two missing
        // locations gives markers for the first ten located ones.
        for (int i = 0; i < mPoiResult.getAllPoi().size() && markerSize < MAX_POI_SIZE; i++) {
            if (mPoiResult.getAllPoi().get(i).location == null) {
                continue;
            }
            markerSize++;
            Bundle infoBundle = new Bundle();
            // Stores the index in the full POI list, not the marker position, so a click maps to
            // the right POI even when some were skipped.
            infoBundle.putInt("index", i);
            // A fresh view is inflated for each POI so each marker bitmap is drawn from its own
            // view.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View marker = inflater.inflate(R.layout.maker_item3, null);
            ImageView tv1 = (ImageView) marker.findViewById(R.id.iv);
            // A search type outside 1 to 4 adds no marker but still counts toward the limit, so
            // such a type yields an empty list.
            switch (search_type){
                case 1://交通
                    tv1.setImageResource(R.mipmap.jiaotong);
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(marker))).extraInfo(infoBundle)
                            .position(mPoiResult.getAllPoi().get(i).location));
                    break;
                case 2://餐饮
                    tv1.setImageResource(R.mipmap.canyin);
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(marker))).extraInfo(infoBundle)
                            .position(mPoiResult.getAllPoi().get(i).location));
                    break;
                case 3://医疗
                    tv1.setImageResource(R.mipmap.yiliao);
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(marker))).extraInfo(infoBundle)
                            .position(mPoiResult.getAllPoi().get(i).location));
                    break;
                case 4://教育
                    tv1.setImageResource(R.mipmap.jiaoyu);
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(marker))).extraInfo(infoBundle)
                            .position(mPoiResult.getAllPoi().get(i).location));
                    break;
            }
        }
        return markerList;
    }

    /**
     * 获取该图层管理的POI数据
     * @return
     */
    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * 覆写此方法以改变默认点击行为
     * @param i 被点击的poi在
     *            {@link PoiResult#getAllPoi()} 中的索引
     * @return true or false
     */
    public boolean onPoiClick(int i) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Only markers this overlay added are handled; others, and those without extra info,
        // return false.
        if (mOverlayList.contains(marker)) {
            if (marker.getExtraInfo() != null) {
                return onPoiClick(marker.getExtraInfo().getInt("index"));
            }
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
    private Context context;
    private LayoutInflater inflater;
}
