package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily builds one DataStore per delegate instance, so every property using it shares the same
 * store for its file.
 */
class PreferenceDataStoreProperty internal constructor(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    private val lock: Any = Any()
    @Volatile
    private var cachedDataStore: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        var inst = cachedDataStore
        if (inst == null) {
            // Double-checked locking: the volatile read skips the lock once the store exists, and
            // the second check inside the lock keeps concurrent first callers from each creating a
            // store for the same file.
            synchronized(lock) {
                if (cachedDataStore == null) {
                    // The application context is used so the cached store holds no Activity.
                    val applicationContext = thisRef.applicationContext
                    cachedDataStore = PreferenceDataStoreFactory.create(
                        corruptionHandler,
                        produceMigrations(applicationContext),
                        scope
                    ) { applicationContext.preferencesFile(name) }
                }
                inst = cachedDataStore
            }
        }
        // inst is non-null here, because it was either read non-null or assigned inside the lock.
        return inst!!
    }
}
