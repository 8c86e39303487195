/*
 * One shared migration callback, reached through INSTANCE or getInstance(), that hands each
 * database it receives to DatabaseMigrations.migrate.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaCallbackHolder implements DatabaseMigrations.MigrationCallback {

    public static final SchemaCallbackHolder INSTANCE = new SchemaCallbackHolder();

    public static DatabaseMigrations.MigrationCallback getInstance() {
        return INSTANCE;
    }

    @Override public void onMigrate(SQLiteDatabase db) {
        DatabaseMigrations.migrate(db);
    }
}
