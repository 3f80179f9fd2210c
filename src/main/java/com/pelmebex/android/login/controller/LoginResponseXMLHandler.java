/*
 * Turns an XML login response into a LoginData holding the session token, status, message and a
 * user whose library holds dialects and courses. startDocument creates a fresh LoginData and
 * Library. startElement clears the text buffer and sets currentState when a dialects, courses or
 * library section opens. endElement routes each element's text to the current dialect, course or
 * library according to that state. endDocument attaches the library to the user, stores the user
 * in LoginData and drops the per-parse objects, so getContent has its user only after the parse
 * ends.
 */
package com.pelmebex.android.login.controller;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.xmlhandlers.MangoXMLHandler;
import com.pelmebex.android.login.model.LoginData;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parser for XML data
 */
class LoginResponseXMLHandler extends MangoXMLHandler {
	
	private User user = null ;
	private Library library ;
	/**
	 * -1 means no section has opened yet, so an id or last_updated_at seen before any section
	 * matches no case and is dropped.
	 */
	private int currentState = -1 ;
	
	private static final int STATE_COURSES = 0 ;
	private static final int STATE_DIALECTS = 1 ;
	private static final int STATE_LIBRARY = 2 ;

	private LoginData loginData ;
 	private Dialect dialect ;
 	private Course course ;
 	private HashMap<Integer, Dialect> dialects ;
 	private HashMap<Integer, Course> courses ;
 	
    public LoginData getContent()
    {
    	return loginData ;
    }

    public LoginResponseXMLHandler()
    {
    	super() ;
    }
    
    @Override 
    public void startDocument() throws SAXException { 
    	super.startDocument() ;
		loginData = new LoginData();
        library = new Library(null);
        // The user is made once per handler, so parsing again with the same handler keeps it and
        // only replaces its library.
        if (user == null) {
        	user = new User();
        }
    }    
    
    @Override 
    public void startElement(String uri, String localName, 
    		String qName, Attributes attributes) throws SAXException { 
    	
    	super.startElement(uri, localName, qName, attributes);

    	// Each opening tag discards earlier text, so endElement sees only text gathered since the
    	// latest opening tag.
    	buffer = new StringBuffer();

		if (localName.equalsIgnoreCase("dialects"))
		{
			loginData.basePath = attributes.getValue(uri,"base_path");
			dialects = new HashMap<Integer, Dialect>();
			currentState = STATE_DIALECTS ;
		}
		else if (localName.equalsIgnoreCase("dialect"))
		{
			dialect = new Dialect() ;
		}
		else if (localName.equalsIgnoreCase("courses"))
		{
			courses = new HashMap<Integer, Course>();
			currentState = STATE_COURSES ;
		}
		else if (localName.equalsIgnoreCase("course"))
		{
			course = new Course() ;
		}
		else if (localName.equalsIgnoreCase("library"))
		{
			currentState = STATE_LIBRARY ;
		}
    }

    
    @Override 
    public void endElement(String uri, String localName, String qName)
    throws SAXException { 

    	// Elements the base class handles itself stop here and are not matched below.
    	if (handleEndElement(uri, localName, qName)) {
    		return;
    	}
    	
		if (localName.equalsIgnoreCase("content")) {
			// ignore this tag
		} 
		else if (localName.equalsIgnoreCase("dialects")) {
			library.setDialects(dialects) ;
		}
		else if (localName.equalsIgnoreCase("courses")) {
			library.setCourses(courses) ;
		}
		else if (localName.equalsIgnoreCase("dialect")) {
			// The first dialect with a given id is kept and later duplicates are ignored.
			if (!dialects.containsKey(dialect.getDialectId())) {
				dialects.put(dialect.getDialectId(), dialect) ;
			}
		}
		else if (localName.equalsIgnoreCase("course")) {
			// Unlike dialects, a later course with the same id replaces the earlier one.
			courses.put(course.getCourseId(), course);
		}
		else if (localName.equalsIgnoreCase("id")) {
			// The same tag means a different owner per section: in <courses><course><id>7</id> the
			// value 7 becomes the course id, while inside <library> it becomes the library id.
			switch (currentState) {
			case STATE_COURSES:
				course.setCourseId(Integer.parseInt(bufferString));
				break;
			case STATE_LIBRARY:
				library.setLibraryId(Integer.parseInt(bufferString));
				break;
			case STATE_DIALECTS:
				dialect.setDialectId(Integer.parseInt(bufferString));
				break;				
			}
		}
		else if (localName.equalsIgnoreCase("last_updated_at")) {
			// In the library section this value matches no case and is dropped.
			switch (currentState) {
			case STATE_COURSES:
				course.setServerLastUpdatedAt(Long.parseLong(bufferString));
				break;
			case STATE_DIALECTS:
				dialect.setServerLastUpdatedAt(Long.parseLong(bufferString));
				break;				
			}
		}
		else if (localName.equalsIgnoreCase("unit_limit")) {
			// An empty unit_limit becomes 0, which the unit list treats as showing every unit.
			if (bufferString.length() > 0)
				course.setUnitLimit(Integer.parseInt(bufferString)) ;
			else
				course.setUnitLimit(0) ;
		}
		else if (localName.equalsIgnoreCase("target_dialect_id")) {
			course.setTargetDialectId(Integer.parseInt(bufferString));
		} 
		else if (localName.equalsIgnoreCase("name")) {
			// Every name element goes to the library, whatever section is current.
			library.setName(bufferString);
		}
		else if (localName.equalsIgnoreCase("logo")) {
            // An empty logo element leaves the library's logo unset.
            if (bufferString.length() > 0) {
                // The logo text is Base64-decoded before the bytes are handed to the bitmap decoder.
                byte[] logoBytes = Base64.decode(bufferString, Base64.DEFAULT);
                library.setLogo(BitmapFactory.decodeByteArray(logoBytes, 0, logoBytes.length));
            }
		}
		else if (localName.equalsIgnoreCase("description")) {
			library.setDetail(bufferString) ;
		} 
	
   } 

    @Override
    protected void handleCode(Boolean isSuccess){
    	loginData.setIsSuccess(isSuccess);
    }
    
    @Override
    protected void handleMessage(String message){
    	loginData.setMessage(message);
    }
    
    @Override
    protected void handleSessionToken(String token){
    	loginData.token = token;
    }

    @Override 
    public void endDocument() throws SAXException {
    	super.endDocument();
    	user.setLibrary(library) ;
    	loginData.user = user;
    	// These maps now belong to the library, so dropping the handler's references leaves the
    	// parsed data in place.
    	dialects = null ;
    	courses = null ;
    	dialect = null;
    	course = null;
     	buffer = null;
    } 

}
