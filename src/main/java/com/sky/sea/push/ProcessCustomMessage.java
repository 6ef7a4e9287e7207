/*
 * Turns a raw push payload string into a system notification that opens the target the payload
 * names. processCustomMessage hands the string to MyApplication's worker thread. There,
 * parseMessage builds a PushMessageResponse, reads its numeric type and posts dispatchMessage to a
 * Handler created on that thread. resultControl asks LinkJumper for an Intent and stops if there
 * is none. sendToNotification then works out the display time and default texts, creates the
 * channel on Android O and later, and picks a layout by push format. The image layouts load the
 * picture asynchronously and fall back to the plain notification if the load fails.
 */
package com.sky.sea.push;

import com.jalvilia.service.PushMessageResponse;
import com.jalvilia.util.LinkJumper;
import com.sky.sea.util.ImageLoader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.util.LogUtils;
import com.novel.jalvilia.R;
import com.sky.novel.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ProcessCustomMessage {

    /**
     * Log tag for the Log.d and Log.e calls in sendToNotification; the LogUtils calls do not use
     * it.
     */
    public String TAG = ProcessCustomMessage.class.getSimpleName();

    /**
     * The same channel id is used when creating the channel and in every builder, so every
     * notification from this class lands in the one high-importance channel.
     */
    private final static String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private final static String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";

    /**
     * Any exception here is caught and only logged, so a payload that fails to parse produces no
     * notification at all. Examples are malformed JSON, a null type or a non-numeric type such as
     * "abc".
     */
    private void parseMessage(String message, Context context, String msgTitle){
        try {
            LogUtils.e(message);
            PushMessageResponse response = PushMessageResponse.getclazz(message);
            // Integer.parseInt throws NumberFormatException for null, empty or non-digit text,
            // which the catch below absorbs.
            int type = Integer.parseInt(response.getType());
            // The lambda captures the parsed type, context, title and response, so dispatch only
            // runs after parsing has fully succeeded.
            new Handler().post(() -> dispatchMessage(type, context, msgTitle, response));
        } catch (Exception e) {
            LogUtils.e("" + e.getMessage());
        }
    }

    /**
     * Forwards the parsed content as the notification body; resultControl turns the int type back
     * into text for LinkJumper.
     */
    private void dispatchMessage(int type, Context context, String msgTitle, PushMessageResponse response){
        String content = response.getContent();
        resultControl(type, context, msgTitle, content, response);
    }

    /**
     * Public entry point. It returns at once and all parsing and display happen later on the
     * application's thread. Note that message and title swap positions in the call to
     * parseMessage.
     */
    public void processCustomMessage(Context context, String msgTitle, String message) {
        MyApplication.getApplication().newThread(() -> parseMessage(message,context,msgTitle));
    }

    /**
     * LinkJumper decides whether this type, URL and extra can be opened. A null intent means
     * nothing is shown.
     */
    public void resultControl(int type, Context context, String msgTitle, String content, PushMessageResponse response) {
        // Concatenating with an empty string turns the int back into its decimal text, so a type
        // of 3 is passed as "3".
        Intent intent = LinkJumper.createIntent(context, type + "", response.getUrl(), response.getExtra());
        if(intent == null){
            return;
        }
        sendToNotification(context, msgTitle, content, intent, response);
    }

    /**
     * The whole body runs inside one try, so any failure only prints a stack trace and no
     * notification appears.
     */
    private void sendToNotification(Context context,String title,String message,Intent intent,PushMessageResponse response){

        try {
            Log.d(TAG, "showMature Notification");
            // The notification's "when" time comes from createTime in the pattern below, in the
            // device's default time zone. Parse errors, null or empty input fall back to the
            // current time.
            long messagetime = 0;
            final String createTime = response.getCreateTime();

            if (createTime != null && !createTime.isEmpty())// 显示创建消息的时间
            {
                try {
                    // SimpleDateFormat.parse(String) reads from the start and may ignore trailing
                    // characters, so extra text after the seconds does not force the fallback.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = sdf.parse(createTime);
                    if (date == null) {
                        messagetime = System.currentTimeMillis();
                    } else {
                        messagetime = date.getTime();
                    }
                } catch (ParseException e) {
                    messagetime = System.currentTimeMillis();
                }
            } else {
                messagetime = System.currentTimeMillis();
            }
            Log.e(TAG, "showMature Notification");
            // An empty or null title is replaced by the app_name string resource.
            if(TextUtils.isEmpty(title)){
                title = context.getResources().getString(com.belsavan.easyad.R.string.app_name) ;
            }
            // An empty or null body gets a fixed English text, so the notification never shows a
            // blank line.
            if(TextUtils.isEmpty(message)){
                message = "You have a new message";
            }
            // One random value serves as both the PendingIntent request code and the notification
            // id. Each push therefore gets its own notification and intent, and two pushes replace
            // each other only if the random values collide.
            int notify_id = new Random().nextInt();
            // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent before creating a
            // new one, so the stored intent always carries this push's extras.
            PendingIntent pIntent = PendingIntent.getActivity(context, notify_id, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist from API 26. Creating a channel with an id that already
            // exists is allowed, which is why this runs on every push.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                mNotificationManager.createNotificationChannel(new NotificationChannel(PUSH_CHANNEL_ID,PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
            }

            // without an image only the plain notification can be shown
            if(response.getPushImage() == null || TextUtils.isEmpty(response.getPushImage())){
                response.setPushFormat("1");
            }
            // Format "2" picks the left-image layout, "3" the right-image layout and "4" the big
            // image layout. Any other string falls through to the plain notification.
            switch (response.getPushFormat()){
                case "1":
                    getDefaultNotification(mNotificationManager,context,title,message,messagetime,pIntent,notify_id);
                    break;
                case "2":
                    getLeftImageNotification(mNotificationManager,context, title, message,messagetime, pIntent, notify_id,response.getPushImage());
                    break;
                case "3":
                    getRightImageNotification(mNotificationManager,context,title, message,messagetime, pIntent, notify_id,response.getPushImage());
                    break;
                case "4":
                    getBigImageNotification(mNotificationManager,context,title, message,messagetime, pIntent, notify_id,response.getPushImage());
                    break;
                default:
                    getDefaultNotification(mNotificationManager,context,title, message,messagetime, pIntent, notify_id);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Collapsed view shared by all three image layouts, filled with title and body only.
     */
    private RemoteViews getSmallContentView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_small_layout);
    }

    /**
     * Each of these helpers returns a new RemoteViews, so one notification never shares view state
     * with another.
     */
    private RemoteViews getLeftImageContentView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_left_image_layout);
    }

    private RemoteViews getRightImageContentView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_right_image_layout);
    }

    private RemoteViews getBigContentView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_big_article_layout);
    }

    /**
     * Loads the image first and posts nothing until the loader calls back. On success it posts the
     * collapsed small view plus the expanded big-image view. On failure it posts the plain
     * notification with the same id, intent and time, so the message is still shown.
     */
    private void getBigImageNotification(NotificationManager manager,final Context context,final String title,final String message,final long messagetime,final PendingIntent intent,final int id,String url) {
        // This ImageView only serves as the load target that ImageLoader.loadImage takes. The
        // bitmap itself is read from the callback, and the code here never attaches the view to a
        // screen.
        ImageView imageView = new ImageView(context);
        ImageLoader.loadImage(context, url, imageView, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View view, String url, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                RemoteViews remoteViews = getBigContentView(context);
                // All layouts use the same view ids (iv_notify_small, tv_notify_title_small,
                // tv_notify_content_small), so the same setters fill each of them.
                remoteViews.setImageViewBitmap(R.id.iv_notify_small,bitmap);
                remoteViews.setTextViewText(R.id.tv_notify_title_small,title);
                remoteViews.setTextViewText(R.id.tv_notify_content_small,message);
                RemoteViews smallRemoteViews = getSmallContentView(context);
                smallRemoteViews.setTextViewText(R.id.tv_notify_title_small,title);
                smallRemoteViews.setTextViewText(R.id.tv_notify_content_small,message);
                // Title and text are set on the builder as well as in the custom views, and the
                // ticker repeats the body.
                Notification build = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
                        .setChannelId(PUSH_CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setWhen(messagetime)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setTicker(message)
                        .setContentText(message)
                        .setContentIntent(intent)
                        .setCustomContentView(smallRemoteViews)
                        .setCustomBigContentView(remoteViews)
                        .build();
                // Posting with the same id as the PendingIntent request code keeps the
                // notification paired with its own intent.
                manager.notify(id,build);
            }

            @Override
            public void onLoadFailed(View view, String url, Drawable drawable) {
                // Falls back to the plain notification and reuses every argument unchanged.
                getDefaultNotification(manager,context,title,message,messagetime,intent,id);
            }
        });
    }

    /**
     * Same flow as getBigImageNotification, except that the expanded view is the left-image
     * layout. The image fills iv_notify_small next to the title and body.
     */
    private void getLeftImageNotification(NotificationManager manager, final Context context,final String title,final String message,final long messagetime,final PendingIntent intent,final int id,String url) {
        ImageView imageView = new ImageView(context);
        ImageLoader.loadImage(context, url, imageView, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View view, String url, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                RemoteViews remoteViews = getLeftImageContentView(context);
                remoteViews.setImageViewBitmap(R.id.iv_notify_small,bitmap);
                remoteViews.setTextViewText(R.id.tv_notify_title_small,title);
                remoteViews.setTextViewText(R.id.tv_notify_content_small,message);
                RemoteViews smallRemoteViews = getSmallContentView(context);
                smallRemoteViews.setTextViewText(R.id.tv_notify_title_small,title);
                smallRemoteViews.setTextViewText(R.id.tv_notify_content_small,message);
                Notification build = new NotificationCompat.Builder(context,PUSH_CHANNEL_ID)
                        .setChannelId(PUSH_CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setWhen(messagetime)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setTicker(message)
                        .setContentText(message)
                        .setContentIntent(intent)
                        .setCustomContentView(smallRemoteViews)
                        .setCustomBigContentView(remoteViews)
                        .build();
                manager.notify(id,build);
            }

            @Override
            public void onLoadFailed(View view, String url, Drawable drawable) {
                // The plain notification is posted with the same id, so a failed image still
                // yields exactly one notification.
                getDefaultNotification(manager,context,title,message,messagetime,intent,id);
            }
        });
    }
    /**
     * Same flow again with the right-image layout for the expanded view. The collapsed view stays
     * the text-only small layout.
     */
    private void getRightImageNotification(NotificationManager manager, final Context context, final String title, final String message, final long messagetime, final PendingIntent intent, final int id, String url) {

        ImageView imageView = new ImageView(context);
        ImageLoader.loadImage(context, url, imageView, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View view, String url, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                RemoteViews remoteViews = getRightImageContentView(context);
                remoteViews.setImageViewBitmap(R.id.iv_notify_small,bitmap);
                remoteViews.setTextViewText(R.id.tv_notify_title_small,title);
                remoteViews.setTextViewText(R.id.tv_notify_content_small,message);
                RemoteViews smallRemoteViews = getSmallContentView(context);
                smallRemoteViews.setTextViewText(R.id.tv_notify_title_small,title);
                smallRemoteViews.setTextViewText(R.id.tv_notify_content_small,message);
                Notification build = new NotificationCompat.Builder(context,PUSH_CHANNEL_ID)
                        .setChannelId(PUSH_CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setWhen(messagetime)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setTicker(message)
                        .setContentText(message)
                        .setContentIntent(intent)
                        .setCustomContentView(smallRemoteViews)
                        .setCustomBigContentView(remoteViews)
                        .build();
                manager.notify(id,build);
            }

            @Override
            public void onLoadFailed(View view, String url, Drawable drawable) {
                // Fallback on image failure, as in the other image variants.
                getDefaultNotification(manager,context,title,message,messagetime,intent,id);
            }
        });
    }

    /**
     * Text-only notification with no custom views. It serves both as format "1" and as the
     * fallback for every failed image load, which is why its parameters match theirs minus the
     * URL.
     */
    private void getDefaultNotification(NotificationManager manager, Context context, String title, String message, long messagetime, PendingIntent pendingIntent, int id) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,PUSH_CHANNEL_ID);
        builder.setChannelId(PUSH_CHANNEL_ID);
        // AutoCancel removes the notification once it is tapped and the PendingIntent fires.
        builder.setSmallIcon(R.drawable.icon_notification)
                .setWhen(messagetime)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setTicker(message)
                .setContentText(message)
                .setContentIntent(pendingIntent);
        // Posting with an id that is already showing would replace that notification, because the
        // id is the random value from sendToNotification.
        manager.notify(id, builder.build());
    }

}
