package assa.commonmodel.statistics

/** One statistics counter of the door: its localised name, a description, the counter value and its id. */
data class StatisticsItem(
    val name: String,
    val description: String,
    val value: Int,
    val id: Int,
)
