/*
 * Lists the app's internal files whose names start with "local_" and lets the user open one in a
 * parameter-selection screen or delete it after confirming. The adapter gets two callbacks: a
 * tapped name goes to openFileFragment, and a name to delete goes to requestFileRemoval. The list
 * is filled once when the view is created and again by loadLocalFiles after each removal. If no
 * file matches, the screen pops itself and shows a message. Deletion runs through CoroutineRunner,
 * and its result toast and list refresh are posted back to the UI thread.
 */
package app.settings

import assa.ams.swingdoors.assa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.PageController
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.ui.BaseFragment
import app.ui.DialogUtils
import app.ui.awaitConfirmation
import app.util.CoroutineRunner
import app.util.FileUtils

class ChooseAFileFragment : BaseFragment() {

    private val fileAdapter = FileListAdapter(
        { fileName -> openFileFragment(fileName) },
        { fileName -> requestFileRemoval(fileName) }
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogUtils.inflate(container as ViewGroup, R.layout.fragment_settings)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? PageController)?.setPageInfo(getString(StringResourceIds.files))

        // listFiles() gives null if the directory can't be read, so files can be null here, which
        // the check below treats the same as no match.
        val files = context?.filesDir?.listFiles()?.filter {
            it.name.startsWith("local_")
        }

        if (files.isNullOrEmpty()) {
            // display a message that no files were found
            activity?.supportFragmentManager?.popBackStack()

            val message = getString(StringResourceIds.no_file_indirectory)
            DialogUtils.showMessage(this, message)
            return
        }

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.parametersRecyclerView)

        recyclerView.run {
            adapter = fileAdapter
            layoutManager = LinearLayoutManager(this@ChooseAFileFragment.context)
        }

        fileAdapter.submitList(files)

        // The loading layout is hidden only on this path, once the list has data.
        requireView().findViewById<LinearLayout>(ViewIds.loadingLayout).visibility = View.GONE

        recyclerView.addItemDecoration(
            DividerItemDecoration(recyclerView.context, (recyclerView.layoutManager as LinearLayoutManager).orientation)
        )
    }

    private fun openFileFragment(fileName: String) {
        // Open the parameters of the selected file
        val parametersFragment = ParameterSelectionFragment().apply {
            arguments = Bundle().apply {
                // The receiving fragment must read the name with this same "FILE_NAME" key.
                putString("FILE_NAME", fileName)
            }
        }

        (activity as? PageController)?.showFragment(parametersFragment)
    }

    private fun requestFileRemoval(fileName: String) {
        CoroutineRunner.launch {
            // Suspends until the user answers a prompt that names the file.
            val shouldRemove = this@ChooseAFileFragment.awaitConfirmation(getString(StringResourceIds.file_remove_confirm, fileName))
            if (shouldRemove) {
                // If the fragment has no context by then, nothing is deleted and the result counts
                // as a failure.
                val success = context?.let { FileUtils.deleteInternalFile(it, fileName) } ?: false
                // The toast and the list refresh touch views, so they go to the UI thread; if the
                // activity is gone, nothing is shown.
                activity?.runOnUiThread { showRemoveResult(success) }
            }
        }
    }

    /**
     * Uses the same "local_" filter as onViewCreated, but an empty result is handed to the adapter
     * instead of closing the screen.
     */
    internal fun loadLocalFiles() {
        val files = context?.filesDir?.listFiles()?.filter {
            it.name.startsWith("local_")
        }
        fileAdapter.submitList(files)
    }

    companion object {
        /**
         * Reports success or failure, then reloads the list so a deleted file disappears.
         */
        private fun ChooseAFileFragment.showRemoveResult(success: Boolean) {
            Toast.makeText(
                context,
                getString(if (success) StringResourceIds.file_remove_successful else StringResourceIds.file_remove_failed),
                Toast.LENGTH_SHORT
            ).show()
            loadLocalFiles()
        }

    }
}
