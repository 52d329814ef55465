/*
 * Turns each incoming push message that has a notification part into a local notification that
 * opens the home screen. On receipt, the title and body are passed to a builder for a fixed
 * channel. The channel is created when needed, and the notification is posted with one fixed ID.
 */
package com.queue.customer.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.queue.customer.R
import com.queue.customer.uiModules.home.HomeActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    val TAG: String = "FirebaseMessagingService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "msg received: ${remoteMessage.from}")

        // A data-only message has no notification part, so nothing is shown for it.
        if (remoteMessage.notification != null) {
            showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body)
        }

    }

    override fun onNewToken(token: String) {
        // The new token is only logged here and goes nowhere else.
        Log.d("TAG", "Refreshed token: $token")
    }

    private fun showNotification(title: String?, body: String?) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With request code 0 and FLAG_ONE_SHOT, the intent can be sent once. FLAG_IMMUTABLE stops
        // the receiver from changing it, which newer Android versions require a flag of this kind
        // for.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The builder and the created channel must use this same ID, or the notification has no
        // channel to go in.
        val channelId = "queue_updates"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8.0 a notification is shown only in a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs for every message; creating a channel with an ID that already exists does
            // not make a second channel.
            notificationManager.createNotificationChannel(NotificationChannel(channelId,
                getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The fixed ID means each new message replaces the one still shown instead of stacking.
        notificationManager.notify(
            0 /* ID of notification */,
            notificationBuilder.build()
        )
    }

}
