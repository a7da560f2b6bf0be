package assa.security2

import app.connection.PinEntryMode
import assa.serialcommunication.ConnectableDevice

internal suspend fun removeDoorCoroutine(
    confirm: (suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?,
    title: String,
    repo: DoorRepository,
    address: String
) {
    // Without a confirmation callback the door is removed right away
    if (confirm != null) {
        val (ok, _) = confirm.invoke(PinEntryMode.CONFIRM_BUTTON, title)
        if (!ok)
            return
    }

    val store = repo.store()
    val doors: List<ConnectableDevice>? = store?.findByAddress(address)
    if (store != null && doors != null) {
        val door = doors[0]
        store.delete(door)
        repo.reloadDoors()
        repo.busy.postValue(true)
    }
}
