/*
 * Door firmware nodes; each ordinal, 0 to 2, is sent as the node byte.
 */
package app.resources3;

public enum NodeType {
    MOTOR,
    BASIC_IO,
    SAFETY
}
