package app.door

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.connection.ConnectionStatus
import app.data.Resource
import app.data.ResourceStatus
import app.resources.ViewIds
import assa.ams.swingdoors.assa.R
import assa.serialcommunication.ConnectableDevice
import touch.ItemTouchCallback
import java.util.Collections

/**
 * The doors of the remote-opening screen. A tap opens the door ([onClick] with the tapped row), a long
 * press starts dragging it ([onLongPress]); when a dragged door is let go, [onReorder] gets the doors
 * in their new order.
 */
class DeviceAdapter(
    private val onReorder: (List<ConnectableDevice>) -> Unit,
    private val onClick: (ConnectableDevice, View) -> Unit,
    private val onLongPress: (ConnectableDevice) -> Unit
) : RecyclerView.Adapter<DeviceAdapter.DeviceHolder>(), ItemTouchCallback.Listener {

    private val devices = ArrayList<ConnectableDevice>()

    // the last door state reported for each address
    private val statuses = HashMap<String, Resource<String>>()
    private var moved = false

    /** Shows [list] in its order. */
    fun submitDevices(list: List<ConnectableDevice>) {
        devices.clear()
        devices.addAll(list)
        notifyDataSetChanged()
    }

    /** Shows the door state of the pair's resource on the row of the door with the pair's address. */
    fun updateStatus(status: Pair<Resource<String>, String>) {
        statuses[status.second] = status.first
        val index = devices.indexOfFirst { it.address == status.second }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder =
        DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.door, parent, false))

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.bind(devices[position])
    }

    override fun getItemCount(): Int = devices.size

    override fun onItemMove(from: Int, to: Int): Boolean {
        if (from !in devices.indices || to !in devices.indices) return false
        if (from < to) {
            for (i in from until to) Collections.swap(devices, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(devices, i, i - 1)
        }
        notifyItemMoved(from, to)
        moved = true
        return true
    }

    override fun onItemDropped() {
        if (moved) {
            moved = false
            onReorder(devices.toList())
        }
    }

    inner class DeviceHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val doorName: TextView = view.findViewById(ViewIds.doorName)
        private val doorStatus: TextView = view.findViewById(ViewIds.doorStatus)
        private val statusColor: View = view.findViewById(ViewIds.status_color)
        private val progress: View = view.findViewById(ViewIds.progress_bar_door_opening)

        fun bind(device: ConnectableDevice) {
            doorName.text = device.name
            val status = statuses[device.address]
            val state = status?.data
            doorStatus.text = if (state.isNullOrEmpty()) null else localised(state)
            progress.visibility = if (status?.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
            val color = when (device.connectionStatus) {
                ConnectionStatus.CONNECTED -> R.color.connected
                ConnectionStatus.CONNECTING -> R.color.connecting
                ConnectionStatus.TEST_CONNECTED -> R.color.testConnected
                ConnectionStatus.FAILED -> R.color.failed
                else -> null
            }
            statusColor.setBackgroundColor(color?.let { ContextCompat.getColor(itemView.context, it) } ?: 0)
            itemView.setOnClickListener { onClick(device, itemView) }
            itemView.setOnLongClickListener {
                onLongPress(device)
                false
            }
        }

        // door states are string names such as DOOR_POSITION_OPEN
        private fun localised(name: String): String {
            val context = itemView.context
            val id = context.resources.getIdentifier(name, "string", context.packageName)
            return if (id != 0) context.getString(id) else name
        }
    }
}
