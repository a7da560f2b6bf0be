package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.resources.ViewIds
import app.ui.binding.SetHomePositionBinding
import assa.util.UiLifecycleScope
import com.google.android.material.button.MaterialButton

/** Fragment for setting the home position of a sliding door. */
class SetHomePositionFragment : Fragment() {
    private val lifecycleScope = UiLifecycleScope()
    lateinit var viewModel: SetHomePositionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SetHomePositionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.root.findViewById<MaterialButton>(ViewIds.imagebutton_home_position_backward).setOnTouchListener(
            ManualModeOnTouchListener(lifecycleScope,
                { viewModel.driveOneStepBackward() },
                { viewModel.saveHomePosition() }
            )
        )

        binding.root.findViewById<MaterialButton>(ViewIds.imagebutton_home_position_forward).setOnTouchListener(
            ManualModeOnTouchListener(lifecycleScope,
                { viewModel.driveOneStepForward() },
                { viewModel.saveHomePosition() }
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(lifecycleScope)

        viewModel = ViewModelProviders.of(this).get(SetHomePositionViewModel::class.java)
    }

}
