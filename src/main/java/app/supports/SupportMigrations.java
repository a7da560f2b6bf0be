package app.supports;

import app.action.b_2;

import x0.j_2;

public final class SupportMigrations {
    // Schema version 2 adds the url column
    private static final b_2 migration1To2 = new b_2(1, 2) {

        @Override
        public void a(j_2 database) {
            database.m("ALTER TABLE support ADD COLUMN url TEXT");
        }
    };

    public static final b_2 getMigration1To2() {
        return migration1To2;
    }
}
