/*
 * Room database type that hands out the DAO for stored event groups.
 */
package assa.commonmodel.event;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import event.storage.EventGroupDao;

public abstract class EventDatabase extends RoomDatabase {

    @NonNull
    public abstract EventGroupDao eventGroupDao();
}
