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

import v0.b_2;
import v0.c_2;

import x0.n_2;

public final class SupportDaoImpl
implements SupportDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Support> __insertionAdapterOfSupport;
    private final EntityDeletionOrUpdateAdapter<Support> __deletionAdapterOfSupport;

    public SupportDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSupport = new EntityInsertionAdapter<Support>(__db) {

            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `Support` (`name`,`phone`,`email`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void g(n_2 statement, Support value) {
                if (value.getName() == null) {
                    statement.g0(1);
                } else {
                    statement.n(1, value.getName());
                }
                if (value.getPhone() == null) {
                    statement.g0(2);
                } else {
                    statement.n(2, value.getPhone());
                }
                if (value.getEmail() == null) {
                    statement.g0(3);
                } else {
                    statement.n(3, value.getEmail());
                }
                if (value.getUrl() == null) {
                    statement.g0(4);
                } else {
                    statement.n(4, value.getUrl());
                }
                statement.E(5, value.getId());
            }
        };
        this.__deletionAdapterOfSupport = new EntityDeletionOrUpdateAdapter<Support>(__db) {

            @Override
            public String d() {
                return "DELETE FROM `Support` WHERE `id` = ?";
            }

            @Override
            public void g(n_2 statement, Support value) {
                statement.E(1, value.getId());
            }
        };
    }

    @Override
    public void insert(Support support) {
        this.__db.d();
        this.__db.e();
        try {
            this.__insertionAdapterOfSupport.i(support);
            this.__db.A();
        }
        finally {
            this.__db.i();
        }
    }

    @Override
    public void delete(Support support) {
        this.__db.d();
        this.__db.e();
        try {
            this.__deletionAdapterOfSupport.h(support);
            this.__db.A();
        }
        finally {
            this.__db.i();
        }
    }

    @Override
    public List<Support> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM support ORDER BY id", 0);
        this.__db.d();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        List<Support> _result;
        try {
            int _cursorIndexOfName = b_2.e(_cursor, "name");
            int _cursorIndexOfPhone = b_2.e(_cursor, "phone");
            int _cursorIndexOfEmail = b_2.e(_cursor, "email");
            int _cursorIndexOfUrl = b_2.e(_cursor, "url");
            int _cursorIndexOfId = b_2.e(_cursor, "id");
            _result = new ArrayList<Support>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                Support _item = new Support(_tmpName, _tmpPhone, _tmpEmail, _tmpUrl);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
        }
        finally {
            _cursor.close();
            _statement.o();
        }
        return _result;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
