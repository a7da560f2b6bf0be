/*
 * Room database that hands out the DAO for stored parameter groups.
 */
package assa.commonmodel.parameter;

import androidx.room.RoomDatabase;

import parametermodel.ParameterDao;

public abstract class ParameterDatabase extends RoomDatabase {
	public abstract ParameterDao getParameterDao();
}
