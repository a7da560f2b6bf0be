package app.ui

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger

object Notifications {
    private val nextId = AtomicInteger(1)

    fun createChannel(context: Context, id: String, name: String) {
        val channel = NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(name)
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    /** Posts a notification on [channelId] that opens the app when tapped; each call adds a new one. */
    fun show(
        context: Context,
        channelId: String,
        @DrawableRes smallIcon: Int,
        title: String,
        text: String,
        @ColorInt color: Int
    ) {
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setColor(color)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(LaunchIntentStore.getLaunchIntent())
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(nextId.getAndIncrement(), notification)
    }
}
