package app.door

import app.connection.ConnectionStatus
import assa.security2.ConnectionData

// The names the settings-menu filters read ConnectionData and ConnectionStatus by.

/** The door's connection status. */
internal val ConnectionData.state: ConnectionStatus get() = connectionStatus

/** Users can be added to the door. */
internal val ConnectionData.isAvailable: Boolean get() = isAllowAddUser

/** The door's parameters can be set from the app. */
internal val ConnectionData.isReachable: Boolean get() = isSupportSettingParams

/** The door's restart function, null when it cannot be restarted. */
internal val ConnectionData.data get() = resetFunction

/** The user is the door's owner. */
internal val ConnectionData.isFlagged: Boolean get() = isOwner

/** The door supports people-flow control. */
internal val ConnectionData.isReady: Boolean get() = isFlowSupport

/** Whether the status is a connection to the door. */
internal fun ConnectionStatus.isConnected(): Boolean = isConnected
