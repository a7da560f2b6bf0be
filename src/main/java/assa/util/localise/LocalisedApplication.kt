/*
 * Application base class that sets up Lokalise. The shared LokaliseResources is built in
 * attachBaseContext, which runs before onCreate initialises the SDK and requests a translation
 * update.
 */
package assa.util.localise

import android.app.Application
import android.content.Context
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseResources

open class LocalisedApplication : Application() {

    var selectedIndex: Int? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This throws if base is null; lokaliseResources can be read anywhere through the
        // companion but set only here.
        lokaliseResources = LokaliseResources(base!!)
    }

    override fun onCreate() {
        super.onCreate()
        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        Lokalise.updateTranslations()
    }

    companion object {
        var lokaliseResources: LokaliseResources? = null
            private set
    }
}
