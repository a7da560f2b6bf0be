// Stand-in for Lokalise's Android SDK (com.lokalise.sdk): the wrapped context serves the app's own resources.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(base: Context): Context = LokaliseContextWrapper(base)
    }
}
