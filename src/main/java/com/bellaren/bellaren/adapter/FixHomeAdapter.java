/*
 * Lists repair videos from CmsRepairQuestionlistBannerBean.VideosBean rows, each with a name and a
 * JCVideoPlayerStandard player. Binding a row sets up the player for the item's video URL. It then
 * pulls a preview frame from that URL with getNetVideoBitmap on a new background thread and hands
 * the bitmap to Glide on the main thread as the player thumbnail. The player view's tag under
 * R.id.videoplayer records which item the row currently shows, and the host FixHomeActivity lets
 * late results be dropped.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CmsRepairQuestionlistBannerBean;
import com.bellaren.bellaren.view.activity.FixHomeActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FixHomeAdapter extends BaseQuickAdapter<CmsRepairQuestionlistBannerBean.VideosBean, BaseViewHolder> {


    /**
     * Held so the observer can skip loading a thumbnail that arrives after the screen has started
     * finishing.
     */
    private FixHomeActivity activity;

    public FixHomeAdapter(FixHomeActivity init_activity) {
        super(R.layout.item_fix_home);
        this.activity=init_activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CmsRepairQuestionlistBannerBean.VideosBean item) {

        helper.setText(R.id.tv_name,item.getName());

        final JCVideoPlayerStandard videoPlayerStandard =  helper.getView(R.id.videoplayer);
        // TOOL_BAR_EXIST is a static field of the player class, so this assignment applies to
        // every player, not only this row.
        JCVideoPlayerStandard.TOOL_BAR_EXIST=false;
        videoPlayerStandard.setUp(item.getVideoUrl(),0,"");
        // Tagging the view with the bound item lets the async callback compare by identity and
        // ignore a frame meant for an earlier binding of a recycled row.
        videoPlayerStandard.setTag(R.id.videoplayer, item);
        // The source emits exactly one bitmap, which is null when extraction fails, and never
        // calls onComplete.
        final Observable<Bitmap> observable = Observable.create(new ObservableOnSubscribe<Bitmap>()
        {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> observableEmitter) throws Exception
            {
                observableEmitter.onNext(getNetVideoBitmap(item.getVideoUrl()));
            }
        });
        final Observer<Bitmap> observer = new Observer<Bitmap>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
            }

            @Override
            public void onNext(Bitmap s)
            {
                // The Glide load is skipped once the host activity is finishing, or when the row
                // has since been bound to another item.
                if (!activity.isFinishing() && videoPlayerStandard.getTag(R.id.videoplayer) == item){
                    Glide.with(mContext).load(s).into(videoPlayerStandard.thumbImageView);
                }
            }

            @Override
            public void onError(Throwable e)
            {

            }

            @Override
            public void onComplete()
            {
            }

        };
        // Extraction can block while the video source is read, so each bind starts it on a fresh
        // thread. Delivery is switched to the main thread, where Glide and the views may be
        // touched.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Returns the frame near the 3 s mark, or null when setDataSource rejects the URL with
     * IllegalArgumentException. getFrameAtTime takes microseconds, so 3000000 means 3 seconds.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            // 根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            // 获取第3秒处的帧图片
            bitmap = retriever.getFrameAtTime(3000000);
        } catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        } finally
        {
            // Release sits in finally so the retriever is freed whether extraction succeeded or
            // threw.
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }



}
