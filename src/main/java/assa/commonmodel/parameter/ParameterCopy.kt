package assa.commonmodel.parameter

/** This parameter with another value; every other field is kept. */
fun Parameter.copy(value2: Int): Parameter = copy(
    id, name, min, max, defaultValue, value2, unit, access, mmiPermission, learn,
    multiplicator, operator, brand, states, writeAccess, description
)
