/*
 * Keeps three fixed UUIDs, a settable timestamp and a queue of pending byte-array packets as
 * static state, so every caller in the process reads and writes the same values. The UUIDs are set
 * once in the static initializer and never change.
 */
package app.ble;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class BleUuids {
  private static final UUID primaryUuid;

  private static final UUID secondaryUuid;

  private static final UUID tertiaryUuid;

  /**
   * Holds 0 until setTimestamp stores a value.
   */
  private static long timestamp;

  private static final ConcurrentLinkedQueue<byte[]> pendingPackets;

  static {
    primaryUuid = UUID.fromString("d19f981a-80f2-8b9f-e811-56db8cea1291");
    secondaryUuid = UUID.fromString("d19f8464-80f2-8b9f-e811-56db8cea1291");
    tertiaryUuid = UUID.fromString("d19f11e8-80f2-8b9f-e811-56db8cea1291");
    pendingPackets = new ConcurrentLinkedQueue<>();
  }

  /**
   * Returns the shared queue itself rather than a copy, so a packet one caller adds is seen by
   * every other caller.
   */
  public static ConcurrentLinkedQueue getPendingPackets() {
    return pendingPackets;
  }

  public static UUID getPrimaryUuid() {
    return primaryUuid;
  }

  public static UUID getSecondaryUuid() {
    return secondaryUuid;
  }

  public static UUID getTertiaryUuid() {
    return tertiaryUuid;
  }

  public static long getTimestamp() {
    return timestamp;
  }

  public static void setTimestamp(long j) {
    timestamp = j;
  }
}
