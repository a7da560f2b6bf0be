/*
 * Sorts parameters by their id values in ascending order via compareValues.
 */
package app.settings

import assa.commonmodel.parameter.Parameter

class ParameterSortComparator : Comparator<Parameter> {
    override fun compare(o1: Parameter, o2: Parameter): Int {
        return compareValues(o1.id, o2.id)
    }
}
