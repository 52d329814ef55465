/*
 * Feeds RemoteMessages straight into MyFirebaseMessagingService.onMessageReceived and checks what
 * it posts through Robolectric's shadow NotificationManager. A message with a notification payload
 * must post exactly one auto-cancelling notification. It must sit in a registered channel, carry
 * the payload's title and body, and have a content intent that opens HomeActivity. A data-only
 * message must post nothing.
 */
package com.queue.customer.utils

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.uiModules.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @get:Rule val firebase = FreshFirebaseRule()

    /**
     * JUnit makes a new test instance per test, so each test gets its own created service.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    /**
     * A getter, so each read returns the notifications posted up to that moment.
     */
    private val posted get() = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun notificationPayloadPostsANotificationThatOpensHome() {
        // A notification payload arrives as the gcm.n.* keys of the message bundle.
        service.onMessageReceived(
            RemoteMessage.Builder("queue@fcm.googleapis.com").addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Your turn is next").addData("gcm.n.body", "Please come to the counter").build()
        )
        // single fails unless exactly one notification was posted.
        val notification = posted.single()
        assertNotNull("posted in a channel that exists", notification.channelId
            ?.let { service.getSystemService(NotificationManager::class.java).getNotificationChannel(it) })
        assertEquals("Your turn is next", shadowOf(notification).contentTitle)
        assertEquals("Please come to the counter", shadowOf(notification).contentText)
        // FLAG_AUTO_CANCEL makes a tap dismiss the notification.
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // savedIntent is the Intent the content PendingIntent was built from.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component?.className)
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        // The message has no gcm.n keys, so it carries no notification payload.
        service.onMessageReceived(RemoteMessage.Builder("queue@fcm.googleapis.com").addData("bussinessId", "b1").build())
        assertTrue(posted.isEmpty())
    }
}
