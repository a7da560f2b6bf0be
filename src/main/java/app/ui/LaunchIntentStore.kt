package app.ui

import android.app.PendingIntent

/** Holds the PendingIntent that reopens the app (set by MainActivity), for notifications to open it. */
object LaunchIntentStore {
    @Volatile
    private var pendingIntent: PendingIntent? = null

    fun setLaunchIntent(intent: PendingIntent) {
        pendingIntent = intent
    }

    fun getLaunchIntent(): PendingIntent? = pendingIntent
}
