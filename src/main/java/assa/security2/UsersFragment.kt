/*
 * Lists users from UserListViewModel in a RecyclerView, showing a progress bar while the resource
 * is loading, and lets the user confirm removal of an entry. The adapter is built when the
 * fragment is constructed and attached to the list in onViewCreated. It is fed from
 * onActivityCreated, once the view model exists and its users LiveData is observed with the view
 * lifecycle. A remove tap shows a confirmation on GlobalScope and, when it is accepted, hands the
 * user to viewModel.saveUser.
 */
package assa.security2

import assa.ams.swingdoors.assa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.connection.PinEntryMode
import app.core.PageController
import app.resources3.StringResourceIds
import app.resources.ViewIds
import app.data.Resource
import app.data.ResourceStatus
import app.ui.BaseFragment
import app.ui.DialogUtils
import app.ui.awaitConfirmation
import assa.commonmodel.user.User
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UsersFragment : BaseFragment() {
    private lateinit var viewModel: UserListViewModel
    private val adapter = UserAdapter { item ->
        if (context != null) {
            confirmRemove(item) { pin, msg ->
                awaitConfirmation(msg) to emptyList()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ViewIds.user_list).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.user_list).layoutManager = LinearLayoutManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_user_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? PageController)?.setPageInfo(context?.getString(StringResourceIds.users), false, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[UserListViewModel::class.java]
        viewModel.users.observe(viewLifecycleOwner) { onUsersResult(it) }
    }

    private fun onUsersResult(result: Resource<List<User>>?) {
        // Only SUCCESS updates the list. Any other status, or a null result, leaves the previously
        // shown rows in place.
        if (result?.status == ResourceStatus.SUCCESS) {
            adapter.submitList(result.data)
        }
        // The progress bar is visible only while the status is LOADING; every other case,
        // including null, hides it.
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility =
            if (result?.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
    }

    // Asks for confirmation and passes the user on to the view model once confirmed.
    private fun confirmRemove(
        user: User,
        callback: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ) {
        val msg = getString(StringResourceIds.confirm_remove, user.name)
        GlobalScope.launch {
            val result = callback(PinEntryMode.CONFIRM_BUTTON, msg)
            // Only the first element, the accepted flag, is read; the list in the second element
            // is ignored.
            if (result.first)
                viewModel.saveUser(user)
        }
    }
}
