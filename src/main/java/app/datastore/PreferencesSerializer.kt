package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

/*
 * Reads the preferences protobuf map from a stream.
 */
internal abstract class PreferencesSerializer {
    companion object {
        @Throws(CorruptionException::class)
        fun readFrom(input: InputStream): PreferenceMap {
            try {
                // Rethrowing as CorruptionException lets DataStore hand the failure to a
                // ReplaceFileCorruptionHandler, if one was given. Other I/O errors propagate
                // unchanged.
                return PreferenceMap.parseFrom(input)
            } catch (e: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", e)
            }
        }
    }
}
