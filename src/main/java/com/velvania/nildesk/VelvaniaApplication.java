/*
 * Application subclass whose onCreate plants a CrashSender Timber tree, passes itself to Share and
 * subscribes to the staff_all messaging topic. getContext returns its application context from the
 * static instance.
 */
package com.velvania.nildesk;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velvania.nildesk.utils.CrashSender;
import com.velvania.nildesk.utils.Share;

import timber.log.Timber;

public class VelvaniaApplication extends Application {

    public void finishApp(){

    }

    private static VelvaniaApplication instance = new VelvaniaApplication();

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new CrashSender());
        Share.setInstance(this);

        FirebaseMessaging.getInstance().subscribeToTopic("staff_all");
    }

    public static Context getContext(){
        return instance.getApplicationContext();
    }

    /**
     * Each new object replaces instance, so getContext uses the object built most recently.
     */
    public VelvaniaApplication() {
        instance = this;
    }

}
