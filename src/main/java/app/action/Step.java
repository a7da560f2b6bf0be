/*
 * Abstract unit of work with fixed start and end numbers, performed by run against a SQLite
 * database.
 */
package app.action;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Step {
    public final int start;
    public final int end;

    public Step(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void run(SupportSQLiteDatabase ctx);
}
