/*
 * Parses a hand-written XML login reply with a namespace-aware SAX reader whose content handler is
 * the class under test, then reads the LoginData it collected. The handler builds its result as
 * parse events arrive, so getContent is read only after parse returns. The checks cover the
 * status, message and token, the base_path attribute on dialects, the library's own fields, and
 * one dialect and one course keyed by id.
 */
package com.pelmebex.android.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.login.model.LoginData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

/** An XML login reply gives the status, the session token and the user's library of dialects and courses. */
@RunWith(RobolectricTestRunner.class)
public class LoginResponseXMLHandlerTest {

    @Test
    public void readsTheLoginReply() throws Exception {
        // The element names carry the values the handler maps: session_token to the token,
        // description to the library detail, and unit_limit, target_dialect_id and last_updated_at
        // to the course.
        String xml = "<content><success>true</success><status_message>ok</status_message>"
                + "<session_token>tok-1</session_token>"
                + "<library><id>9</id><name>Town Library</name><description>Open all week</description></library>"
                + "<dialects base_path=\"/dialects\"><dialect><id>4</id><last_updated_at>100</last_updated_at></dialect></dialects>"
                + "<courses><course><id>52</id><unit_limit>3</unit_limit><target_dialect_id>4</target_dialect_id>"
                + "<last_updated_at>200</last_updated_at></course></courses></content>";
        LoginResponseXMLHandler handler = new LoginResponseXMLHandler();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // With namespace awareness on, the SAX parser reports element local names to the handler.
        factory.setNamespaceAware(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));

        LoginData data = handler.getContent();
        assertTrue(data.getIsSuccess());
        assertEquals("ok", data.getMessage());
        assertEquals("tok-1", data.token);
        // base_path is an attribute on the dialects element, not a child element, so the handler
        // reads attributes as well as text.
        assertEquals("/dialects", data.basePath);
        Library library = data.user.getLibrary();
        assertEquals(9, library.getLibraryId());
        assertEquals("Town Library", library.getName());
        assertEquals("Open all week", library.getDetail());
        assertEquals(4, library.getDialects().get(4).getDialectId());
        assertEquals(3, library.getCourses().get(52).getUnitLimit());
        assertEquals(4, library.getCourses().get(52).getTargetDialectId());
        // The course's last_updated_at, 200, is kept as its server timestamp, apart from the
        // dialect's value of 100.
        assertEquals(200, library.getCourses().get(52).getServerLastUpdatedAt());
    }
}
