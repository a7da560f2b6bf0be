package parametermodel;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import assa.commonmodel.parameter.ParameterGroup;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParameterDaoImpl implements ParameterDao {
    private final RoomDatabase __db;

    public ParameterDaoImpl(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.__db = __db;
    }

    @Override
    public List<ParameterGroup> allGroups() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ParameterGroup", 0);
        return query(_statement);
    }

    @Override
    public ParameterGroup groupById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ParameterGroup WHERE name = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        final List<ParameterGroup> _result = query(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    private List<ParameterGroup> query(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParameterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterIds");
            final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreated");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final List<ParameterGroup> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final Collection<Integer> _tmpParameterIds = toIdList(_cursor.getString(_cursorIndexOfParameterIds));
                final boolean _tmpUserCreated = _cursor.getInt(_cursorIndexOfUserCreated) != 0;
                final boolean _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _result.add(new ParameterGroup(_tmpName, _tmpParameterIds, _tmpUserCreated, _tmpSelected));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** The `parameterIds` column holds the ids separated by commas. */
    private static Collection<Integer> toIdList(String value) {
        final List<Integer> ids = new ArrayList<>();
        if (value == null) {
            return ids;
        }
        for (String part : value.split(",")) {
            final String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                ids.add(Integer.parseInt(trimmed));
            }
        }
        return ids;
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
