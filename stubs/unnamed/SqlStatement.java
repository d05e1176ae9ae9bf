// Stand-in for androidx.sqlite's SQLiteStatement: steps through the rows of a query cursor.
package unnamed;

import android.database.Cursor;

public final class SqlStatement {
    public final Cursor cursor;

    public SqlStatement(Cursor cursor) {
        this.cursor = cursor;
    }

    /** Moves to the next row; false when there is none. */
    public boolean step() {
        return cursor.moveToNext();
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public void close() {
        cursor.close();
    }
}
