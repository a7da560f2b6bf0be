package app.bytes

import app.util.ByteUtils

/** The values as bytes, each value cut to its low byte (PIN digits, key material). */
fun List<Int>.toByteArray(): ByteArray = ByteUtils.toByteArray(this)
