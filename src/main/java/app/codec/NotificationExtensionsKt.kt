/*
 * Decides whether the app's notifications can reach the user. On API 26 and up it checks the
 * app-level switch, then channel importance. From API 28 it also checks channel groups, while
 * older releases rely only on NotificationManagerCompat.
 */
@file:JvmName("NotificationExtensionsKt")

package app.codec

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

/**
 * IMPORTANCE_NONE marks a channel the user has turned off.
 */
private val NotificationChannel.isEnabled: Boolean
  get() = importance != NotificationManager.IMPORTANCE_NONE

val Context.areAllNotificationsEnabled: Boolean
  get() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      if (!notificationManager.areNotificationsEnabled()) return false

      val allNotificationChannels = notificationManager.notificationChannels
      // With no channels, nothing is blocked at channel level, so the app-level switch decides.
      if (allNotificationChannels.isEmpty()) return true

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        notificationManager.notificationChannelGroups.apply {
          // This branch runs when groups exist or no channel is enabled. A group counts only if it
          // is unblocked and holds an enabled channel; otherwise ungrouped channels decide. With
          // no groups and one disabled ungrouped channel, the result is false.
          if (isNotEmpty() || !anyChannelEnabled(allNotificationChannels)) {
            forEach { group ->
              if (!group.isBlocked && anyChannelEnabled(group.channels)) {
                return true
              }
            }

            return anyChannelEnabled(allNotificationChannels.filter { it.group == null })
          }
        }
      } else {
        return anyChannelEnabled(allNotificationChannels)
      }

      // Reached when there are no groups and at least one channel is enabled.
      return true
    } else {
      return with(NotificationManagerCompat.from(this)) {
        areNotificationsEnabled()
      }
    }
  }

@RequiresApi(Build.VERSION_CODES.O)
private fun anyChannelEnabled(channels: Collection<NotificationChannel>): Boolean {
  // An empty collection counts as none enabled.
  if (channels.isEmpty()) return false

  channels.forEach { channel ->
    if (channel.isEnabled) {
      return true
    }
  }

  return false
}
