package app.resources2

/** Number of users registered on the door, from the first payload byte of the 194 session reply. */
fun getNumberOfUsers(response: Command): Int = response.payload[0].toInt() and 0xFF
