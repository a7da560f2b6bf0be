// Stand-in for Lokalise's Android SDK (com.lokalise.sdk), which no registry serves. Without a network and
// a Lokalise project there are no downloaded translations: the app's own string resources are served.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    var sdkToken: String? = null
        private set
    var projectId: String? = null
        private set

    fun init(context: Context, sdkToken: String, projectId: String) {
        this.sdkToken = sdkToken
        this.projectId = projectId
    }

    /** Would fetch the project's newest bundle; offline, the app keeps its own strings. */
    fun updateTranslations() {
        if (sdkToken == null) throw IllegalStateException("Lokalise.init was not called")
    }
}
