package com.bellaren.bellaren.view.interfaces;

/**
 * Methods mirror Activity lifecycle stages in order, from creation through destruction.
 */
public interface LifeCyclerCallBack {
    /**
     * 创建 Activity
     */
     void onCreated();

    /**
     * 启动 Activity
     */
     void onStart();

    /**
     * 开始 Activity
     */
     void onResumed();

    /**
     * 暂停 Activity
     */
     void onPaused();

    /**
     * 停止 Activity
     */
     void onStopped();

    /**
     * 销毁 Activity
     */
     void onDestroyed();
}
