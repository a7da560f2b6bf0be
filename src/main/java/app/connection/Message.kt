package app.connection

/** A message that goes to or comes from the door: the link layer's unit. */
typealias Message = AbstractDataHandler
