/*
 * Turns an incoming push payload into a posted system notification on the "PUSH_NOTIFY_ID"
 * channel. handlePushMessage makes sure the channel exists and parses the message.
 * sendPushNotification then resolves a target Intent through LinkJumper, and showPushNotification
 * works out the timestamp, fallback title and text, a PendingIntent and a random id. It then
 * dispatches on the push format to either a plain notification or one built from custom
 * RemoteViews layouts. Image formats load the picture with Glide asynchronously and post from the
 * callback, falling back to the plain notification when the load fails.
 */
package app.notify.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.mvvm.tools.LogUtil;
import com.novel.jalvilia.R;
import com.jalvilia.service.PushMessageResponse;
import com.jalvilia.util.LinkJumper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Keeps no per-notification state: each call inflates its own RemoteViews and builds its own
 * Notification, so concurrent pushes do not share layouts.
 */
public class PushNotifier {
    public String tag = PushNotifier.class.getSimpleName();


    /**
     * changeType is turned back into a string for LinkJumper; when no Intent can be built for the
     * type, URL and extra, the method returns and nothing is posted, with no log.
     */
    public void sendPushNotification(int changeType, Context mContext, String title, String content, PushMessageResponse pushMessageResponse) {

        Intent intent = LinkJumper.createIntent(mContext, changeType + "", pushMessageResponse.getUrl(), pushMessageResponse.getExtra());
        if (intent != null) {
            showPushNotification(mContext, title, content, intent, pushMessageResponse);
        }
    }


    /**
     * Serves as both the collapsed and the heads-up view in the left-image, right-image and
     * article flows; callers set only its two text fields, never an image.
     */
    public final RemoteViews createSmallRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
            R.layout.notify_small_layout);
        return remoteViews;
    }


    /**
     * A new RemoteViews is inflated on every call, so a layout filled for one notification is
     * never reused by another.
     */
    public final RemoteViews createShortBigRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
            R.layout.notify_short_big_layout);
        return remoteViews;
    }

    /**
     * Heads-up variant of the short layouts; its root height is forced only on newer platforms.
     */
    public final RemoteViews createShortSmallRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
            R.layout.notify_short_small_layout);
        // RemoteViews.setViewLayoutHeight exists only from API 31, so older devices keep whatever
        // height the XML layout declares; newer ones get a 64dp root.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            remoteViews.setViewLayoutHeight(R.id.notification_root, 64f, TypedValue.COMPLEX_UNIT_DIP);
        }

        return remoteViews;
    }

    public final RemoteViews createSmallFoldRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
            R.layout.notify_short_small_fold_layout);
        return remoteViews;
    }

    public final RemoteViews createLeftImageRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
            R.layout.notify_left_image_layout);
        return remoteViews;
    }

    public final RemoteViews createRightImageRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
            R.layout.notify_right_image_layout);
        return remoteViews;
    }

    public final RemoteViews createBigArticleRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
            R.layout.notify_big_article_layout);
        return remoteViews;
    }

    /**
     * Used for format "1", for unknown formats, and as the fallback whenever an image load fails
     * or posting a custom layout throws. Because it posts with the same tag id, a later notify
     * with that id replaces it rather than adding a second notification.
     */
    public final void notifyPlainNotification(NotificationManagerCompat manager, Context context, String title, String content, long timeMillis, PendingIntent pendingIntent, int tag) {
        Notification notification = new NotificationCompat.Builder(
            context, "PUSH_NOTIFY_ID")
            .setChannelId("PUSH_NOTIFY_ID")
            .setSmallIcon(R.drawable.icon_notification)
            .setWhen(timeMillis)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setTicker(content)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .build();

        manager.notify(tag, notification);
    }

    /**
     * Builds three layouts from one bitmap: an expanded view, a heads-up view and a collapsed fold
     * view. It then posts them as a single notification. The work happens in Glide's callback
     * after this method has already returned, so callers cannot observe success or failure.
     */
    public final void notifyWithShortLayouts(NotificationManagerCompat manager, Context context, String title, String content, long timeMillis, PendingIntent pendingIntent, int tag, String urlImg, final String pushFormat, String type) {

        // Requesting the platform's large-icon dimensions makes Glide decode a bitmap sized for
        // that slot, not the full-resolution image.
        int imageWidth = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int imageHeight = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        Glide.with(context).asBitmap().load(urlImg).into(new SimpleTarget<Bitmap>(imageWidth, imageHeight) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // A recycled bitmap ends the callback without posting anything, not even the plain
                // fallback.
                if (resource != null && resource.isRecycled()) {
                    return;
                }

                RemoteViews shortBigLayout = createShortBigRemoteViews(context);
                // showPushNotification only routes formats "5", "6" and "7" here, so one of these
                // three tag icons is always applied on that path; any other value leaves the
                // layout's default icon.
                if ("5".equals(pushFormat)) {
                    shortBigLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                } else if ("6".equals(pushFormat)) {
                    shortBigLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                } else if ("7".equals(pushFormat)) {
                    shortBigLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                }

                shortBigLayout.setImageViewBitmap(R.id.iv_notify_small, resource);
                shortBigLayout.setTextViewText(R.id.tv_notify_title_small, title);
                shortBigLayout.setTextViewText(R.id.tv_notify_content_small, content);
                // The call-to-action text depends on the message type rather than the format: type
                // "19" gets one string resource, every other type the other.
                if ("19".equals(type)) {
                    shortBigLayout.setTextViewText(R.id.tv_go, context.getString(R.string.key46_finovel));
                } else {
                    shortBigLayout.setTextViewText(R.id.tv_go, context.getString(R.string.key45_finovel));
                }
                // The heads-up and fold layouts get the same tag icon, bitmap and texts as the
                // expanded one, so the notification looks consistent in all three states.
                RemoteViews shortSmallLayout = createShortSmallRemoteViews(context);
                RemoteViews smallFoldLayout = createSmallFoldRemoteViews(context);

                if ("5".equals(pushFormat)) {
                    shortSmallLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                    smallFoldLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_hot_notifi);
                } else if ("6".equals(pushFormat)) {
                    shortSmallLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                    smallFoldLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_new_notifi);
                } else if ("7".equals(pushFormat)) {
                    shortSmallLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                    smallFoldLayout.setImageViewResource(R.id.iv_tag, R.drawable.ic_free_notifi);
                }


                shortSmallLayout.setImageViewBitmap(R.id.iv_notify_small, resource);
                shortSmallLayout.setTextViewText(R.id.tv_notify_title_small, title);
                shortSmallLayout.setTextViewText(R.id.tv_notify_content_small, content);


                smallFoldLayout.setImageViewBitmap(R.id.iv_notify_small, resource);
                smallFoldLayout.setTextViewText(R.id.tv_notify_title_small, title);
                smallFoldLayout.setTextViewText(R.id.tv_notify_content_small, content);


                // The notification id (tag) also feeds the group key, so notifications with
                // different ids land in different groups; tag 42, for example, gives group "42s".
                Notification notification = new NotificationCompat.Builder(
                    context, "PUSH_NOTIFY_ID")
                    .setChannelId("PUSH_NOTIFY_ID")
                    .setSmallIcon(R.drawable.icon_notification)
                    .setWhen(timeMillis)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setTicker(content)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setContent(shortBigLayout)// 设置自定义通知布局
                    .setOngoing(false)
                    .setCustomBigContentView(shortBigLayout)//自定义展开后显示的通知视图
                    .setCustomHeadsUpContentView(shortSmallLayout)//自定义悬浮通知视图
                    .setCustomContentView(smallFoldLayout)
                    .setGroup(tag + "s")//默认不折叠
                    .build();


                // If posting the custom layouts throws a RuntimeException, the same content is
                // reposted as a plain notification under the same id, so the user still receives
                // the message.
                try {
                    manager.notify(tag, notification);
                } catch (RuntimeException e) {
                    notifyPlainNotification(manager, context, title, content, timeMillis, pendingIntent, tag);
                }
            }

            // On a failed image load the plain notification is posted with the same id, intent and
            // timestamp, so the message is not lost.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                notifyPlainNotification(manager, context, title, content, timeMillis, pendingIntent, tag);
            }
        });


    }

    /**
     * Does nothing below API 26, where channels do not exist. The existence check means repeated
     * calls create the channel only once.
     */
    public static void createChannel(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                context.getSystemService(NotificationManager.class);
            if (notificationManager.getNotificationChannel("PUSH_NOTIFY_ID") == null) {
                notificationManager.createNotificationChannel(new NotificationChannel(
                    "PUSH_NOTIFY_ID",
                    "PUSH_NOTIFY_NAME",
                    NotificationManager.IMPORTANCE_HIGH
                ));
            }
        }
    }

    /**
     * Entry point for a raw push message. Any exception from channel creation, parsing or dispatch
     * is caught and logged, and in that case no notification is posted.
     */
    public void handlePushMessage(Context context, String title, String message) {
        try {
            createChannel(context);
            LogUtil.INSTANCE.e(message);

            PushMessageResponse pushMessageResponse = PushMessageResponse.getclazz(message);
            // The type string must be a decimal integer: a value such as "abc" makes
            // Integer.parseInt throw, which the catch below logs.
            sendPushNotification(Integer.parseInt(pushMessageResponse.getType()), context, title, pushMessageResponse.getContent(), pushMessageResponse);


        } catch (Exception e) {
            LogUtil.INSTANCE.e("" + e.getMessage());
        }

    }

    /**
     * Lint's missing-permission warning is suppressed here; the method posts without checking
     * notification permission itself.
     */
    @SuppressLint("MissingPermission")
    public final void showPushNotification(Context mContext, String title, String content, Intent intent, PushMessageResponse pushMessageResponse) {

        try {
            long timeMillis;
            // The notification's "when" time comes from the payload's create time when present. A
            // null or empty value, or one that does not match "yyyy-MM-dd HH:mm:ss" (for instance
            // a date with no time part), falls back to the current time.
            if (pushMessageResponse.getCreateTime() != null && !pushMessageResponse.getCreateTime().isEmpty()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = sdf.parse(pushMessageResponse.getCreateTime());
                    timeMillis = date == null ? System.currentTimeMillis() : date.getTime();
                } catch (ParseException e) {
                    timeMillis = System.currentTimeMillis();
                }
            } else {
                timeMillis = System.currentTimeMillis();
            }

            // An empty or null title is replaced by the app name resource, and empty or null
            // content by a fixed English sentence, so the notification never shows blank text.
            String notifyTitle = TextUtils.isEmpty(title) ? mContext.getResources().getString(com.bytedance.R.string.app_name) : title;
            String notifyContent = TextUtils.isEmpty(content) ? "You have a new message" : content;

            // One random value serves as both the PendingIntent request code and the notification
            // id. Successive pushes therefore almost always stack as separate notifications with
            // separate intents; an equal value would replace the earlier notification.
            int requestCode = new Random().nextInt();
            // FLAG_CANCEL_CURRENT replaces any existing PendingIntent with the same request code.
            // On Android 12 and above a mutability flag is mandatory, hence FLAG_IMMUTABLE there.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                mContext,
                requestCode,
                intent,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT
            );
            NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);

            // Creates the channel again through the compat manager so this path works even when
            // createChannel was not called first. Re-creating an existing channel does not reset
            // the importance the user has chosen.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("PUSH_NOTIFY_ID", "PUSH_NOTIFY_NAME", NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(channel);
            }


            // Without an image, the response's format is overwritten with "1", so the image
            // branches are never asked to load an empty URL and the plain notification is posted
            // instead.
            if (pushMessageResponse.getPushImage() == null || TextUtils.isEmpty(pushMessageResponse.getPushImage())) {
                pushMessageResponse.setPushFormat("1");
            }

            // "2" to "4" pick a single custom image layout, "5" to "7" the three-layout short
            // style, and "1" or any other value the plain notification.
            switch (pushMessageResponse.getPushFormat()) {
                case "1":
                    notifyPlainNotification(manager, mContext, notifyTitle, notifyContent, timeMillis, pendingIntent, requestCode);
                    break;
                case "2":
                    notifyWithLeftImage(manager, mContext, notifyTitle, notifyContent, timeMillis, pendingIntent, requestCode, pushMessageResponse.getPushImage());
                    break;
                case "3":
                    notifyWithRightImage(manager, mContext, notifyTitle, notifyContent, timeMillis, pendingIntent, requestCode, pushMessageResponse.getPushImage());
                    break;
                case "4":
                    notifyWithBigArticleImage(manager, mContext, notifyTitle, notifyContent, timeMillis, pendingIntent, requestCode, pushMessageResponse.getPushImage());
                    break;
                case "5":
                case "6":
                case "7":
                    // The format and type are passed through so the short-layout builder can
                    // choose the tag icon and the button text.
                    notifyWithShortLayouts(manager, mContext, notifyTitle, notifyContent, timeMillis, pendingIntent, requestCode, pushMessageResponse.getPushImage(), pushMessageResponse.getPushFormat(), pushMessageResponse.getType());
                    break;
                default:
                    notifyPlainNotification(manager, mContext, notifyTitle, notifyContent, timeMillis, pendingIntent, requestCode);
                    break;
            }
        } catch (Exception e) {
            // Only the stack trace is printed; the caller gets no signal that nothing was posted.
            e.printStackTrace();
        }
    }

    /**
     * The bitmap is loaded at the size Glide works out for a default SimpleTarget and shown only
     * in the expanded view; the collapsed and heads-up views use the text-only small layout.
     */
    public final void notifyWithLeftImage(NotificationManagerCompat manager, Context context, String title, String content, long timeMillis, PendingIntent pendingIntent, int tag, String pushImage) {
        Glide.with(context).asBitmap().load(pushImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // A recycled bitmap ends the callback without posting anything, and the plain
                // fallback is skipped.
                if (resource != null && resource.isRecycled()) {
                    return;
                }
                RemoteViews notificationLayout = createLeftImageRemoteViews(context);
                notificationLayout.setImageViewBitmap(R.id.iv_notify_small, resource);
                notificationLayout.setTextViewText(R.id.tv_notify_title_small, title);
                notificationLayout.setTextViewText(R.id.tv_notify_content_small, content);

                RemoteViews notificationLayoutHeadUp = createSmallRemoteViews(context);
                notificationLayoutHeadUp.setTextViewText(R.id.tv_notify_title_small, title);
                notificationLayoutHeadUp.setTextViewText(R.id.tv_notify_content_small, content);

                Notification mNotification = new NotificationCompat.Builder(
                    context, "PUSH_NOTIFY_ID")
                    .setChannelId("PUSH_NOTIFY_ID")
                    .setSmallIcon(R.drawable.icon_notification)
                    .setWhen(timeMillis)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setTicker(content)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(notificationLayoutHeadUp)
                    .setCustomHeadsUpContentView(notificationLayoutHeadUp)
                    .setCustomBigContentView(notificationLayout)
                    .build();

                manager.notify(tag, mNotification);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed load posts the plain notification under the same id and intent, so the
                // message still appears without its image.
                notifyPlainNotification(manager, context, title, content, timeMillis, pendingIntent, tag);
            }
        });

    }


    /**
     * Same flow as the left-image variant; only the expanded layout differs, with the image on the
     * right.
     */
    public final void notifyWithRightImage(NotificationManagerCompat manager, Context context, String title, String content, long timeMillis, PendingIntent pendingIntent, int tag, String pushImage) {
        Glide.with(context).asBitmap().load(pushImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null && resource.isRecycled()) {
                    return;
                }
                RemoteViews notificationLayout = createRightImageRemoteViews(context);
                notificationLayout.setImageViewBitmap(R.id.iv_notify_small, resource);
                notificationLayout.setTextViewText(R.id.tv_notify_title_small, title);
                notificationLayout.setTextViewText(R.id.tv_notify_content_small, content);

                RemoteViews notificationLayoutHeadUp = createSmallRemoteViews(context);
                notificationLayoutHeadUp.setTextViewText(R.id.tv_notify_title_small, title);
                notificationLayoutHeadUp.setTextViewText(R.id.tv_notify_content_small, content);

                Notification mNotification = new NotificationCompat.Builder(
                    context, "PUSH_NOTIFY_ID")
                    .setChannelId("PUSH_NOTIFY_ID")
                    .setSmallIcon(R.drawable.icon_notification)
                    .setWhen(timeMillis)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setTicker(content)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(notificationLayoutHeadUp)
                    .setCustomHeadsUpContentView(notificationLayoutHeadUp)
                    .setCustomBigContentView(notificationLayout)
                    .build();

                // Posting happens inside the Glide callback, after showPushNotification has
                // returned, so its try/catch does not cover this call.
                manager.notify(tag, mNotification);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                notifyPlainNotification(manager, context, title, content, timeMillis, pendingIntent, tag);
            }
        });

    }


    /**
     * Same flow as the left-image variant, with the article layout as the expanded view.
     */
    public final void notifyWithBigArticleImage(NotificationManagerCompat manager, Context context, String title, String content, long timeMillis, PendingIntent pendingIntent, int tag, String pushImage) {
        Glide.with(context).asBitmap().load(pushImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null && resource.isRecycled()) {
                    return;
                }
                RemoteViews notificationLayout = createBigArticleRemoteViews(context);
                notificationLayout.setImageViewBitmap(R.id.iv_notify_small, resource);
                notificationLayout.setTextViewText(R.id.tv_notify_title_small, title);
                notificationLayout.setTextViewText(R.id.tv_notify_content_small, content);

                RemoteViews notificationLayoutHeadUp = createSmallRemoteViews(context);
                notificationLayoutHeadUp.setTextViewText(R.id.tv_notify_title_small, title);
                notificationLayoutHeadUp.setTextViewText(R.id.tv_notify_content_small, content);

                Notification mNotification = new NotificationCompat.Builder(
                    context, "PUSH_NOTIFY_ID")
                    .setChannelId("PUSH_NOTIFY_ID")
                    .setSmallIcon(R.drawable.icon_notification)
                    .setWhen(timeMillis)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setTicker(content)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(notificationLayoutHeadUp)
                    .setCustomHeadsUpContentView(notificationLayoutHeadUp)
                    .setCustomBigContentView(notificationLayout)
                    .build();

                // The id is the random request code from showPushNotification, so this
                // notification does not replace earlier pushes.
                manager.notify(tag, mNotification);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Falls back to the plain notification with identical content when the image
                // cannot be loaded.
                notifyPlainNotification(manager, context, title, content, timeMillis, pendingIntent, tag);
            }
        });

    }

}
