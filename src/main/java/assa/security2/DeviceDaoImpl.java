/*
 * Room-backed implementation of DeviceDao for the ConnectableDevice table. Writes go through two
 * adapters built once in the constructor, an insert-or-replace that binds seven columns and a
 * delete keyed on address, and each runs inside its own transaction. Reads build a query, resolve
 * column indices by name, copy every cursor row into a new ConnectableDevice, and close the cursor
 * and release the pooled statement in a finally block. typeIdentifier is stored as text through
 * DeviceTypeConverter, both when binding and when reading.
 */
package assa.security2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import assa.serialcommunication.ConnectableDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceDaoImpl implements DeviceDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<ConnectableDevice> __deletionAdapterOfConnectableDevice;
    private final EntityInsertionAdapter<ConnectableDevice> __insertionAdapterOfConnectableDevice;
    /**
     * One converter is shared by the insert adapter and both read methods; it turns the transport
     * type enum into its name and back.
     */
    private final DeviceTypeConverter converter = new DeviceTypeConverter();

    public DeviceDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfConnectableDevice = new EntityInsertionAdapter<ConnectableDevice>(__db2) {

            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides on a unique or primary key replaces the
                // stored row instead of failing, so inserting a device again overwrites it.
                return "INSERT OR REPLACE INTO `ConnectableDevice` (`address`,`name`,`identifier`,`typeIdentifier`,`openingOrder`,`extraInfo`,`doorType`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConnectableDevice entity) {
                // Bind indices start at 1 and follow the column order in the INSERT text; each
                // nullable field binds NULL when absent, so the column holds NULL rather than a
                // default.
                if (entity.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAddress());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getIdentifier() == null) {
                    statement.bindNull(3);
                } else {
                    // Integer fields are stored as SQLite integers through bindLong; the int
                    // widens without loss.
                    statement.bindLong(3, entity.getIdentifier().intValue());
                }
                // The enum is stored by name, and a null type becomes NULL.
                String _tmp = DeviceDaoImpl.this.converter.serialize(entity.getTypeIdentifier());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (entity.getOpeningOrder() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getOpeningOrder().intValue());
                }
                if (entity.getExtraInfo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getExtraInfo());
                }
                if (entity.getDoorType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getDoorType().intValue());
                }
            }
        };
        this.__deletionAdapterOfConnectableDevice = new EntityDeletionOrUpdateAdapter<ConnectableDevice>(__db2) {

            @Override
            public String createQuery() {
                // Only the address is bound, so delete removes every row with that address
                // whatever the entity's other fields hold.
                return "DELETE FROM `ConnectableDevice` WHERE `address` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConnectableDevice entity) {
                if (entity.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAddress());
                }
            }
        };
    }

    @Override
    public void insertAll(List<ConnectableDevice> devices) {
        // Fails if the current thread is inside a suspending Room transaction, where this blocking
        // call is not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All devices are inserted in one transaction; if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            this.__insertionAdapterOfConnectableDevice.insert(devices);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction, and it commits only when
            // the transaction was marked successful.
            this.__db.endTransaction();
        }
    }

    @Override
    public List<ConnectableDevice> findByAddress(String address) {
        // The second argument is the number of bind arguments; the statement comes from a shared
        // pool, which is why it is released in finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM connectabledevice WHERE address = ? ORDER BY name ASC", 1);
        // A null address binds NULL, and since SQL equality with NULL is never true, the result is
        // then an empty list.
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are looked up by name because SELECT * gives no fixed column order; a
            // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "typeIdentifier");
            int _cursorIndexOfOpeningOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openingOrder");
            int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            int _cursorIndexOfDoorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doorType");
            // The cursor count sizes the list; zero rows give an empty list, never null.
            List<ConnectableDevice> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ConnectableDevice _item = new ConnectableDevice();
                // Each column is checked for NULL first, so absent values come back as null rather
                // than an empty string or 0.
                _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setIdentifier(_cursor.isNull(_cursorIndexOfIdentifier) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIdentifier)));
                // deserialize uses TransportType.valueOf, so a stored name with no matching
                // constant throws and aborts the whole read.
                _item.setTypeIdentifier(this.converter.deserialize(_cursor.isNull(_cursorIndexOfTypeIdentifier) ? null : _cursor.getString(_cursorIndexOfTypeIdentifier)));
                _item.setOpeningOrder(_cursor.isNull(_cursorIndexOfOpeningOrder) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOpeningOrder)));
                _item.setExtraInfo(_cursor.isNull(_cursorIndexOfExtraInfo) ? null : _cursor.getString(_cursorIndexOfExtraInfo));
                _item.setDoorType(_cursor.isNull(_cursorIndexOfDoorType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDoorType)));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement run even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(ConnectableDevice device) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConnectableDevice.insert(device);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(ConnectableDevice device) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the entity into the DELETE; a device with no stored row deletes nothing
            // and does not fail.
            this.__deletionAdapterOfConnectableDevice.handle(device);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<ConnectableDevice> getAll() {
        // There is no ORDER BY, so row order is whatever SQLite returns, while findByAddress sorts
        // by name.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM connectabledevice", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "typeIdentifier");
            int _cursorIndexOfOpeningOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openingOrder");
            int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            int _cursorIndexOfDoorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doorType");
            List<ConnectableDevice> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ConnectableDevice _item = new ConnectableDevice();
                _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setIdentifier(_cursor.isNull(_cursorIndexOfIdentifier) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIdentifier)));
                _item.setTypeIdentifier(this.converter.deserialize(_cursor.isNull(_cursorIndexOfTypeIdentifier) ? null : _cursor.getString(_cursorIndexOfTypeIdentifier)));
                _item.setOpeningOrder(_cursor.isNull(_cursorIndexOfOpeningOrder) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOpeningOrder)));
                _item.setExtraInfo(_cursor.isNull(_cursorIndexOfExtraInfo) ? null : _cursor.getString(_cursorIndexOfExtraInfo));
                _item.setDoorType(_cursor.isNull(_cursorIndexOfDoorType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDoorType)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The list is empty: the DAO uses no converters supplied by the database and creates its own
     * DeviceTypeConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
