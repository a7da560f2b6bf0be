/*
 * Names the mode a connection is opened in, and maps each mode to the status that counts as
 * success.
 */
package app.connection;

public enum ConnectionMode {
    NORMAL,
    TEST,
    REGISTRATION;

    public final ConnectionStatus getSuccessState() {
        ConnectionStatus successState;
        // TEST and REGISTRATION have their own states; NORMAL falls through to default and yields
        // CONNECTED.
        switch (this) {
            case TEST:
                successState = ConnectionStatus.TEST_CONNECTED;
                break;
            case REGISTRATION:
                successState = ConnectionStatus.REGISTRATION;
                break;
            default:
                successState = ConnectionStatus.CONNECTED;
                break;
        }
        return successState;
    }
}
