package statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.PageController
import app.data.ResourceStatus
import app.resources3.StringResourceIds
import app.ui.BaseFragment
import app.ui.showMessage
import assa.ams.swingdoors.assa.R
import assa.commonmodel.statistics.StatisticsItem

/** Settings menu "statistics": the counters of the connected door, name and value. */
class StatisticsFragment : BaseFragment() {

    private val adapter = StatisticsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_statistics, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? PageController)?.setPageInfo(getString(StringResourceIds.statistics))
        view.findViewById<RecyclerView>(R.id.statisticslist).apply {
            adapter = this@StatisticsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        val repository = StatisticsRepository.getInstance(requireActivity().application)
        repository.statistics.observe(viewLifecycleOwner) { resource ->
            view.findViewById<ProgressBar>(R.id.progressBarStatistics).visibility =
                if (resource?.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
            resource?.data?.let { adapter.submit(it) }
            if (resource?.status == ResourceStatus.ERROR) {
                context?.showMessage(resource.message ?: getString(StringResourceIds.failed))
            }
        }
        repository.refresh()
    }

    private class StatisticsAdapter : RecyclerView.Adapter<StatisticsAdapter.Holder>() {
        private var items: List<StatisticsItem> = emptyList()

        fun submit(list: List<StatisticsItem>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.statistics_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.name.text = item.name
            holder.value.text = item.value.toString()
        }

        override fun getItemCount(): Int = items.size

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.statisticsName)
            val value: TextView = view.findViewById(R.id.statisticsValue)
        }
    }
}
