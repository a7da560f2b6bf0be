package app.drive

import android.app.Application
import app.connection.ServiceBinder
import app.util.CoroutineRunner
import kotlinx.coroutines.Job

/**
 * Drives the door leaf of the connected door by hand and reads and sets its home position, through
 * the door's controller when it is a [PositionControl]. Without such a controller reads give null
 * and commands do nothing.
 *
 * Commands given without waiting ([setHomePosition], [save]) are sent in order; a read waits until
 * they are done.
 */
class PositionDriver private constructor(application: Application) : ServiceBinder(application) {

    private val control: PositionControl?
        get() = serialParameter as? PositionControl

    private var lastCommand: Job? = null

    private fun enqueue(command: suspend (PositionControl) -> Unit) {
        val previous = lastCommand
        lastCommand = CoroutineRunner.launch {
            previous?.join()
            control?.let { command(it) }
        }
    }

    fun setHomePosition(position: Int) {
        enqueue { it.writeHomePosition(position) }
    }

    fun save() {
        enqueue { it.storePosition() }
    }

    suspend fun readHomePosition(): Int? {
        lastCommand?.join()
        return control?.readHomePosition()
    }

    suspend fun readCurrentPosition(): Int? {
        lastCommand?.join()
        return control?.readCurrentPosition()
    }

    suspend fun stepForward() {
        lastCommand?.join()
        control?.stepForward()
    }

    suspend fun stepBackward() {
        lastCommand?.join()
        control?.stepBackward()
    }

    companion object {
        @Volatile
        private var instance: PositionDriver? = null

        fun getInstance(application: Application): PositionDriver =
            instance ?: synchronized(this) {
                instance ?: PositionDriver(application).also { instance = it }
            }
    }
}
