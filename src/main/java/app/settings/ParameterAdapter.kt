/*
 * Shows Parameter items in a RecyclerView. The row layout depends on isService, and
 * selectedListener is called when a writable row is tapped. Binding fills the localized name, a
 * display value and the id as padded hex. It also stores the parameter in the row's tag, so the
 * click handler reads whatever item the recycled holder currently shows. List updates are diffed
 * through ParameterDiffCallback.
 */
package app.settings

import assa.ams.swingdoors.assa.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.ui.setSelectableStyle
import app.util.localize
import app.util.toPaddedHexString
import assa.commonmodel.parameter.Parameter

class ParameterAdapter(
    private val isService: Boolean,
    val selectedListener: (Parameter) -> Unit) :
        ListAdapter<Parameter, ParameterAdapter.ParameterViewHolder>(ParameterDiffCallback.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParameterViewHolder {
        return ParameterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (isService) R.layout.parameter_service
                else R.layout.parameter, parent, false))
    }

    override fun onBindViewHolder(holder: ParameterViewHolder, position: Int) {
        val parameter: Parameter = getItem(position)
        holder.nameView.text = holder.nameView.context.localize(parameter.name)
        val states = parameter.states
        // With states, the shown value is the localized key whose mapped value equals value2. If
        // no key matches, or states is null, the text falls back to the formatted value plus the
        // unit. The unit is left blank for millisecond parameters.
        val valueStr: String =
            if (states == null) {
                holder.itemView.context.getString(
                    StringResourceIds.value_in_list, parameter.formatValue(), if (parameter.isMillis) "" else parameter.unit
                )
            } else {
                states
                    .filter { it.value == parameter.value2 }
                    .keys
                    .firstOrNull()
                    ?.let { holder.itemView.context.localize(it) }
                    ?: holder.itemView.context.getString(
                        StringResourceIds.value_in_list, parameter.formatValue(), if (parameter.isMillis) "" else parameter.unit
                    )
            }
        // valueView and idView may be missing from the inflated layout, so these lines only set
        // text on the views that exist.
        holder.valueView?.text = valueStr
        holder.idView?.text = parameter.id.toPaddedHexString(2)
        // The click listener reads this tag back, so a tap reports the parameter bound last and
        // not one captured earlier.
        holder.itemView.tag = parameter
        holder.setSelectable(parameter.writeAccess)
    }

    inner class ParameterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(ViewIds.parameterName)
        val valueView: TextView? = view.findViewById(ViewIds.parameterValue) // absent in some layouts
        val idView: TextView? = view.findViewById(ViewIds.parameterId)       // absent in some layouts

        fun setSelectable(selectable: Boolean) {
            nameView.setSelectableStyle(selectable)
            valueView?.setSelectableStyle(selectable)
            idView?.setSelectableStyle(selectable)
            if (selectable) {
                itemView.setOnClickListener { _: View ->
                    selectedListener.invoke(itemView.tag as Parameter)
                }
            } else {
                // An empty listener replaces any listener left from a writable parameter bound
                // earlier to this holder, so tapping a read-only row does nothing.
                itemView.setOnClickListener { }
            }
        }
    }
}
