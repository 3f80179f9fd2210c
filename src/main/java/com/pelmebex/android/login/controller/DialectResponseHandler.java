/*
 * Turns the body of a dialect-list response into a Library holding icon images, a map of dialects
 * keyed by id, and header images. Only a 200 status is parsed; any other status returns an empty
 * Library. Icons, dialects and headers are read in that order, and any exception is printed and
 * swallowed, so a failure keeps what came before it: a bad header keeps the dialects, while a bad
 * dialect loses both the dialects and all headers.
 */
package com.pelmebex.android.login.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.pelmebex.android.common.http.MangoResponseHandler;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.image.MangoHeader;
import com.pelmebex.android.common.model.image.MangoIcon;
import com.pelmebex.android.common.util.AndroidUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class DialectResponseHandler extends MangoResponseHandler<Library>{

    private Context context = null;

    public DialectResponseHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Library handleResponse(HttpResponse response) throws IllegalStateException, IOException, ClientProtocolException {
        Library retVal = new Library(context);
        HashMap<Integer, Dialect> dialects = new HashMap<Integer, Dialect>();
        if(response.getStatusLine().getStatusCode() == 200) {
            try {
                JSONObject jsonObject = new JSONObject(EntityUtils.toString(response.getEntity()));
                // The one cached_at value is stamped on every dialect as its server update time.
                long cached_at = jsonObject.getLong("cached_at");
                // ICONS
                JSONObject iconsJson = jsonObject.getJSONObject("icons");
                // Each key is an icon name and its value a base64 image, decoded into a Bitmap.
                Iterator<String> iter = iconsJson.keys();
                while (iter.hasNext()) {
                    String iconName = iter.next();
                    String base64String = iconsJson.getString(iconName);
                    byte[] bitmapBytes = Base64.decode(base64String, Base64.DEFAULT);
                    Bitmap icon = AndroidUtil.byteArrayToBitmap(bitmapBytes);
                    MangoIcon newIcon = new MangoIcon();
                    newIcon.setImageName(iconName);
                    newIcon.setImage(icon, context);
                    retVal.addIcon(newIcon);
                }
                // DIALECTS
                JSONArray dialectsJsonArray = jsonObject.getJSONArray("dialects");
                int length = dialectsJsonArray.length();
                for (int i = 0; i < length; ++i) {
                    // An element that is not an object throws here and ends the whole parse.
                    JSONObject jsonDialect = (JSONObject) dialectsJsonArray.get(i);
                    Dialect nextDialect = new Dialect();
                    // Re-encoding as ISO-8859-1 and decoding as UTF-8 recovers text whose UTF-8
                    // bytes were read as Latin-1; for example, "Ã©" becomes "é".
                    nextDialect.setName(new String(jsonDialect.getString("localized_name").getBytes("ISO-8859-1"),"UTF-8"));
                    nextDialect.setDialectId(jsonDialect.getInt("id"));
                    nextDialect.setServerLastUpdatedAt(cached_at);
                    nextDialect.setSpeakers(jsonDialect.getString("localized_speakers"));
                    nextDialect.setSpokenIn(new String(jsonDialect.getString("localized_spoken_in").getBytes("ISO-8859-1"),"UTF-8"));
                    // Icon, header and colour names are optional and stay unset when absent.
                    if (jsonDialect.has("icon")) {
	                    nextDialect.setIconName(jsonDialect.getString("icon"));                 
                    }
                    if (jsonDialect.has("header")) {
                    	nextDialect.setHeaderName(jsonDialect.getString("header"));
                    }
                    if (jsonDialect.has("color")) {
                    	nextDialect.setColorName(jsonDialect.getString("color"));
                    }
                    // A repeated dialect id replaces the earlier dialect.
                    dialects.put(nextDialect.getDialectId(), nextDialect);
                }
                // The dialects are stored before headers are read, so a later header failure does
                // not lose them.
                retVal.setDialects(dialects);
                // HEADERS
                JSONObject headersJson = jsonObject.getJSONObject("headers");
        		Iterator<String> headerIter = headersJson.keys();
                // Each header key is an image name and its value a base64 image, stored like the
                // icons but through addHeader.
                while (headerIter.hasNext()) {
                    String headerName = headerIter.next();
                    String base64String = headersJson.getString(headerName);
                    byte[] bitmapBytes = Base64.decode(base64String, Base64.DEFAULT);
                    Bitmap headerImage = AndroidUtil.byteArrayToBitmap(bitmapBytes);
                    MangoHeader newHeader = new MangoHeader();
                    newHeader.setImageName(headerName);
                    newHeader.setImage(headerImage, context);
                    retVal.addHeader(newHeader);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retVal;
    }
}
