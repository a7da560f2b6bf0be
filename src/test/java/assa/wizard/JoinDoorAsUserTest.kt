package assa.wizard

import assa.ams.swingdoors.assa.R
import assa.security2.AddUserData
import assa.security2.OutOfBandPin
import assa.serialcommunication.ConnectOverBleTest.Companion.ADDRESS
import assa.serialcommunication.ConnectOverBleTest.Companion.KEY
import assa.serialcommunication.ConnectOverBleTest.Companion.PIN
import assa.serialcommunication.ConnectOverBleTest.Companion.assertConnectedShowing
import com.google.android.material.bottomnavigation.BottomNavigationView
import door.SimulatedDoor
import host.AppHost
import host.CameraHost
import host.DoorConnections
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import qrcode.QrEncoder

/** Joining a door as a user: the add-door wizard's user route reads the owner's QR code and takes the owner's PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraHost::class])
class JoinDoorAsUserTest {

    @Test
    fun theUserRouteReadsTheOwnersQrCodeAndTheDoorThenConnectsAsThatUser() {
        val door = SimulatedDoor()
        door.registerOwner(KEY, PIN)
        // the owner's add-user wizard registered Anna; its QR code carries her key and the owner's PIN
        val annaKey = ByteArray(16) { (it * 11 + 3).toByte() }
        val slot = door.registerUser("Anna", annaKey)
        val qrCode = QrEncoder(AddUserData(OutOfBandPin(PIN, 0), annaKey).encode(), null, "TEXT_TYPE", 400).toBitmap()
        val appPin = listOf(5, 6, 7, 8)
        DoorConnections.pairOverBle(door, ADDRESS)
        CameraHost.install()
        val activity = AppHost.start()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_add_door
        val request = shadowOf(activity).nextStartedActivityForResult
        val wizard = Robolectric.buildActivity(WizardActivity::class.java, request.intent).setup().get()

        AppHost.tap(wizard, "Next")
        AppHost.tapView(wizard, "user")
        AppHost.tapView(wizard, "pin")
        AppHost.enterPin(wizard, appPin)
        AppHost.enterPin(wizard, appPin)
        AppHost.tap(wizard, "Next")
        CameraHost.show(wizard, qrCode)

        // a PIN other than the owner's is refused on the page
        AppHost.tapView(wizard, "pin")
        AppHost.enterPin(wizard, listOf(4, 3, 2, 1))
        assertTrue(AppHost.waitFor { AppHost.dialog()?.let { AppHost.visibleTexts(it.window!!.decorView) }?.any { it.endsWith(": Wrong pin") } == true })
        AppHost.dialog()!!.dismiss()
        assertFalse(door.users[slot]!!.joined)

        AppHost.tapView(wizard, "pin")
        AppHost.enterPin(wizard, PIN)
        assertTrue(AppHost.waitFor(400) { AppHost.visibleTexts(wizard.window.decorView).contains("title: Wizard all done") })
        assertTrue(door.users[slot]!!.joined)
        assertArrayEquals(KEY, door.users[0]!!.key)
        AppHost.tapView(wizard, "exit")
        shadowOf(activity).receiveResult(request.intent, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)

        // the door is listed under the name the door gave, and connects as Anna with this phone's app PIN
        assertTrue(AppHost.waitFor { AppHost.visibleTexts(activity.window.decorView).contains("doorName: ${door.name}") })
        AppHost.tap(activity, door.name)
        AppHost.enterPin(activity, appPin)
        assertConnectedShowing(activity, "Auto")
        assertEquals(slot, door.session)
    }
}
