package app.datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/*
 * File backing the preferences DataStore with the given name.
 */
internal fun Context.preferencesFile(name: String): File = this.dataStoreFile("$name.preferences_pb")
