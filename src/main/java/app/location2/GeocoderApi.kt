package app.location2

import android.location.Address

/**
 * Looks up addresses by name or by coordinates; both return an empty list when nothing matches.
 */
interface GeocoderApi {

    suspend fun getFromLocationName(locationName: String, maxResults: Int): List<Address>

    suspend fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address>
}
