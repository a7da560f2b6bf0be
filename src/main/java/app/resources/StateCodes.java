/*
 * Defines four integer state codes, numbered zero to three in declaration order.
 */
package app.resources;

public class StateCodes {

    public static final int IDLE = 0, ACTIVE = 1, FAILED = 2, DONE = 3;

}
