/*
 * ViewModel holding the Application; getApplication casts it, unchecked, to whichever subtype the
 * caller requests.
 */
package app.lifecycle2

import android.app.Application
import androidx.lifecycle.ViewModel

open class AndroidAppViewModel(application: Application) :
    ViewModel() {
    @JvmField
    val application: Application = application

    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T = application as T
}
