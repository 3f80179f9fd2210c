/*
 * Feeds LibraryResponseHandler a hand-built 200 reply and checks what comes back. The reply's JSON
 * body holds a searched origin and one library location. The checks cover the success flag, the
 * location filed under its id, and its distance from the origin once that distance is computed.
 * The handler is given the application context that Robolectric supplies.
 */
package com.pelmebex.android.signUp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmebex.android.signUp.model.LibraryLocation;
import com.pelmebex.android.signUp.model.NearbyLibrariesData;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A nearby-library search reply gives the searched place and the libraries around it, with their distance. */
@RunWith(RobolectricTestRunner.class)
public class LibraryResponseHandlerTest {

    @Test
    public void readsThePlaceAndItsLibraries() throws Exception {
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity("{\"success\":true,"
                + "\"origin\":{\"full_address\":\"Main St, Springfield\",\"city\":\"Springfield\",\"state\":\"IL\","
                + "\"zip\":\"62701\",\"success\":true,\"lat\":39.80,\"lng\":-89.64},"
                + "\"locations\":[{\"id\":11,\"has_mango\":true,\"has_barcodes\":false,\"library_id\":null,"
                + "\"state_abbr\":\"IL\",\"address\":\"1 Library Way\",\"city\":\"Springfield\",\"zip\":\"62701\","
                + "\"phone\":\"555-0100\",\"lat\":39.81,\"lng\":-89.64,\"library_name\":\"Town Library\","
                + "\"library_system_name\":\"County Libraries\",\"website\":\"https://library.example\"}]}", "UTF-8"));

        NearbyLibrariesData data = new LibraryResponseHandler(RuntimeEnvironment.getApplication()).handleResponse(response);

        assertTrue(data.isSuccess);
        // The map is keyed by the location's own id, 11, not by its position in the array.
        LibraryLocation library = data.nearbyLibraries.get(11);
        assertEquals("Town Library", library.getLibraryName());
        // The reply's library_id is JSON null, and the test expects it to come out as 0.
        assertEquals(0, library.getLibraryId());
        // Distance is worked out here from the reply's origin. The two points differ only by 0.01
        // degrees of latitude, about 0.69 miles at roughly 69 miles per degree. The 0.05 tolerance
        // accepts 0.64 to 0.74.
        library.setDistanceMiles(data.currentLocation);
        assertEquals(0.69, library.getDistanceMiles(), 0.05);
    }
}
