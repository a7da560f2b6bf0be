package app.storage

import android.app.Application
import assa.security2.DatabaseProvider
import assa.security2.DoorRepository

/**
 * The app's store of paired doors: the door repository over the Room door database.
 * Opening it at start-up loads the stored doors before the first screen asks for them.
 */
object DeviceStorage {

    @JvmStatic
    fun getInstance(application: Application): DoorRepository =
        DoorRepository.getInstance(application, DatabaseProvider.instance.getDatabase(application).deviceDao())
}
