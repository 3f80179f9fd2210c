/*
 * Builds one ChapterGoal from a ChapterGoal element. The opening tag creates the goal with its
 * type attribute and a fresh text buffer, character and whitespace events fill that buffer, and
 * the closing tag stores the text. A parent handler reads the result through getChapterGoal after
 * it has forwarded the end tag.
 */
package com.pelmebex.android.xmlhandlers;

import com.pelmebex.android.common.model.ChapterGoal;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ChapterGoalXMLHandler extends MangoXMLHandler {
	
	private static final String TAG = "ChapterGoalXMLHandler";
	
	private ChapterGoal chapterGoal;
	/**
	 * This handler's own buffer, separate from the inherited one. It is reset at each ChapterGoal
	 * start so that text from an earlier goal is not carried over.
	 */
	private StringBuffer buffer;
	
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		
		if (localName.equals("ChapterGoal")){
			buffer = new StringBuffer();
			makeChapterGoalFromAttributes(attributes);
		}
		
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		
		if (localName.equals("ChapterGoal")){
			chapterGoal.setText(buffer.toString());
		}
		
	}
	
	@Override
	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
		buffer.append(ch,start,length);
	}
	
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		buffer.append(ch,start,length);
	}

	private void makeChapterGoalFromAttributes(Attributes attributes) {
		chapterGoal = new ChapterGoal();
		chapterGoal.setType(attributes.getValue("type"));
	}
	
	public ChapterGoal getChapterGoal() {
		return chapterGoal;
	}

	
	

}
