/*
 * Declares an empty final class with no members, so it holds no state or behavior.
 */
package app.vision;

public final class VisionHelpers {}
