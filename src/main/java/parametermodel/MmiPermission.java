package parametermodel;

/** What the door's own keypad (MMI) may do with a parameter; the ordinal is the radio button's id. */
public enum MmiPermission {
    NONE,
    READ,
    READ_WRITE
}
