/*
 * Implements SupportDao over a RoomDatabase with prepared statements. Writes go through two entity
 * adapters built in the constructor. Each write runs in its own transaction that is marked
 * successful only after the statement has run, so an exception rolls the change back. Reads run
 * one query and map each cursor row to a Support by column name.
 */
package app.supports;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import assa.commonmodel.support.Support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SupportDaoImpl
implements SupportDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Support> __insertionAdapterOfSupport;
    private final EntityDeletionOrUpdateAdapter<Support> __deletionAdapterOfSupport;

    public SupportDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSupport = new EntityInsertionAdapter<Support>(__db) {

            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces any row with the same id, which is how edits are
                // saved. nullif(?, 0) turns an id of 0 into NULL, so an entry with id 0 is
                // inserted with a NULL id rather than 0.
                return "INSERT OR REPLACE INTO `Support` (`name`,`phone`,`email`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Support value) {
                // Each nullable text field is bound as SQL NULL when absent, because bindString
                // does not accept null.
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPhone());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEmail());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUrl());
                }
                // The id is always bound as the fifth parameter, filling the nullif slot of the
                // query.
                statement.bindLong(5, value.getId());
            }
        };
        this.__deletionAdapterOfSupport = new EntityDeletionOrUpdateAdapter<Support>(__db) {

            @Override
            public String createQuery() {
                // Deletion matches on id alone; the name, phone, email and url of the passed entry
                // are not compared.
                return "DELETE FROM `Support` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Support value) {
                statement.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(Support support) {
        // Room rejects this blocking call inside a suspending transaction. The try/finally
        // guarantees endTransaction, which commits only if setTransactionSuccessful was reached.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSupport.insert(support);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(Support support) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfSupport.handle(support);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Support> getAll() {
        // The query takes no bind arguments, and rows come back in ascending id order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM support ORDER BY id", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        List<Support> _result;
        try {
            // Column positions are looked up by name, so the mapping does not depend on column
            // order; a missing column throws.
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized from the row count, so an empty table yields an empty list and never null.
            _result = new ArrayList<Support>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                Support _item = new Support(_tmpName, _tmpPhone, _tmpEmail, _tmpUrl);
                // The id is set after construction because the constructor takes only the four
                // text fields.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
        }
        finally {
            // The cursor is closed and the pooled statement released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * No type converters are needed for the Support columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
