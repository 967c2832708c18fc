/*
 * Builds and checks the SQLite store behind WifiDataBase, which holds one table, HistoryBean, with
 * a single autoincrement integer id column. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, validates and opens the schema, then hands it to the configured SQLiteOpenHelper
 * factory. createInvalidationTracker watches the same table. clearAllTables empties it inside a
 * transaction, then checkpoints and vacuums the file. Queries and observers depend on onOpen
 * having stored the database in mDatabase and started invalidation tracking.
 */
package com.dalberex.peng3.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WifiDataBase_Impl extends WifiDataBase {

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The first hash passed after the delegate is the same string that
        // createAllTables writes into room_master_table, so the two must be changed together.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run without error on a file that already has the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row for this id, overwriting any earlier hash rather
                // than adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29e7f60c4a81d5e5072a08159f0c95bc')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
                // Callbacks hear of the destructive migration only after the table is dropped, and
                // a null list means none were registered.
                if ((mCallbacks != null)) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if ((mCallbacks != null)) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised and before any callback runs,
                // so both see the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if ((mCallbacks != null)) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // This drops only FTS sync triggers, and the schema here creates no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected shape is id as INTEGER, NOT NULL, primary key position 1, with no
                // default, no foreign keys and no indices. It is compared with what TableInfo.read
                // finds in the file.
                final HashMap<String, TableInfo.Column> _columnsHistoryBean = new HashMap<String, TableInfo.Column>(1);
                _columnsHistoryBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryBean = new TableInfo("HistoryBean", _columnsHistoryBean, _foreignKeysHistoryBean, _indicesHistoryBean);
                final TableInfo _existingHistoryBean = TableInfo.read(db, "HistoryBean");
                // Any difference, such as an extra column in the file, fails validation and puts
                // both shapes in the message.
                if (!_infoHistoryBean.equals(_existingHistoryBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryBean(com.dalberex.peng3.data.db.HistoryBean).\n"
                            + " Expected:\n" + _infoHistoryBean + "\n"
                            + " Found:\n" + _existingHistoryBean);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "29e7f60c4a81d5e5072a08159f0c95bc", "ddc74ebe019e78d5eb4262fa1ab2595a");
        // The file name comes from the configuration, and RoomOpenHelper is the callback, so
        // create, upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(roomOpenHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so HistoryBean is the only table observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryBean");
    }

    @Override
    public void clearAllTables() {
        // This throws if called on the main thread, because the delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // setTransactionSuccessful is reached only if the delete does not throw. Otherwise
            // endTransaction rolls the delete back.
            _db.execSQL("DELETE FROM `HistoryBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, even after a failed delete. The FULL checkpoint moves the
            // write-ahead log into the main file before the vacuum.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The map is empty because no entity here needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }
}
