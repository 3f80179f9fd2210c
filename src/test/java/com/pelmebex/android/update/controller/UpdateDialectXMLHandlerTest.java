/*
 * Parses a small dialect XML page with UpdateDialectXMLHandler through a namespace-aware SAX
 * reader. It checks that the handler fills the Dialect object handed to its constructor: name,
 * speakers, countries, and a badge decoded from base64 into a Bitmap.
 */
package com.pelmebex.android.update.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.util.Base64;

import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.update.model.UpdateDialectData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

/** A dialect's XML page is read into the dialect it updates, with its badge picture. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialectXMLHandlerTest {

    @Test
    public void readsTheDialectPage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 3 PNG is made so the badge text decodes to an image. NO_WRAP keeps the
        // base64 on one line, with no breaks inside the element.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String badge = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        String xml = "<dialect><name>Spanish</name><speakers>500 million</speakers>"
                + "<spoken_in>Spain, Mexico</spoken_in><region>Europe</region>"
                + "<badge>" + badge + "</badge></dialect>";
        Dialect dialect = new Dialect();
        UpdateDialectXMLHandler handler = new UpdateDialectXMLHandler(RuntimeEnvironment.getApplication(), dialect);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));

        UpdateDialectData data = handler.getContent();
        // assertSame shows the result wraps the very Dialect passed in, not a copy.
        assertSame(dialect, data.dialect);
        assertEquals("Spanish", dialect.getName());
        assertEquals("500 million", dialect.getSpeakers());
        assertEquals("Spain, Mexico", dialect.getSpokenIn());
        assertNotNull(dialect.getBadge());
        // Width 4 matches the generated bitmap, showing the badge bytes were decoded rather than
        // just being non-null.
        assertEquals(4, dialect.getBadge().getWidth());
    }
}
