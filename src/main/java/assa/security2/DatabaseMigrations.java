/*
 * Defines Room schema migrations for the device table from version 1 up to 4, each adding one
 * nullable column: openingOrder, then extraInfo, then doorType. Room chains them by their start
 * and end versions, so a version-1 database runs all three in order. The getters expose the shared
 * instances so they can be registered on the database builder.
 */
package assa.security2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMigrations {
    private static final Migration migration12 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Existing rows get NULL in the new column, which the DAO reads back as a null
            // Integer.
            database.execSQL("ALTER TABLE connectabledevice ADD COLUMN openingOrder INTEGER");
        }
    };
    private static final Migration migration23 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE connectabledevice ADD COLUMN extraInfo TEXT");
        }
    };
    private static final Migration migration34 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE connectabledevice ADD COLUMN doorType INTEGER");
        }
    };

    public static final Migration getMigration12() {
        return migration12;
    }

    public static final Migration getMigration23() {
        return migration23;
    }

    public static final Migration getMigration34() {
        return migration34;
    }
}
