/*
 * Three operation states with no ids; ordinals run OK 0, ONGOING 1, FAILED 2.
 */
package app.resources3;

public enum OperationStatus {
    OK,
    ONGOING,
    FAILED
}
