package location;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of table ghd: a request and what was stored for it, with its creation time in ca.
 */
@Entity(tableName = "ghd")
public final class GhRequest {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private final long id;
    @ColumnInfo(name = "gh_req")
    private final String request;
    @ColumnInfo(name = "gh")
    private final String gh;
    @ColumnInfo(name = "pc")
    private final String pc;
    @ColumnInfo(name = "ca")
    private final long ca;

    public GhRequest(long id, String request, String gh, String pc, long ca) {
        this.id = id;
        this.request = request;
        this.gh = gh;
        this.pc = pc;
        this.ca = ca;
    }

    public final long getId() {
        return this.id;
    }

    public final String getRequest() {
        return this.request;
    }

    public final String getGh() {
        return this.gh;
    }

    public final String getPc() {
        return this.pc;
    }

    public final long getCa() {
        return this.ca;
    }
}
