/*
 * Fragment screen that shows a door's device id and info text and opens an edit screen from its
 * edit button. onCreate obtains a view model scoped to this fragment, onCreateView inflates the
 * layout, and onViewCreated sets the page title and wires the button. The two text views are
 * filled in onResume, so they are re-read from the view model every time the screen returns to the
 * foreground.
 */
package app.door

import assa.ams.swingdoors.assa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.core.PageController
import app.resources3.StringResourceIds
import app.resources.ViewIds

class DoorInfoFragment : Fragment() {
    private lateinit var viewModel: DoorInfoViewModel


    /**
     * Filling the texts here rather than in onViewCreated repeats the lookup on every resume,
     * including after coming back from the edit screen.
     */
    override fun onResume() {
        super.onResume()
        val tvDoorName = requireView().findViewById<TextView>(ViewIds.door_info_door_name)
        tvDoorName.text = viewModel.getDeviceId()
        val tvDoorInfo = requireView().findViewById<TextView>(ViewIds.door_info_text)
        tvDoorInfo.text = viewModel.getDoorInfo()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast lets the screen run under a host that is not a PageController; the page
        // title is then simply not set.
        val pageControl = activity as? PageController
        pageControl?.setPageInfo(getString(StringResourceIds.door_info))
        val btnEdit = requireView().findViewById<ImageView>(ViewIds.door_info_edit_button)
        btnEdit.setOnClickListener { onEditClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders.of(this) keeps the view model for this fragment's scope, so it
        // survives configuration changes; it must run before onResume reads it.
        viewModel = ViewModelProviders.of(this).get(DoorInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_door_info, container, false)
    }

    /**
     * Unlike onViewCreated, this hard cast requires the host activity to be a PageController and
     * throws ClassCastException otherwise.
     */
    private fun onEditClicked(view: View) {
        (activity as PageController).showFragment(DoorInfoEditFragment())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
