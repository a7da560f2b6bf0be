/*
 * Declares a Room database whose single accessor supplies the SupportDao.
 */
package assa.supports;

import androidx.room.RoomDatabase;

import app.supports.SupportDao;

public abstract class SupportDatabase extends RoomDatabase {
    public abstract SupportDao supportDao();
}
