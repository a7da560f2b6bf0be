/*
 * Implements EventGroupDao with Room's query helpers over the EventGroup table, which has the
 * columns name, eventIds, userCreated and selected. The eventIds set is stored as a JSON string
 * through HashSetJson, and the two booleans are stored as the integers 1 and 0. findByName
 * reverses these conversions when it builds an EventGroup. The constructor also prepares an
 * insert-or-replace adapter and a delete-by-name adapter that bind the same conversions.
 */
package event.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.HashSetJson;

import assa.commonmodel.event.EventGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventGroupDaoImpl implements EventGroupDao {
  // The database that every statement and query runs against.
  private final RoomDatabase __db;

  // OR REPLACE overwrites a row that conflicts on a unique key instead of failing the insert.
  private final EntityInsertionAdapter<EventGroup> __insertionAdapterOfEventGroup;

  // Converts the eventIds set to and from the JSON text kept in the eventIds column.
  private final HashSetJson __eventGroupConverters = new HashSetJson();

  private final EntityDeletionOrUpdateAdapter<EventGroup> __deletionAdapterOfEventGroup;

  public EventGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventGroup = new EntityInsertionAdapter<EventGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EventGroup` (`name`,`eventIds`,`userCreated`,`selected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventGroup value) {
        // Parameter indexes start at 1 and follow the column order of the INSERT statement.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = __eventGroupConverters.toJson(value.getEventIds());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_1 = value.getUserCreated() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
      }
    };
    this.__deletionAdapterOfEventGroup = new EntityDeletionOrUpdateAdapter<EventGroup>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the name alone, so the other fields of the passed group play no
        // part.
        return "DELETE FROM `EventGroup` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventGroup value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
  }

  @Override
  public EventGroup findByName(String name) {
    final String _sql = "SELECT * FROM eventgroup WHERE name = ? LIMIT 1";
    // The acquired query object is pooled and must be released, which the finally block does even
    // when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Refuses to run inside a coroutine-based transaction, where this blocking query is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a missing column throws instead of reading the wrong
      // index.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEventIds = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIds");
      final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreated");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final EventGroup _result;
      // Only the first row is read; when no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEventIds;
        if (_cursor.isNull(_cursorIndexOfEventIds)) {
          _tmpEventIds = null;
        } else {
          _tmpEventIds = _cursor.getString(_cursorIndexOfEventIds);
        }
        final HashSet<Integer> _tmpEventIds_1 = __eventGroupConverters.fromJson(_tmpEventIds);
        final boolean _tmpUserCreated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUserCreated);
        // Any non-zero stored value reads as true.
        _tmpUserCreated = _tmp != 0;
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _result = new EventGroup(_tmpName,_tmpEventIds_1,_tmpUserCreated,_tmpSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters have to be supplied to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
