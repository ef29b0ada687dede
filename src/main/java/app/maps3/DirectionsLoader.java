/*
 * Resolves a route between two points with the Google Directions web service and fills in a
 * RouteDefinition. invoke takes the first definition, fetchDirectionsJson performs a blocking HTTP
 * GET, and parseRoutes reads only the first route: its bounds through parseBounds and parseLatLng,
 * and its overview polyline through PolylineDecoder. The converter builds every LatLng, and
 * resultSink supplies the bounds builder. Any failure on this path, and a response without routes,
 * ends in a null result.
 */
package app.maps3;

import app.mapapi.ResultCallback;
import app.locationapi.LatLngFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.map5.ArgumentValidator;
import app.map5.PolylineDecoder;
import app.maps.adapter.LatLngBoundsBuilderWrapper;
import kotlin.jvm.functions.Function1;
import app.util2.AppContext;
import app.util2.StreamUtils;

import com.dorrebex.android.vendor.services.location.core.interfaces.LatLng;
import com.dorrebex.android.vendor.services.maps.core.interfaces.LatLngBounds;
import com.dorrebex.datatypes.Base64;

import eu.pelravex.android.finance.legacy.banking_maps_lib.R;
import eu.pelravex.android.finance.maps.route.RouteDefinition;

import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements Function1 so it can be called with an array of definitions and return a single
 * resolved one.
 */
public class DirectionsLoader implements Function1<RouteDefinition[], RouteDefinition> {

    public static final String ROUTES = "routes";
    public static final String POINTS = "points";
    public static final String SOUTHWEST = "southwest";
    public static final String NORTHEAST = "northeast";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String BOUNDS = "bounds";
    public static final String OVERVIEW_POLYLINE = "overview_polyline";

    /**
     * Shared by parseLatLng and PolylineDecoder, so corners and path points are created the same
     * way.
     */
    public LatLngFactory converter;
    public ResultCallback resultSink;

    public Logger logger = LoggerFactory.getLogger( DirectionsLoader.class );

    public DirectionsLoader( LatLngFactory converter, ResultCallback resultSink )
    {
        this.converter = converter;
        this.resultSink = resultSink;
    }

    /**
     * Runs on the calling thread and returns the whole response body as one string.
     */
    public static String fetchDirectionsJson( LatLng startPoint, LatLng endPoint ) throws Exception
    {
        final double startLat = startPoint.getLatitude();
        final double startLng = startPoint.getLongitude();

        final double endLat = endPoint.getLatitude();
        final double endLng = endPoint.getLongitude();

        // Coordinates are joined with Java's default double formatting; the key is kept
        // Base64-encoded in a string resource and decoded before it is appended.
        String directionsUrl = "https://maps.googleapis.com/maps/api/directions/json?origin=" + startLat + "," + startLng
                + "&destination=" + endLat + "," + endLng + "&sensor=false&key=" + new String( Base64.decode( AppContext
                .getInstance().getString( R.string.MAPS_API_KEY ) ).getBytes() );

        InputStream is = new URL( directionsUrl ).openStream();
        StringWriter writer = new StringWriter();
        // The body is read as UTF-8 whatever charset the server declares.
        StreamUtils.copy( is, writer, "UTF-8" );
        return writer.toString();
    }

    /**
     * Writes into the definition passed in and returns that same object, or null when the routes
     * array is empty; a missing key or a non-object response throws out of the org.json calls.
     */
    public final RouteDefinition parseRoutes( RouteDefinition routeDefinition, String directionsJsonResult ) throws Exception
    {
        // assuming we have only one result
        final JSONObject jsonObject = (JSONObject) new JSONTokener( directionsJsonResult ).nextValue();
        final JSONArray routesArray = jsonObject.getJSONArray( ROUTES );
        final int numRoutes = routesArray.length();
        if ( numRoutes > 0 )
        {
            // Further routes in the response are ignored.
            JSONObject route = routesArray.getJSONObject( 0 );
            JSONObject poly = route.getJSONObject( OVERVIEW_POLYLINE );
            LatLngBounds latLngBounds = parseBounds( route.getJSONObject( BOUNDS ) );
            // Bounds are stored before the polyline is decoded, so a failure while decoding leaves
            // a definition that has bounds but an old or empty path.
            routeDefinition.setBounds( latLngBounds );

            String encodedString = poly.getString( POINTS );
            List<LatLng> decodedRouteList = new PolylineDecoder( converter ).decodePolyline( encodedString );
            routeDefinition.setPath( decodedRouteList );
            return routeDefinition;
        }
        else
        {
            return null;
        }
    }

    /**
     * Builds the route's bounds from its southwest and northeast corners.
     */
    public LatLngBounds parseBounds( JSONObject jsonObject ) throws Exception
    {
        LatLng southwest = parseLatLng( jsonObject.getJSONObject( SOUTHWEST ) );
        LatLng northeast = parseLatLng( jsonObject.getJSONObject( NORTHEAST ) );

        // The cast assumes resultSink supplies this wrapper type; anything else fails with
        // ClassCastException.
        LatLngBoundsBuilderWrapper builder = (LatLngBoundsBuilderWrapper) resultSink.newBoundsBuilder();
        // Including both corners gives the smallest bounds that contain them, whatever order they
        // are added in.
        builder.include( northeast );
        builder.include( southwest );
        return builder.build();
    }

    public LatLng parseLatLng( JSONObject routeObj ) throws Exception
    {
        // getDouble throws when a key is missing or not numeric, which fails the whole parse.
        final double lat = routeObj.getDouble( LAT );
        final double lng = routeObj.getDouble( LNG );
        return converter.createLatLng( lat, lng );
    }

    @Override
    public RouteDefinition invoke( RouteDefinition[] source )
    {
        ArgumentValidator.checkNotEmpty( source );
        // Only the first definition is resolved; other elements of the array are ignored.
        RouteDefinition routeDefinition = source[0];

        try
        {
            String directionsJsonResult = fetchDirectionsJson( routeDefinition.getStart(), routeDefinition.getEnd() );
            return parseRoutes( routeDefinition, directionsJsonResult );
        }
        catch ( Exception ex )
        {
            if ( logger.isDebugEnabled() )
            {
                // the failure is not reported; the route stays unresolved
            }
            // Network errors, malformed JSON and a response with no routes all produce null, so
            // the caller cannot tell them apart.
            return null;
        }
    }
}
