package com.pelmebex.android.xmlhandlers;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base SAX handler that passes element and character events on to the current child handler.
 */
public class MangoXMLHandler extends DefaultHandler {

	// Nested handler that also receives the SAX events while a child element is parsed
	protected MangoXMLHandler currentChildHandler;
	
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
	}
}
