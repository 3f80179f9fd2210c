/*
 * Encodes a real 2x2 PNG as Base64 and places it in a JSON reply under both the icons map and the
 * headers map. The dialect entry refers to these pictures by key: spanish for its icon and spain
 * for its header. After the handler parses the reply, the test reads dialect 4 from the returned
 * library. It also checks that each picture was written as a non-empty file named by its prefix
 * and key.
 */
package com.pelmebex.android.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** A dialect catalogue reply gives the dialects by id and saves their icons and headers where the dialects look for them. */
@RunWith(RobolectricTestRunner.class)
public class DialectResponseHandlerTest {

    @Test
    public void readsDialectsAndSavesPictures() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the Base64 text on one line, so it can sit inside a JSON string literal. A
        // raw line break inside a JSON string would not parse.
        String picture = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity("{\"cached_at\":100,\"icons\":{\"spanish\":\"" + picture + "\"},"
                + "\"dialects\":[{\"id\":4,\"localized_name\":\"Spanish\",\"localized_speakers\":\"500 million\","
                + "\"localized_spoken_in\":\"Spain\",\"icon\":\"spanish\",\"header\":\"spain\",\"color\":\"mango-red\"}],"
                + "\"headers\":{\"spain\":\"" + picture + "\"}}", "UTF-8"));
        Context context = RuntimeEnvironment.getApplication();

        Library library = new DialectResponseHandler(context).handleResponse(response);

        // Dialects are keyed by the numeric id given in the reply, here 4.
        Dialect dialect = library.getDialects().get(4);
        assertEquals("Spanish", dialect.getName());
        assertEquals("mango-red", dialect.getColorName());
        // The icon key spanish becomes the file icon_spanish, and the header key spain becomes
        // header_spain, both in the files directory.
        assertTrue(new File(context.getFilesDir(), "icon_spanish").length() > 0);
        assertTrue(new File(context.getFilesDir(), "header_spain").length() > 0);
    }
}
