package location;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The Room database that holds table ghd.
 */
@Database(entities = {GhRequest.class}, version = 1, exportSchema = false)
public abstract class GhDatabase extends RoomDatabase {
    public GhRequestDao ghRequestDao() {
        return new RoomGhRequestDao(this);
    }
}
