/*
 * Names four arm variants: push, pull, sliding push and concealed pull.
 */
package app.connection;

public enum ArmAction {
    PUSH_ARM,
    PULL_ARM,
    SLIDING_PUSH_ARM,
    CONCEALED_PULL_ARM
}
