/*
 * Fills the labels of LabelsView from map filter dictionary beans. Every public setter funnels
 * into setDicLabels, which shows each bean's getDicName in list order. Only the room-state setter
 * passes a code that can mark an item as selected; the others pass null and leave nothing
 * selected.
 */
package com.bellaren.bellaren.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.bellaren.bellaren.moudle.bean.DicBean;
import com.bellaren.bellaren.moudle.bean.FilterConditionsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图找房筛选用的标签组：标签取自地图筛选条件（FilterConditionsBean），单选，再点一次取消。
 * 参数用List而非ArrayList，以免与LabelsView中同名方法的擦除类型冲突。
 */
public class MapLabelsView extends LabelsView {

    public MapLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelsFromBedRoom(List<FilterConditionsBean.BedroomNumBean> list) {
        setDicLabels(list, null);
    }

    public void setLabelsFromOrientation(List<FilterConditionsBean.OrientationBean> list) {
        setDicLabels(list, null);
    }

    public void setLabelsFromProduct(List<FilterConditionsBean.AloneStatusBean> list) {
        setDicLabels(list, null);
    }

    public void setLabelsFromRentOutTypes(ArrayList<FilterConditionsBean.RentOutTypesBean> list) {
        setDicLabels(list, null);
    }

    public void setLabelsFromRoomDecoration(List<FilterConditionsBean.FreeRoomNumBean> list) {
        setDicLabels(list, null);
    }

    public void setLabelsFromRoomFeature(List<FilterConditionsBean.RoomFeatureBean> list) {
        setDicLabels(list, null);
    }

    public void setLabelsFromShortRent(ArrayList<FilterConditionsBean.ShortRentBean> list) {
        setDicLabels(list, null);
    }

    /**
     * selectedCode与某项的dicCode相同时选中该项。
     */
    public void setLabelsFromRoomStates(List<FilterConditionsBean.RoomStatusBean> list, String selectedCode) {
        setDicLabels(list, selectedCode);
    }

    /**
     * Label i matches list item i because the texts are added in list order. A null selectedCode
     * selects nothing. The loop keeps going after a match, so setSelects is called once for each
     * bean whose getDicCode equals the code.
     */
    private void setDicLabels(List<? extends DicBean> list, String selectedCode) {
        List<String> texts = new ArrayList<>();
        for (DicBean bean : list) {
            texts.add(bean.getDicName());
        }
        // Labels are set before any setSelects call, since setSelects refers to the new labels by
        // index.
        setLabels(texts, true, true);
        for (int i = 0; i < list.size(); i++) {
            if (selectedCode != null && selectedCode.equals(list.get(i).getDicCode())) {
                setSelects(i);
            }
        }
    }
}
