package parametermodel;

/** Step of the parameter configuration wizard. */
public enum WizardState {
    CONFIGURE,
    REVIEW,
    TRANSMITTING,
    DONE,
    LEARN,
    MOVE,
    CANCELED
}
