package app.connection

/** Asks the user for a PIN (or a confirmation) with the given message; first = confirmed, second = the answer. */
typealias SetParameterCallback<T> = suspend (PinEntryMode, String) -> Pair<Boolean, T>

/** What a learn session asks the user for. */
typealias LearnSessionStatus = PinEntryMode
