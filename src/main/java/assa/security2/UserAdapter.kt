/*
 * Shows each User as a row with a localised name, a background that depends on its position, and a
 * remove button that is hidden for protected users. A tap on that button passes the row's User to
 * selectedListener. UserDiffCallback compares rows whenever a new list is submitted.
 */
package assa.security2

import assa.ams.swingdoors.assa.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.ui.DialogUtils
import app.util.AppVersion
import assa.commonmodel.user.User

class UserAdapter(val selectedListener: (User) -> Unit) :
    ListAdapter<User, UserAdapter.UserViewHolder>(UserDiffCallback()) {
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = getItem(position)
        holder.nameView.text = AppVersion.getLocalisedString(holder.itemView.context, item.name, item.name)
        // The tag carries the bound User, so the listener set once in the view holder reports the
        // current item even after the view is recycled.
        holder.removeButton.tag = item
        holder.itemView.findViewById<View>(ViewIds.user_item)
            .setBackgroundColor(DialogUtils.rowColor(position))
        // INVISIBLE rather than GONE keeps the button's space in the row.
        holder.removeButton.visibility = if (item.isProtected) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): UserViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.user_item, parent, false)
        return UserViewHolder(view)
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.name)
        val removeButton: View = itemView.findViewById(ViewIds.remove_button)

        init {
            // The holder is an inner class so this listener can reach the adapter's
            // selectedListener.
            removeButton.setOnClickListener { v -> selectedListener(v.tag as User) }
        }
    }
}
