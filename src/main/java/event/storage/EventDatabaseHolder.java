/*
 * Holds a single Room EventDatabase for the process. It is built on the first getDatabase call,
 * and every later call returns that same instance, whatever Application is passed then.
 */
package event.storage;

import android.app.Application;

import androidx.room.Room;

import assa.commonmodel.event.EventDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class EventDatabaseHolder {
  private static EventDatabase database;

  public static final EventDatabaseHolder INSTANCE = new EventDatabaseHolder();

  public final EventDatabase getDatabase(Application context) {
    Intrinsics.checkNotNullParameter(context, "context");
    if (database == null) {
      // The database name fixes where the data is stored; changing it would open a new empty
      // database.
      database = Room.databaseBuilder(
          context,
          EventDatabase.class,
          "event-database-name"
      ).build();
    }
    EventDatabase instance =
        (EventDatabase) database;
    Intrinsics.checkNotNull(instance);
    return instance;
  }

  private EventDatabaseHolder() {
  }
}
