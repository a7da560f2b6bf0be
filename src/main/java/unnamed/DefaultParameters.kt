package unnamed

import android.app.Application
import app.connection.DeviceController
import app.resources3.DoorController

/** The handler of the door protocol that the app connects with: the swing-door controller's. */
object DefaultParameters {

    @JvmStatic
    fun create(application: Application): DeviceController = DoorController(application)
}
