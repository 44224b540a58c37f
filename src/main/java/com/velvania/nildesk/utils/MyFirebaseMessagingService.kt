/*
 * Receives Firebase Cloud Messaging callbacks and turns each incoming message that carries a
 * notification payload into a system notification. On a new token, the service subscribes to the
 * allDevices topic. For a message, sendNotification pulls out the title, body and link. make then
 * builds an intent to DeepLinkActivity carrying the link and wraps it in a pending intent with its
 * parent stack. It posts the result on channel "0", creating that channel first on API 26 and
 * later.
 */
package com.velvania.nildesk.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velvania.nildesk.R
import com.velvania.nildesk.view.myactivities.DeepLinkActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private var reTryCount          = 0

    private var notificationManager : NotificationManager? = null
    private var notificationId      = 0

    override fun onNewToken(token: String)
    {
        super.onNewToken(token)
        FirebaseMessaging.getInstance().subscribeToTopic("allDevices")
        // sendNewToken only forwards the token to the base class's onNewToken.
        sendNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage)
    {
        super.onMessageReceived(remoteMessage)
        sendNotification(remoteMessage)
    }

    private fun sendNewToken(token: String)
    {
        super.onNewToken(token)
    }

    private fun sendNotification(remoteMessage: RemoteMessage)
    {
        // Data-only messages have no notification part, so they post nothing; a missing title or
        // body becomes empty text.
        if (remoteMessage.notification != null)
        {
            val title   = remoteMessage.notification?.title ?: ""
            val text    = remoteMessage.notification?.body  ?: ""
            val link    = remoteMessage.notification?.link
            make(title, text, link,this)
        }
    }

    private fun make(title: String, content: String, link: Uri?, context: Context)
    {
        val notificationIntent = Intent(this, DeepLinkActivity::class.java)

        val bundle = Bundle()
        // A null link is written as the text "null", since toString on a null Uri? returns that.
        bundle.putString("link", link.toString())

        notificationIntent.putExtras(bundle)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this)
        // Puts DeepLinkActivity's declared parent activities beneath it, so going back from the
        // deep link leads into the app.
        stackBuilder.addNextIntentWithParentStack(notificationIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so each new
        // notification replaces the extras, and with them the link, of earlier ones.
        val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)


        // Every notification goes to the one channel "0", so on API 26+ users mute them together.
        val builder = NotificationCompat.Builder(context, "0")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)



        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the importance it was first given,
            // so later calls do not change it.
            val notificationChannel = NotificationChannel("0", "0", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            assert(notificationManager != null)
            builder.setChannelId("0")
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        // The fixed id 0 makes each notification replace the one before instead of stacking.
        notificationManager?.notify(0, builder.build())
        notificationId++
    }
}
