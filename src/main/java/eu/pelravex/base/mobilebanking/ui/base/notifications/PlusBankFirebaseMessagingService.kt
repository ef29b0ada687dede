/*
 * Turns each incoming push message into a system notification. onMessageReceived first makes sure
 * the app's channel exists on Android O and later. It then reads the title and description from
 * the message's data map and parses the additional content into a NotificationInfo.
 * showNotification builds a notification on that channel whose tap opens SplashScreen with the
 * parsed info as an extra, unless the action type is DO_NOTHING.
 */
package eu.pelravex.base.mobilebanking.ui.base.notifications

import org.slf4j.LoggerFactory
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.converter.EnumParser
import com.dorrebex.datatypes.SeparatedList
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActionType
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationInfo
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.SplashScreen
import java.util.Date

class PlusBankFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val mNotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is looked up by id so it is created only when missing, and the settings
            // below apply only to that first creation.
            val channel = mNotificationManager.notificationChannels.firstOrNull { notificationChannel -> notificationChannel.id == CHANNEL_ID }
            if (channel == null) {
                val channelName = getString(R.string.APP_NAME)
                val channelDescription = getString(R.string.APP_NAME)
                val mChannel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                mChannel.description = channelDescription
                mChannel.enableLights(true)
                mChannel.lightColor = Color.BLACK
                mChannel.enableVibration(false)
                mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                mNotificationManager.createNotificationChannel(mChannel)
            }
        }
        // Map lookups give null for absent keys, so the title and description may reach the
        // builder as null.
        showNotification(applicationContext, remoteMessage.data[DESCRIPTION_KEY], remoteMessage.data[TITLE_KEY], parseNotificationInfo(remoteMessage))
    }

    private fun parseNotificationInfo(message: RemoteMessage): NotificationInfo {
        // Index 0 of the separated content becomes the notification text, and index 1 names the
        // action type.
        val additionalContent = SeparatedList(message.data[ADDITIONAL_CONTENT_KEY])
        val info = NotificationInfo()
        info.text = additionalContent[0]
        info.type = EnumParser(NotificationActionType::class.java).parse(additionalContent[1]) as NotificationActionType
        return info
    }

    private fun createNotificationIcon(context: Context): Bitmap {
        return BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification)
    }

    private fun getNotificationIndicatorIcon() = R.drawable.ic_notification_indicator

    private fun showNotification(context: Context, description: String?, title: String?, data: NotificationInfo) {
        val notificationIntent = Intent(context, SplashScreen::class.java);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra("NOTIFICATION_ACTION", data)
        // The request code comes from the info's timestamp. PendingIntents whose intents differ
        // only in extras are matched by request code, so distinct codes keep one notification's
        // extra from being served for another.
        val contentIntent = PendingIntent.getActivity(context, data.timestamp, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setContentTitle(title)
        builder.setContentText(description)
        builder.setLargeIcon(createNotificationIcon(context))
        builder.setSmallIcon(getNotificationIndicatorIcon())
        builder.setUsesChronometer(true)
        builder.setAutoCancel(true)
        builder.setWhen(0L)
        builder.setShowWhen(false)
        if (data.type != NotificationActionType.DO_NOTHING)
            builder.setContentIntent(contentIntent)
        else {
            // DO_NOTHING still gets a content intent, but it wraps an empty Intent, so a tap does
            // not open SplashScreen.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
        }
        val notification = builder.build()
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A notification is identified by its tag plus its id, and the tag here is the current
        // date string, which changes once per second. A post with the same timestamp in a later
        // second is therefore added beside the earlier one, while one in the same second replaces
        // it.
        notificationManager.notify(Date().toString(), data.timestamp, notification)
    }

    companion object {
        private val LOGGER = LoggerFactory.getLogger("GCM")
        private const val CHANNEL_ID = "plusBank"
        private const val DESCRIPTION_KEY = "DESCRIPTION"
        private const val TITLE_KEY = "TITLE"
        private const val ADDITIONAL_CONTENT_KEY = "additionalContent"
    }
}
