// Stand-in for androidx.sqlite's SQLiteConnection, backed by an android.database.sqlite database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlConnection {
    public final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /** A statement over sql as given; rows are read by step. */
    public SqlStatement prepare(String sql) {
        return new SqlStatement(db.rawQuery(sql, null));
    }
}
