package assa.security2

import app.connection.PinEntryMode
import assa.serialcommunication.ConnectableDevice
import kotlinx.coroutines.CoroutineScope

internal suspend fun removeDoorCoroutine(
    confirm: (suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?,
    title: String,
    repo: DoorRepository,
    address: String
) {
    // Without a confirmation callback the door is removed right away
    if (confirm != null) {
        // The returned list is ignored, and only the confirmation flag decides.
        val (ok, _) = confirm.invoke(PinEntryMode.CONFIRM_BUTTON, title)
        if (!ok)
            return
    }

    val store = repo.store()
    val doors: List<ConnectableDevice>? = store?.findByAddress(address)
    // Nothing is deleted or reloaded when the store is absent or no door has this address.
    if (store != null && !doors.isNullOrEmpty()) {
        // Only the first door matching the address is deleted, and any further matches stay
        // stored.
        val door = doors[0]
        store.delete(door)
        repo.reloadDoors()
        repo.busy.postValue(true)
    }
}

/** The door removal as the block [DoorRepository.runTask] launches. */
internal class RemoveDoorCoroutine(
    private val confirm: (suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?,
    private val title: String,
    private val repo: DoorRepository,
    private val address: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        removeDoorCoroutine(confirm, title, repo, address)
        // a door no longer in the list is not kept connected
        if (repo.store()?.findByAddress(address).isNullOrEmpty()) repo.leaveDoor(address)
    }
}
