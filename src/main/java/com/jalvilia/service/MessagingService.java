/*
 * Handles Firebase Cloud Messaging callbacks. A new push token is always saved locally and is sent
 * to the server only when a user open id is present. Incoming messages have their title and body
 * read from the data payload and handed to PushNotifier.
 */
package com.jalvilia.service;

import app.notify.push.PushNotifier;

import android.text.TextUtils;

import com.example.mvvm.utils.UserSession;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq;
import com.belsavan.ad.utils.SPUtils;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Saved before the login check, so a token that arrives before login is still kept.
        SPUtils.putString("google_message_token",s);
        if(!TextUtils.isEmpty(UserSession.getUserOpenId())) {
            JavaToKotlinNet.INSTANCE.updateUserGooglePushToken(new UpdateUserGooglePushTokenReq(s));
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        if (message != null) {
            try {
                // Both values come from the data map, so a message without these keys passes null
                // on to the notifier.
                String title = message.getData().get("title");
                String content = message.getData().get("body");

                // Any exception here is caught and dropped, so a failing message shows nothing and
                // does not stop the service.
                new PushNotifier().handlePushMessage(this,title,content);
            } catch (Exception e) {
            }
        }
    }
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }
}
