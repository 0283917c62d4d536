/*
 * Room database implementation for two tables, User and PlaybackStateEntity, at schema version 6.
 * It lazily creates a single PlaybackStateDao bound to this database and gives Room an
 * invalidation tracker that watches both tables. Its open helper delegate creates the tables,
 * drops them, checks the live schema against the expected columns and passes each stage on to the
 * registered callbacks. It also supplies one automatic migration, from version 5 to 6, and the
 * converter requirements of each DAO.
 */
package pl.lanvovio.dietandtraining.data.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateDao;
import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateDao_Impl;
import pl.lanvovio.dietandtraining.data.database.room.entities.user.UserDao;
import pl.lanvovio.dietandtraining.data.database.room.entities.user.UserDao_Impl;

import s1.e_2;

import u1.g_2;
import u1.h_2;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so the unsynchronized fast path below never sees a partly constructed DAO.
     */
    private volatile PlaybackStateDao _playbackStateDao;

    @Override
    public PlaybackStateDao getPlaybackStateDao() {
        if (_playbackStateDao != null) {
            return _playbackStateDao;
        } else {
            // Locking on this and checking null again stops two racing threads from creating
            // separate DAO instances.
            synchronized (this) {
                if (_playbackStateDao == null) {
                    _playbackStateDao = new PlaybackStateDao_Impl(this);
                }
                return _playbackStateDao;
            }
        }
    }

    @Override
    protected InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views; the table names here must match those in the CREATE
        // statements for change tracking to work.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","PlaybackStateEntity");
    }

    @Override
    protected h_2 h(DatabaseConfiguration configuration) {
        // The 6 is the schema version and matches the target of Migration5To6.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void a(g_2 _db) {
                // Creates both tables with IF NOT EXISTS, so running it against tables that
                // already exist does not fail.
                _db.A("CREATE TABLE IF NOT EXISTS `User` (`uid` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, PRIMARY KEY(`uid`))");
                _db.A("CREATE TABLE IF NOT EXISTS `PlaybackStateEntity` (`id` INTEGER NOT NULL, `currentPosition` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the identity
                // hash; running it again overwrites that row instead of adding one.
                _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0134db744ce25f066a4cad24ecea1e02')");
            }

            @Override
            public void b(g_2 _db) {
                _db.A("DROP TABLE IF EXISTS `User`");
                _db.A("DROP TABLE IF EXISTS `PlaybackStateEntity`");
                // The callback list can be null, so every loop over it is guarded; the size is
                // read once before looping.
                final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void c(g_2 _db) {
                final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(g_2 _db) {
                // The open database is stored on the inherited field before w and the callbacks
                // run, so both see it already set.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.w(_db);
                final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(g_2 _db) {
            }

            @Override
            public void f(g_2 _db) {
                s1.b_2.b(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult g(g_2 _db) {
                // Expected User columns: the third argument mirrors NOT NULL (true only for uid),
                // and the fourth gives the primary-key position, 1 for uid and 0 otherwise.
                final HashMap<String, e_2.a_2> _columnsUser = new HashMap<String, e_2.a_2>(3);
                _columnsUser.put("uid", new e_2.a_2("uid", "INTEGER", true, 1, null, 1));
                _columnsUser.put("first_name", new e_2.a_2("first_name", "TEXT", false, 0, null, 1));
                _columnsUser.put("last_name", new e_2.a_2("last_name", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysUser = new HashSet(0);
                final HashSet _indicesUser = new HashSet(0);
                final e_2 _infoUser = new e_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final e_2 _existingUser = e_2.a(_db, "User");
                // Tables are checked one at a time, so a User mismatch returns at once, with both
                // descriptions, and PlaybackStateEntity is never compared.
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "User(pl.lanvovio.dietandtraining.data.database.room.entities.user.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                final HashMap<String, e_2.a_2> _columnsPlaybackstateentity = new HashMap<String, e_2.a_2>(3);
                // All three columns are NOT NULL here, so each passes true, and only id carries
                // primary-key position 1.
                _columnsPlaybackstateentity.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPlaybackstateentity.put("currentPosition", new e_2.a_2("currentPosition", "INTEGER", true, 0, null, 1));
                _columnsPlaybackstateentity.put("isCompleted", new e_2.a_2("isCompleted", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysPlaybackstateentity = new HashSet(0);
                final HashSet _indicesPlaybackstateentity = new HashSet(0);
                final e_2 _infoPlaybackstateentity = new e_2("PlaybackStateEntity", _columnsPlaybackstateentity, _foreignKeysPlaybackstateentity, _indicesPlaybackstateentity);
                final e_2 _existingPlaybackstateentity = e_2.a(_db, "PlaybackStateEntity");
                if (!_infoPlaybackstateentity.equals(_existingPlaybackstateentity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlaybackStateEntity(pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateEntity).\n"
                            + " Expected:\n" + _infoPlaybackstateentity + "\n"
                            + " Found:\n" + _existingPlaybackstateentity);
                }
                // Reached only when both live tables equal their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0134db744ce25f066a4cad24ecea1e02", "b813ab9e1412c0e07f80a08c53b652c8");
        // The configuration's fields and the open callback are assembled into a helper config, and
        // the configuration's factory then builds the helper that is returned.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).d(configuration.b).c(_openCallback).b();
        final h_2 _helper = configuration.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List j(
            Map autoMigrationSpecs) {
        // Every call returns a new list holding exactly one Migration5To6, whatever specs are
        // passed in.
        List<r1.b_2> _autoMigrations = new ArrayList<r1.b_2>();
        _autoMigrations.add(new Migration5To6());
        return _autoMigrations;
    }

    @Override
    public Set p() {
        // A fresh empty set on each call.
        return new HashSet<Class<?>>();
    }

    @Override
    protected Map q() {
        // Maps each DAO interface to its required converters; for PlaybackStateDao this is the
        // empty list from getRequiredConverters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PlaybackStateDao.class, PlaybackStateDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
