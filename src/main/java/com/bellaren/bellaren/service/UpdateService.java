/*
 * Downloads an update package in the background, shows its progress in a custom notification and
 * then launches the system installer for the downloaded file. A client binds through onBind, gets
 * this instance from MyBinder.getService, registers a Callback with setCallback and then calls
 * setData, which creates the notification and starts DownUtil. DownUtil's listener posts every
 * progress or result back to the handler, so notification updates and the final DOWN_OK or
 * DOWN_ERROR handling run on the main thread. The notification fields are shared by all of these
 * steps, so createNotification has to run before the download starts, and FileUtils.updateFile is
 * both the download target and the file that gets installed.
 */
package com.bellaren.bellaren.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.calmeto.utils.ToastMgr;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.util.DownListener;
import com.bellaren.bellaren.util.DownUtil;
import com.bellaren.bellaren.util.FileUtils;

/**
 * 更新的Service
 */
public class UpdateService extends Service {
    /**
     * 当前关联ServiceNotification的id
     */
    private static final int SERVICE_NOTIFICATION_ID = 2184;
    /**
     * 默认的channelID
     */
    private static final String DEFAULT_CHANNEL_ID = "com.bellaren.bellaren";

    /**
     * 默认的channel名称
     */
    private static final String DEFAULT_CHANNEL_NAME = "升级提示";

    public static final String Install_Apk = "Install_Apk";
    private static final int  TIMEOUT = 10 * 1000 ;// 超时
    private static final int  DOWN_ERROR = 0;//下载文件失败
    private static final int  DOWN_OK = 1;//下载完成

    /**
     * Overwritten by setData; it is used in the notification title and text and as the argument to
     * FileUtils.createFile.
     */
    private String appName ="江寓" ; //下载的应用名称
    private String downUrl;//下载链接地址
    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews contentView;//自定义通知栏
    private NotificationCompat.Builder builder;
    private DownUtil downUtil;//下载的工具类
    private PendingIntent pendingIntent; // 点击通知时，需要启动的Activity

    /**
     * 进度回调
     */
    private Callback mCallback;

    /**
     * Should be called before setData, because progress is reported only to the callback that is
     * set when each update arrives.
     */
    public void setCallback(Callback callback) {
        mCallback= callback;
    }
    /**
     * 事件监听接口来回调Activity中对进度条进行更新
     */
    public interface Callback {
        void update(int progress);
    }

    public UpdateService() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns the local binder, so a client in the same process can call setCallback and
        // setData directly on this instance.
        return mybinder;
    }

    /**
     *
     * @param name 应用的名称或标题
     * @param downUrl 下载的链接
     */
    public void setData(String name, String downUrl){
        // When name is null, createFile is skipped, and whatever value
        // FileUtils.isCreateFileSucess already holds decides whether the download starts.
        this.appName =name;
        this.downUrl =downUrl;
        if (appName!=null){
            FileUtils.createFile(appName);
        }
        // The download starts only if FileUtils reports that its target file was created;
        // otherwise a toast is shown and the service stops itself.
        if (FileUtils.isCreateFileSucess){
            createNotification();
            downUtil = new DownUtil(new DownListener() {
                @Override
                public void downStart() {
                }

                @Override
                public void downProgress(final int progress, long cptSpeed) {
                    // Progress is posted to the handler so the RemoteViews and notification
                    // updates run on the main thread rather than on DownUtil's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //回调Activity中的方法，更新Activity中的进度条
                            if (mCallback != null) {
                                mCallback.update(progress);
                                // The bar's maximum is 100, so progress is treated as a
                                // percentage; for example, 42 shows "42%" and fills 42 of 100.
                                // These notification updates sit inside the callback check, so
                                // they happen only while a callback is registered.
                                contentView.setTextViewText(R.id.notificationPercent, progress + "%");
                                contentView.setProgressBar(R.id.notificationProgress, 100, progress, false);
                                notification.contentView = contentView;
                                // Every notify and cancel call in this class uses
                                // R.layout.notification_item as its id, so each update replaces
                                // the same notification entry.
                                notificationManager.notify(R.layout.notification_item, notification);
                            }
                        }
                    });
                }

                @Override
                public void downSuccess(String downUrl) {
                    // This runnable is queued before the DOWN_OK message, so the notification
                    // shows 100% before the success handling runs.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //通知栏进度更新为100%
                            contentView.setTextViewText(R.id.notificationPercent, "100%");
                            contentView.setProgressBar(R.id.notificationProgress, 100, 100, false);
                            notification.contentView = contentView;
                            notificationManager.notify(R.layout.notification_item, notification);
                        }
                    });
                    handler.sendEmptyMessage(DOWN_OK);
                }

                @Override
                public void downFailed(String failedDesc) {
                    handler.sendEmptyMessage(DOWN_ERROR);
                }
            });
            // The download is written to FileUtils.updateFile, which is the same file that the
            // success branch and installApk turn into an install URI.
            downUtil.downFile(downUrl, FileUtils.updateFile.toString());
            createThread();
        }else {
            ToastMgr.show("下载失败");
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the service
        // does nothing with the intent it is started with.
        return Service.START_STICKY;
    }
    private final static int down_step_custom = 3;// 提示step自定义

    /**
     * 安装apk
     */
    private void installApk() {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service
        // context rather than from an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(this,"com.bellaren.bellaren.fileprovider",FileUtils.updateFile);
            } else {
                uri = Uri.fromFile(FileUtils.updateFile);
            }
            intent.setDataAndType(uri,"application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private class DownLoadThread extends Thread{
        @Override
        public void run() {
            Message message = new Message();

            super.run();

        }
    }
    private void createThread() {
        new DownLoadThread().start();
    }
    /**
     * The handler is created with the no-argument constructor, so it binds to the Looper of the
     * thread that constructs the service, which is the main thread.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Intent intent;
            Uri uri;
            switch (msg.what) {
                case DOWN_OK:
                    intent =new Intent(Intent.ACTION_VIEW);
                    try {
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){//Android 7.0 之后不能直接使用Uri.fromfile()获取Uri对象，需要使用FileProvider中的方法。
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri = FileProvider.getUriForFile(UpdateService.this, "com.bellaren.bellaren.fileprovider", FileUtils.updateFile);
                        }else {//android N 之前可以直接使用Uri.fromFile()直接获取Uri对象。
                            uri =Uri.fromFile(FileUtils.updateFile);
                        }
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    //点击通知栏后安装apk
                    pendingIntent =PendingIntent.getActivity(UpdateService.this, 0, intent,0);
                    builder.setContentTitle(appName).setContentText("下载成功").setContentIntent(pendingIntent);
                    //表示自动消失
                    notification.flags = Notification.FLAG_AUTO_CANCEL;

                    notificationManager.notify(R.layout.notification_item, notification);
                    // The notification posted just above is cancelled straight away; the installer
                    // is then launched directly by installApk instead of waiting for a click.
                    notificationManager.cancel(R.layout.notification_item);
                    // 执行安装
                    installApk();
                    // 结束掉当前的服务
                    UpdateService.this.stopSelf();
                    break;
                case DOWN_ERROR:
                    builder.setContentTitle(appName).setContentText("下载失败").setContentIntent(null);
                    // This assignment replaces FLAG_ONGOING_EVENT, so the failure notification is
                    // no longer pinned and can be dismissed.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(R.layout.notification_item, notification);
                    // 结束掉当前的服务
                    UpdateService.this.stopSelf();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 创建通知栏通知
     */
    private void createNotification() {
        //获得系统服务 负责与系统通知相对应
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //兼容 8.0 notification显示
        if (Build.VERSION.SDK_INT >= 26) {
            //只在Android O之上需要渠道
            // 这里的IMPORTANCE_LOW 就是不会有提示音，根据需要修改
            NotificationChannel notificationChannel = new NotificationChannel(DEFAULT_CHANNEL_ID,
                    DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            // createNotificationChannel is skipped if the manager is null.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // A custom layout is used for the title, the percent text and a determinate bar that
        // starts at 0 of 100.
        contentView = new RemoteViews(getPackageName(), R.layout.notification_item);
        contentView.setTextViewText(R.id.notificationTitle, appName + "下载中");
        contentView.setTextViewText(R.id.notificationPercent, "0%");
        contentView.setProgressBar(R.id.notificationProgress, 100, 0, false);

        //使用默认channel创建通知
        builder = new NotificationCompat.Builder(this, DEFAULT_CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentText("下载中")
                .setContent(contentView);
        // The notification object is built once here; later updates change contentView and flags
        // on this object and post it again.
        notification = builder.build();
        //表示正在进行，和builder.setOngoing(true)是一样的
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(R.layout.notification_item, notification);
    }
    /**
     * A local binder: getService hands the bound client this exact service instance, which works
     * only for clients in the same process.
     */
    public class MyBinder extends Binder {
        public UpdateService getService()
        {
            // 返回当前对象service
            return UpdateService.this;
        }
    }
    //创建Service的时候进行实例化
    public MyBinder mybinder = new MyBinder();

}
