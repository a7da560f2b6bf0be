/*
 * Two module kinds, declared in lowercase, so name() yields basic_io and motor.
 */
package app.resources3;

public enum ModuleType {
    basic_io,
    motor
}
