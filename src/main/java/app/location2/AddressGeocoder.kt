/*
 * Exposes Android's Geocoder as suspend functions for lookup by place name and by coordinates. On
 * Android 13 (TIRAMISU) and later it uses the listener-based API: it suspends the coroutine, and a
 * listener resumes it with the address list or with an IOException carrying the error message. On
 * earlier versions it runs the blocking call on the injected ioDispatcher and turns a null result
 * into an empty list.
 */
package app.location2

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.codec.SdkKt.isAtLeast
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AddressGeocoder(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : GeocoderApi {

    /**
     * A single Geocoder per instance, built from the given context and shared by both lookups.
     */
    private val geocoder = Geocoder(context)

    override suspend fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        return if (isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            // Cancelling the caller ends the wait at once, and a listener result that arrives
            // after cancellation is ignored.
            suspendCancellableCoroutine { continuation ->
                geocoder.getFromLocationName(
                    locationName,
                    maxResults,
                    CancellableGeocodeListener(continuation)
                )
            }
        } else {
            withContext(ioDispatcher) {
                // This blocking call is kept off the caller's thread by the dispatcher, and an
                // IOException from it reaches the caller unchanged.
                geocoder.getFromLocationName(locationName, maxResults).orEmpty()
            }
        }
    }

    override suspend fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        return if (isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            // A plain continuation cannot be cancelled, so the caller waits until the listener
            // fires, and the continuation must be resumed only once.
            suspendCoroutine { continuation ->
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    maxResults,
                    ContinuationGeocodeListener(continuation)
                )
            }
        } else {
            withContext(ioDispatcher) {
                geocoder.getFromLocation(latitude, longitude, maxResults).orEmpty()
            }
        }
    }

    private class CancellableGeocodeListener(
        private val continuation: CancellableContinuation<List<Address>>,
    ) : Geocoder.GeocodeListener {
        override fun onError(errorMessage: String?) {
            // A null errorMessage produces an IOException with no message.
            continuation.resumeWithException(IOException(errorMessage))
        }

        override fun onGeocode(addresses: MutableList<Address>) {
            continuation.resume(addresses)
        }
    }

    private class ContinuationGeocodeListener(
        private val continuation: Continuation<List<Address>>,
    ) : Geocoder.GeocodeListener {
        override fun onError(errorMessage: String?) {
            continuation.resumeWithException(IOException(errorMessage))
        }

        override fun onGeocode(addresses: MutableList<Address>) {
            // The list can be empty when nothing matched the coordinates.
            continuation.resume(addresses)
        }
    }
}
