package flow.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Updates the stored value by running the block on a mutable copy of it.
suspend fun DataStore<Preferences>.runBlock(block: suspend (MutablePreferences) -> Unit): Preferences = updateData { preferences: Preferences ->
    val mutable = preferences.toMutablePreferences()
    // Whatever the block does to the toMutablePreferences() result becomes the returned value.
    block(mutable)
    mutable
}
