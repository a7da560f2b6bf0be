/*
 * Data-access contract for stored connectable devices: read all of them, look them up by address,
 * insert one or many, and delete one; DeviceDaoImpl implements it on Room.
 */
package assa.security2;

import assa.serialcommunication.ConnectableDevice;

import java.util.List;

public interface DeviceDao {
    List<ConnectableDevice> getAll();

    List<ConnectableDevice> findByAddress(String address);

    void insert(ConnectableDevice device);

    void insertAll(List<ConnectableDevice> devices);

    void delete(ConnectableDevice device);
}
