/*
 * Whether something has not run, is running, has completed, or is unknown.
 */
package app.settings;

public enum RunStatus {
  NOT_RUN,
  IN_PROGRESS,
  COMPLETE,
  UNKNOWN
}
