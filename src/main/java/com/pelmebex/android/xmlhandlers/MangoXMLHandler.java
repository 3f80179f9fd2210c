package com.pelmebex.android.xmlhandlers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base SAX handler that passes element and character events on to the current child handler.
 */
public class MangoXMLHandler extends DefaultHandler {

	// Nested handler that also receives the SAX events while a child element is parsed
	protected MangoXMLHandler currentChildHandler;

	// Text of the element being read, for subclasses that start it in startElement
	protected StringBuffer buffer;
	// The trimmed text of the element just ended, set by handleEndElement
	protected String bufferString;
	// For subclasses that tidy text: every whitespace character; a run of two or more between
	// two characters (replaced by "$1 $2"); line breaks and tabs
	protected final Matcher allWhiteSpaceMatcher = Pattern.compile("\\s").matcher("");
	protected final Matcher extraSpacesMatcher = Pattern.compile("(\\S)\\s{2,}(\\S)").matcher("");
	protected final Matcher whiteSpaceMatcher = Pattern.compile("[\\t\\n\\r]").matcher("");
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// With no child set, events are dropped here and only the subclass's own checks see them.
		if (currentChildHandler != null){
			currentChildHandler.startElement(uri, localName, qName, attributes);
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (currentChildHandler != null){
			currentChildHandler.endElement(uri, localName, qName);
		}
	}
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (currentChildHandler != null){
			currentChildHandler.characters(ch, start, length);
		}
		if (buffer != null) {
			buffer.append(ch, start, length);
		}
	}

	/**
	 * Reads the ended element's text into bufferString and handles the reply's status elements
	 * (success, status_message, session_token); returns true when the element was one of them.
	 */
	protected boolean handleEndElement(String uri, String localName, String qName) {
		bufferString = (buffer == null) ? "" : buffer.toString().trim();
		if (localName.equalsIgnoreCase("success")) {
			handleCode(Boolean.valueOf(bufferString));
		} else if (localName.equalsIgnoreCase("status_message")) {
			handleMessage(bufferString);
		} else if (localName.equalsIgnoreCase("session_token")) {
			handleSessionToken(bufferString);
		} else {
			return false;
		}
		return true;
	}

	protected void handleCode(Boolean isSuccess) {
	}

	protected void handleMessage(String message) {
	}

	protected void handleSessionToken(String token) {
	}
}
