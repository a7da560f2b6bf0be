package assa.commonmodel.parameter

/**
 * A named group of door parameters, stored in the `ParameterGroup` table of [ParameterDatabase]:
 * `name` = [id], `parameterIds` (comma separated), `userCreated` = [pinned], `selected` = [enabled].
 * Parameters of a disabled group are hidden from the parameter list.
 */
data class ParameterGroup(
    val id: String,
    val parameterIds: Collection<Int>,
    val pinned: Boolean,
    var enabled: Boolean
)
