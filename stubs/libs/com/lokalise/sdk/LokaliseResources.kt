// Stand-in for Lokalise's Android SDK (com.lokalise.sdk): strings come from the app's own resources.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Resources

class LokaliseResources(private val context: Context) {

    fun getString(id: Int): String? = try {
        context.resources.getString(id)
    } catch (e: Resources.NotFoundException) {
        null
    }

    fun getString(name: String): String? =
        context.resources.getIdentifier(name, "string", context.packageName)
            .takeIf { it != 0 }?.let { getString(it) }
}
