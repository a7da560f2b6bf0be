package app.schedule

import java.util.Comparator

/**
 * Comparator to sort the
 * list of schedule items
 * on their hour and minute value.
 */
class ItemComparator<T> : Comparator<T> {
    /**
     * Both items are cast to DayScheduleItem, so any other type throws ClassCastException.
     */
    override fun compare(item1: T, item2: T): Int {
        return compareValues(
            (item1 as DayScheduleItem).hourAndMin, (item2 as DayScheduleItem).hourAndMin
        )
    }
}
