/*
 * Fills a given Dialect in place from an XML update response. Each opening tag clears the text
 * buffer, and each closing tag writes the gathered text into the matching dialect field.
 * UpdateDialectData wraps that same Dialect object, so a caller sees the changes through either
 * reference.
 */
package com.pelmebex.android.update.controller;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.xmlhandlers.MangoXMLHandler;
import com.pelmebex.android.update.model.UpdateDialectData;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parser for XML data
 */
class UpdateDialectXMLHandler extends MangoXMLHandler {
    private final Dialect dialect;
    private final UpdateDialectData data;

    // Initialization
    public UpdateDialectXMLHandler(Context context, Dialect dialect){
    	super();
        this.dialect = dialect;
        data = new UpdateDialectData();
        // The result holds the caller's dialect, not a copy, so the parse updates the object the
        // caller passed in.
        data.dialect = dialect;
    }

    public UpdateDialectData getContent()
    {
    	return data;
    }

    @Override 
    public void startDocument() throws SAXException { 
    	super.startDocument();
    }    

    
    @Override 
    public void startElement(String uri, String localName, 
    		String qName, Attributes attributes) throws SAXException { 

    	super.startElement(uri, localName, qName, attributes);

    	// Clearing at every opening tag limits the text to that of the element being closed.
    	buffer = new StringBuffer();
    }

    
    @Override 
    public void endElement(String uri, String localName, String qName)
	    throws SAXException { 
    	
	// The base class sees every closing tag before it is matched here.
	super.endElement(uri, localName, qName);
		
	    if (localName.equalsIgnoreCase("name")) {
	    	dialect.setName(buffer.toString());
	    }
	    else if (localName.equalsIgnoreCase("speakers")) {
	    	dialect.setSpeakers(buffer.toString());
	    }
	    else if (localName.equalsIgnoreCase("spoken_in")) {
	    	dialect.setSpokenIn(buffer.toString());
	    }
	    else if (localName.equalsIgnoreCase("region")) {
	    	// region is not stored
	    }
   		else if (localName.equalsIgnoreCase("badge")) {
	    	// The badge text becomes bytes in the platform's default charset, is Base64-decoded,
	    	// and the result is decoded as a bitmap.
	    	byte[] badgeBytes = buffer.toString().getBytes();
	    	byte[] decodedBadgeBytes = Base64.decode(badgeBytes, Base64.DEFAULT);
	    	dialect.setBadge(BitmapFactory.decodeByteArray(decodedBadgeBytes, 0, decodedBadgeBytes.length));
    	}
    } 
    
    
    @Override 
    public void endDocument() throws SAXException {
    	super.endDocument();
    } 

}
