package location;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room access to table ghd. Each statement object is built once in the constructor and reused.
 */
public final class RoomGhRequestDao implements GhRequestDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<GhRequest> deleteAdapter;
    public final SharedSQLiteStatement deleteAllAdapter;
    public final SharedSQLiteStatement deleteExpiredAdapter;
    public final EntityInsertionAdapter<GhRequest> insertAdapter;

    public RoomGhRequestDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<GhRequest>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL so the database assigns a new id. OR REPLACE
                // overwrites any row that conflicts on a key.
                return "INSERT OR REPLACE INTO `ghd` (`id`,`gh_req`,`gh`,`pc`,`ca`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GhRequest entity) {
                // Parameter indexes start at 1 and follow the column order in the query above.
                stmt.bindLong(1, entity.getId());
                // Nullable text columns are bound with bindNull, because bindString does not
                // accept null.
                if (entity.getRequest() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getRequest());
                }
                if (entity.getGh() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getGh());
                }
                if (entity.getPc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getPc());
                }
                stmt.bindLong(5, entity.getCa());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GhRequest>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "DELETE FROM `ghd` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GhRequest entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
        this.deleteExpiredAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes rows whose ca is below the given value. Rows equal to it are kept.
                return "DELETE FROM ghd WHERE ca < ?";
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ghd";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // location.GhRequestDao
    public GhRequest findByRequest(String t) {
        // LIMIT 1 returns at most one row, even when several share the same gh_req.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ghd WHERE gh_req = ? LIMIT 1", 1);
        if (t == null) {
            // gh_req = NULL is never true in SQL, so a null request finds no row and returns null.
            query.bindNull(1);
        } else {
            query.bindString(1, t);
        }
        // Room rejects this blocking read when it runs inside a coroutine transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Fails at once if the table lacks an expected column, instead of reading the wrong
            // index.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int requestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gh_req");
            int ghIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gh");
            int pcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pc");
            int caIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ca");
            // Stays null when no row matches.
            GhRequest ghRequest = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String request = cursor.isNull(requestIndex) ? null : cursor.getString(requestIndex);
                String gh = cursor.isNull(ghIndex) ? null : cursor.getString(ghIndex);
                String pc = cursor.isNull(pcIndex) ? null : cursor.getString(pcIndex);
                long ca = cursor.getLong(caIndex);
                ghRequest = new GhRequest(id, request, gh, pc, ca);
            }
            return ghRequest;
        } finally {
            // Runs even when reading fails. The cursor is closed and the query goes back to Room's
            // pool.
            cursor.close();
            query.release();
        }
    }
}
