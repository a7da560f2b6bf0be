/*
 * Lets the user choose which parameters from a saved JSON file to load into a WizardViewModel. The
 * file named by the FILE_NAME argument is parsed with Gson into a list of Parameter. Entries equal
 * to ones already in the view model's list are dropped, and the rest are offered in a
 * ParameterReviewAdapter. Confirming sends only the selected ones to setParameters and pops the
 * back stack. onCreate sets the view model and file name, which onViewCreated then reads.
 */
package app.settings

import assa.ams.swingdoors.assa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.PageController
import app.resources3.StringResourceIds
import app.resources.ViewIds
import assa.security2.SecurityFragment
import app.ui.inflate
import app.ui.setEnabledStyle
import app.util.FileUtils
import assa.commonmodel.parameter.Parameter
import assa.util.ViewModelProvidersWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ParameterSelectionFragment : SecurityFragment() {

    private lateinit var parametersViewModel : WizardViewModel
    private lateinit var fileName: String

    /**
     * The subclass keeps List<Parameter> as a type argument, so Gson can recover the element type
     * that erasure hides from a plain List.
     */
    class ParameterListTypeToken : TypeToken<List<Parameter>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? PageController)?.setPageInfo(
            getString(StringResourceIds.loaded_parameters)
        )
        /**
         * When there is no context or openInternalFile returns null, this whole block is skipped,
         * and the progress bar keeps its initial visibility.
         */
        context?.let { ctx ->
            FileUtils.openInternalFile(ctx, fileName)?.let {
                val json: String = FileUtils.readStream(context!!, it)
                val loaded: List<Parameter> = Gson().fromJson<List<Parameter>>(
                    json, ParameterListTypeToken().type)!!
                // minus removes every loaded entry that Parameter's equals matches in the current
                // list. If nothing remains, the review card and confirm button are hidden and the
                // no-data text is shown instead.
                loaded.minus(parametersViewModel.parameterList)
                    .takeIf { v -> v.isNotEmpty() }
                    ?.let { v ->
                        val parametersSelectedToLoad: MutableSet<Parameter> = mutableSetOf()
                        val adapter: ParameterReviewAdapter = ParameterReviewAdapter { parameter, isSelected ->
                            (if (isSelected) parametersSelectedToLoad::add else parametersSelectedToLoad::remove)
                                .invoke(parameter)
                            requireView().findViewById<Button>(ViewIds.confirm_button).setEnabledStyle(
                                parametersSelectedToLoad.isNotEmpty()
                            )
                        }
                        requireView().findViewById<RecyclerView>(ViewIds.parametersRecyclerView).adapter = adapter
                        requireView().findViewById<RecyclerView>(ViewIds.parametersRecyclerView)
                            .layoutManager = LinearLayoutManager(context)
                        adapter.submitList(v)
                        requireView().findViewById<Button>(ViewIds.confirm_button).setOnClickListener {
                            // Only the parameters selected at tap time are passed, not the full
                            // list of differing ones.
                            parametersViewModel.setParameters(parametersSelectedToLoad.toList())
                            activity?.supportFragmentManager?.popBackStack()
                        }
                    } ?: run {
                        requireView().findViewById<CardView>(ViewIds.review_parameters).visibility = View.INVISIBLE
                        requireView().findViewById<TextView>(ViewIds.no_date).visibility = View.VISIBLE
                        requireView().findViewById<Button>(ViewIds.confirm_button).visibility = View.INVISIBLE
                    }
                // The progress bar is hidden on both paths once the file has been read.
                requireView().findViewById<ProgressBar>(ViewIds.parameterLoadingProgressBar).visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ViewModelProvidersWrapper argument, when present, supplies the view model. Otherwise
        // the view model is scoped to this fragment.
        parametersViewModel = arguments?.getParcelable<ViewModelProvidersWrapper?>(
            "ViewModelProvidersWrapper")
            ?.getViewModel(this, WizardViewModel::class.java)
            ?: ViewModelProviders.of(this).get(WizardViewModel::class.java)
        // When the argument is missing, the name falls back to an empty string.
        fileName = arguments?.getString("FILE_NAME") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (container as ViewGroup).inflate(
            R.layout.fragment_review_parameters
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
