/*
 * Declares the Room database whose only accessor hands out the device DAO.
 */
package assa.security;

import androidx.room.RoomDatabase;

import assa.security2.DeviceDao;

public abstract class DoorDatabase extends RoomDatabase {
    public abstract DeviceDao deviceDao();
}
