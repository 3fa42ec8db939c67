// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), written from the app's callers.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** The row under an XRecyclerView's list: the loading hint while a page loads, else the no-more hint or nothing. */
public class LoadingMoreFooter extends TextView {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";

    /**
     * A bare TextView with no progress spinner; the library's footer is a layout with a spinner
     * beside the hint text.
     */
    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(STATE_COMPLETE);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public void setState(int state) {
        if (state == STATE_LOADING) {
            setText(loadingHint);
            setVisibility(VISIBLE);
        } else if (state == STATE_NOMORE) {
            setText(noMoreHint);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
