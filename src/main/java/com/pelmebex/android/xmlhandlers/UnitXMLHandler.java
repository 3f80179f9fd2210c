/*
 * Builds one Unit from a Unit element and counts its Chapter and Lesson elements. Each Chapter is
 * handed to a new ChapterXMLHandler through currentChildHandler, and that handler passes goals on
 * to its own child. The lesson start number runs from chapter to chapter: each child starts at the
 * unit's current value, and once its Chapter ends the unit takes the child's advanced value.
 */
package com.pelmebex.android.xmlhandlers;

import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Unit;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class UnitXMLHandler extends MangoXMLHandler {

	private static final String TAG = "UnitsXMLHandler";

	private Unit unit;
	private int lessonStartNumber;


	public UnitXMLHandler(int lessonStartNumber) {
		
		this.lessonStartNumber = lessonStartNumber;
		
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		
		if (localName.equals("Unit")){
			
			makeUnitFromAttributes(attributes);
			
		}else if (localName.equals("Chapter")){
			
			unit.setNumChapters(unit.getNumChapters() + 1);
			// The child is created before the super call so that it receives this Chapter start
			// and builds its chapter. Lesson events are forwarded as well, so both the unit and
			// the chapter count them.
			currentChildHandler = new ChapterXMLHandler(lessonStartNumber);
			
		}else if (localName.equals("Lesson")){
			unit.setNumLessons(unit.getNumLessons() + 1);
		}
		
		super.startElement(uri, localName, qName, attributes);
		
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		
		if (localName.equals("Chapter")){

			Chapter chapter = ((ChapterXMLHandler) currentChildHandler).getChapter();
			chapter.setUnit(unit);
			unit.getChapters().add(chapter);
			// For example, starting from 1, a first chapter with a lesson count of 4 is stamped 1
			// and leaves 5, and the next chapter starts from 5.
			lessonStartNumber = ((ChapterXMLHandler) currentChildHandler).getLessonStartNumber();
			currentChildHandler = null;
			
		}
		
	}
	
	public Unit getUnit() {
		return unit;
	}

	private void makeUnitFromAttributes(Attributes attributes) {
		
		unit = new Unit();
		// Integer.valueOf throws NumberFormatException when id or number is missing or not
		// numeric.
		unit.setUnitId(Integer.valueOf(attributes.getValue("id")));
		unit.setNumber(Integer.valueOf(attributes.getValue("number")));
		unit.setSourceName(attributes.getValue("sourceName"));
		unit.setTargetName(attributes.getValue("targetName"));
		unit.setHasReview(Boolean.valueOf(attributes.getValue("hasReview")));
		
	}

	public int getLessonStartNumber() {
		return lessonStartNumber;
	}
	
}
