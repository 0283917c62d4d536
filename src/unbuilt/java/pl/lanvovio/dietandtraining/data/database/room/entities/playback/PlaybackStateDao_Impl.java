/*
 * Room implementation of PlaybackStateDao covering three operations: insert writes one entity,
 * deleteAll empties the table and getAll reads every row back. Each operation is wrapped in a
 * Callable and handed to CoroutinesRoom along with the caller's Continuation, so callers use it as
 * a suspend call. The insert adapter and the delete statement are built once in the constructor
 * and reused on every later call. Both writes run their statement between db.e() and a finally
 * db.i(), calling db.C() only after the statement succeeds.
 */
package pl.lanvovio.dietandtraining.data.database.room.entities.playback;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import s1.b_2;

public final class PlaybackStateDao_Impl implements PlaybackStateDao {
    private final RoomDatabase db;

    /**
     * Uses INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
     * rather than failing.
     */
    private final EntityInsertionAdapter<PlaybackStateEntity> insertionAdapter;

    /**
     * One compiled statement shared across calls; every acquire must be paired with a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public PlaybackStateDao_Impl(@NonNull RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<PlaybackStateEntity>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `PlaybackStateEntity` (`id`,`currentPosition`,`isCompleted`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull u1.k_2 statement, PlaybackStateEntity entity) {
                // Bind positions 1 to 3 follow the column order in the INSERT statement above.
                statement.e0(1, entity.getId());
                statement.e0(2, entity.getCurrentPosition());
                // The boolean is stored as 1 or 0 because SQLite has no boolean type; getAll
                // converts it back.
                statement.e0(3, entity.isCompleted() ? 1L : 0L);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            @NonNull
            public String createQuery() {
                // SQLite table names are case-insensitive, so the lowercase name targets the
                // PlaybackStateEntity table.
                final String _query = "DELETE FROM playbackstateentity";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Every column is an int or a boolean, so no type converters are needed.
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The release in the outer finally returns the shared statement even when running
                // it throws.
                final u1.k_2 _stmt = deleteAllStatement.acquire();
                try {
                    db.e();
                    try {
                        _stmt.I();
                        // If execution throws, db.C() is skipped while the finally still calls
                        // db.i().
                        db.C();
                        return Unit.INSTANCE;
                    } finally {
                        db.i();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<PlaybackStateEntity>> $completion) {
        final String _sql = "SELECT `playbackstateentity`.`id` AS `id`, `playbackstateentity`.`currentPosition` AS `currentPosition`, `playbackstateentity`.`isCompleted` AS `isCompleted` FROM playbackstateentity";
        // The query has no placeholders, so zero bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 0);
        final CancellationSignal _cancellationSignal = b_2.a();
        return CoroutinesRoom.b(db, false, _cancellationSignal, new Callable<List<PlaybackStateEntity>>() {
            @Override
            @NonNull
            public List<PlaybackStateEntity> call() throws Exception {
                final Cursor _cursor = b_2.c(db, _statement, false, null);
                try {
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<PlaybackStateEntity> _result = new ArrayList<PlaybackStateEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlaybackStateEntity _item;
                        final int _tmpId;
                        // Columns are read by index 0 to 2, which relies on the SELECT listing id,
                        // currentPosition and isCompleted in that order.
                        _tmpId = _cursor.getInt(0);
                        final int _tmpCurrentPosition;
                        _tmpCurrentPosition = _cursor.getInt(1);
                        final boolean _tmpIsCompleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(2);
                        // Any nonzero value counts as completed, so a stored 2 would also read as
                        // true.
                        _tmpIsCompleted = _tmp != 0;
                        _item = new PlaybackStateEntity(_tmpId,_tmpCurrentPosition,_tmpIsCompleted);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and l() is called on the query even if mapping a row
                    // throws.
                    _cursor.close();
                    _statement.l();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final PlaybackStateEntity status,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                db.e();
                try {
                    // Reuses the adapter's prepared INSERT OR REPLACE, binding this entity's three
                    // fields.
                    insertionAdapter.insert(status);
                    db.C();
                    return Unit.INSTANCE;
                } finally {
                    db.i();
                }
            }
        }, $completion);
    }
}
