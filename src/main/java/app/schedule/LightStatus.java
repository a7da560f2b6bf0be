/*
 * Light state per schedule item; DEFAULT is the mask constructor's fallback.
 */
package app.schedule;

public enum LightStatus {
    DEFAULT,
    ON,
    OFF
    }
