// Stand-in for FirebaseMessagingService (com.google.firebase:firebase-messaging), a cloud service
// that cannot be had here. Nothing calls it by itself: a host (or test) calls onNewToken and
// onMessageReceived directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
