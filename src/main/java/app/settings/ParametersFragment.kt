/*
 * Shows the parameter list with swipe-to-refresh and opens an editing page for a tapped parameter.
 * A pull sets refreshPending and asks the view model to reload; updateEmptyState hides the spinner
 * and adds the save/load menu once content arrives. Saving writes the list as JSON to
 * local_<name>.txt, asking before overwriting an existing file.
 */
package app.settings

import assa.ams.swingdoors.assa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.SaveLoadResourceIds
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.core.DropDownMenuContent
import app.core.PageController
import app.util.getFileNamed
import app.util.resolveString
import app.util.writeFile
import app.ui.inflate
import app.ui.showDialog

class ParametersFragment : ParameterBaseFragment() {

    /**
     * A tap opens SetParameterFragment for the parameter, with this fragment as target, only when
     * the host activity is a PageController.
     */
    private val parameterAdapter =
        ParameterAdapter(
            isService = false,
            selectedListener = { parameter ->
                (activity as? PageController)?.let { controller ->
                    SetParameterFragment
                        .newInstance(parameter = parameter)
                        .also { it.setTargetFragment(this, 0) }
                        .also { controller.showFragment(it) }
                }
            }
        )

    /**
     * True from a user pull until content is available, so only user-started refreshes keep the
     * spinner turning.
     */
    private var refreshPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? PageController)
            ?.setPageInfo(resolveString(context, StringResourceIds.parameters))
        view.findViewById<SwipeRefreshLayout?>(ViewIds.swiperefresh)?.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun onRefreshRequested() {
        refreshPending = true
        viewModel?.refreshParameters()
    }

    override fun updateEmptyState(isContentAvailable: Boolean) {
        // The spinner shows only while a pull is pending and content is missing: pending with no
        // content shows it, and content arriving hides it.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swiperefresh).isRefreshing =
            refreshPending && !isContentAvailable
        // Only with content is the save/load drop-down menu attached to the page info and the
        // pending flag reset.
        if (isContentAvailable) {
            (activity as? PageController)
                ?.setPageInfo(
                    resolveString(context, StringResourceIds.parameters), false, false,
                    DropDownMenuContent(SaveLoadResourceIds.save_load_menu) {
                        return@DropDownMenuContent onMenuItemSelected(it)
                    }
                )
            refreshPending = false
        }
    }

    override fun setupList() {
        super.setupList()
        // Adds row dividers matching the orientation of the list's LinearLayoutManager, which the
        // cast requires.
        requireView().findViewById<RecyclerView>(ViewIds.parametersRecyclerView).run {
            addItemDecoration(
                DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation)
            )
        }
    }

    override fun getListAdapter(): ParameterAdapter =
        parameterAdapter

    /**
     * Returns true for load and save to mark them handled, and false for any other item.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Load opens the file chooser page, only if the activity is a PageController.
            ViewIds.load -> {
                activity?.apply {
                    if (this is PageController) showFragment(
                        ChooseAFileFragment()
                    )
                }
                true
            }

            ViewIds.save -> {
                // Save prompts for a name used as local_<name>.txt; if the view model or its
                // parameterList is null, the click callback yields null and nothing is written.
                showDialog(
                    title = getString(StringResourceIds.save_params_to_file),
                    message = getString(StringResourceIds.save_to_file_message),
                    negativeLabel = getString(StringResourceIds.cancel),
                    positiveLabel = getString(StringResourceIds.save),
                    style = 1,
                    onPositiveClick = { fileName: String, dialog1: AlertDialog ->
                        viewModel?.parameterList?.let { list ->
                            val existingFile = context?.run { getFileNamed("local_$fileName.txt") }
                            // When getFileNamed returns null, the list's JSON is written right
                            // away and the callback returns true.
                            if (existingFile == null) {
                                context!!.writeFile("local_$fileName.txt", ListJsonKt.toJson2(list))
                                true
                            } else {
                                // A non-null result asks again; confirming overwrites the file and
                                // dismisses both the name dialog and this one.
                                showDialog(
                                    title = getString(StringResourceIds.file_overwrite_warning_message),
                                    negativeLabel = getString(StringResourceIds.cancel),
                                    onPositiveClick = { _: String, dialog2: AlertDialog ->
                                        context!!.writeFile("local_$fileName.txt", ListJsonKt.toJson2(list))
                                        dialog1.dismiss()
                                        dialog2.dismiss()
                                        false
                                    }
                                )
                                false
                            }
                        }
                    },
                    validate = {
                        try {
                            // Any non-empty name passes; an empty one fails with the
                            // need-a-file-name message.
                            if (it.isNotEmpty()) true to null else
                                false to getString(StringResourceIds.need_a_file_name)
                        } catch (exception: NumberFormatException) {
                            false to null
                        }
                    }
                )
                true
            }
            else -> false
        }
    }

    override fun showLoading() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (container as ViewGroup).inflate(
            R.layout.fragment_settings
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
