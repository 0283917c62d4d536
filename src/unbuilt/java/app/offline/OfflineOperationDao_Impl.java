/*
 * Implements the offline operation DAO on a RoomDatabase. The constructor builds two statement
 * adapters that turn an entity into an INSERT OR REPLACE or a DELETE by id; insert and delete run
 * them between paired calls on the database, and observeAll wraps a full-table query in a Flow
 * that re-runs when the OfflineOperation table changes. Each row maps to an entity of id, data and
 * clazzName, any of which may be null.
 */
package app.offline;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dbutil.CursorColumns;
import dbutil.DatabaseQueries;

import flow.DataFlow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import sqlite.SqlStatement;

public final class OfflineOperationDao_Impl implements OfflineOperationDao {
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfflineOperationEntity;
    private final EntityInsertionAdapter __insertionAdapterOfOfflineOperationEntity;
    private final RoomDatabase __db;

    public OfflineOperationDao_Impl(final RoomDatabase database) {
        this.__db = database;
        // Placeholders 1 to 3 are bound in column order id, data, clazzName; a null field is bound
        // as SQL NULL instead of being passed to bindString.
        this.__insertionAdapterOfOfflineOperationEntity = new EntityInsertionAdapter<OfflineOperationEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `OfflineOperation` (`id`,`data`,`clazzName`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SqlStatement statement, OfflineOperationEntity offlineOperationEntity) {
                if (offlineOperationEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, offlineOperationEntity.getId());
                }
                if (offlineOperationEntity.getData() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, offlineOperationEntity.getData());
                }
                if (offlineOperationEntity.getClazzName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, offlineOperationEntity.getClazzName());
                }
            }
        };
        // Deletion matches only on id, so the entity's data and clazzName play no part; a null id
        // binds NULL, and in SQL id = NULL matches no row.
        this.__deletionAdapterOfOfflineOperationEntity = new EntityDeletionOrUpdateAdapter<OfflineOperationEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `OfflineOperation` WHERE `id` = ?";
            }

            @Override
            protected void bind(SqlStatement statement, OfflineOperationEntity offlineOperationEntity) {
                if (offlineOperationEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, offlineOperationEntity.getId());
                }
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so a caller cannot add to it.
     */
    public static List<Class<?>> emptyOperations() {
        return Collections.emptyList();
    }

    @Override
    public void insert(OfflineOperationEntity offlineOperationEntity) {
        // The try/finally makes i() run after e() even when the adapter throws, while C() is
        // reached only if the insert finished without an exception.
        this.__db.d();
        this.__db.e();
        try {
            this.__insertionAdapterOfOfflineOperationEntity.insert(offlineOperationEntity);
            this.__db.C();
        } finally {
            this.__db.i();
        }
    }

    @Override
    public void delete(OfflineOperationEntity offlineOperationEntity) {
        // Same bracket as insert: C() runs only after a successful delete, and i() runs in every
        // case.
        this.__db.d();
        this.__db.e();
        try {
            this.__deletionAdapterOfOfflineOperationEntity.handle(offlineOperationEntity);
            this.__db.C();
        } finally {
            this.__db.i();
        }
    }

    @Override
    public DataFlow observeAll() {
        // The query takes no arguments, so it is acquired with zero bind slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM OfflineOperation", 0);
        // The table name array tells Room which table's changes trigger a re-query; false means
        // the callable is not run inside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"OfflineOperation"}, new Callable<List<OfflineOperationEntity>>() {
            @Override
            public List<OfflineOperationEntity> call() throws Exception {
                String id;
                // Each emission opens a fresh cursor from the shared query object and closes it in
                // the finally block, even when mapping throws.
                Cursor cursor = DatabaseQueries.query(OfflineOperationDao_Impl.this.__db, query, false, null);
                try {
                    // Column positions are looked up by name on each run, so the mapping does not
                    // depend on the column order of SELECT *.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int dataIndex = CursorColumns.indexOf(cursor, "data");
                    int clazzNameIndex = CursorColumns.indexOf(cursor, "clazzName");
                    // The list is pre-sized to the row count; an empty table yields an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String data = null;
                        // Each column is null-checked before it is read, so SQL NULLs become Java
                        // nulls in the entity.
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        if (!cursor.isNull(dataIndex)) {
                            data = cursor.getString(dataIndex);
                        }
                        arrayList.add(new OfflineOperationEntity(id, data, cursor.isNull(clazzNameIndex) ? null : cursor.getString(clazzNameIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // l() is invoked on the shared query only when this callable is finalized, not after
            // each emission, because every re-run reuses the same query.
            protected void finalize() {
                query.l();
            }
        });
    }
}
