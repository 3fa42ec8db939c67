/*
 * Compound view that shows a list of step strings in a grid. The constructor reads the column
 * count from the Common_StepView styleable, inflates its layout into itself and attaches a
 * CancelContractStepAdapter to the inner recycler. setData supplies the steps and setCurrentStep
 * passes the current position to the adapter.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CancelContractStepAdapter;

import java.util.List;

public class CancelContractStepView extends LinearLayout {

    private CancelContractStepAdapter adapter;

    public CancelContractStepView(Context context) {
        this(context, null);
    }

    public CancelContractStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelContractStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Common_StepView);
        // Index 0 is the styleable's first attribute; when the XML omits it the grid has 3
        // columns, so five steps fill rows of 3 and 2.
        int spanCount = typedArray.getInteger(0, 3);
        // recycle returns the TypedArray to the shared pool and must come after the last read.
        typedArray.recycle();

        //从布局文件找到控件
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached to this LinearLayout, so the recycler is found among this view's own children.
        View view = inflater.inflate(R.layout.layout_cancel_contract_step, this, true);

        RecyclerView RecycleView = (RecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new CancelContractStepAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        RecycleView.setLayoutManager(layoutManager);
        RecycleView.setAdapter(adapter);

    }

    /**
     * Each call replaces the whole step list rather than appending to it.
     */
    public void setData(List<String> list) {
        adapter.setNewData(list);
    }

    public void setCurrentStep(int currentStep) {
        if (adapter != null) {
            adapter.setCusPos(currentStep);
        }
    }
}
