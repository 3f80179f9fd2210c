/*
 * Builds one Chapter from a Chapter element and counts its Lesson children. Each ChapterGoal is
 * handed to a ChapterGoalXMLHandler held in currentChildHandler, and the inherited methods forward
 * that goal's events and text to it. A running lessonStartNumber is stamped on the chapter and
 * then moved past its lessons, so a caller can chain chapters by reading getLessonStartNumber.
 */
package com.pelmebex.android.xmlhandlers;

import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.ChapterGoal;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ChapterXMLHandler extends MangoXMLHandler {

	private static final String TAG = "ChapterXMLHandler";
	
	private Chapter chapter;
	private int lessonStartNumber;


	public ChapterXMLHandler(int lessonStartNumber) {
		
		this.lessonStartNumber = lessonStartNumber;
		
	}

	@SuppressWarnings("unused")
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		
		if (localName.equals("Chapter")){
			makeChapterFromAttributes(attributes);
		}else if (localName.equals("Lesson")){
			chapter.setLessonCount(chapter.getLessonCount() + 1);
		}else if (localName.equals("ChapterGoal")){
			// This is set before the super call so that the new child also receives this
			// ChapterGoal start event, and that event is what creates the goal.
			currentChildHandler = new ChapterGoalXMLHandler(); 
		}
		
		super.startElement(uri, localName, qName, attributes);
	}

	@SuppressWarnings("unused")
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Forwarding first lets the child see the ChapterGoal end and store its text before the
		// goal is read below.
		super.endElement(uri, localName, qName);
		
		if (localName.equals("Chapter")){
			
			// For example, a chapter stamped with start 10 that ends with a lesson count of 3
			// leaves 13 for the next chapter.
			lessonStartNumber += chapter.getLessonCount();
		
		}else if (localName.equals("ChapterGoal")){
			
			ChapterGoal chapterGoal = ((ChapterGoalXMLHandler) currentChildHandler).getChapterGoal();
			chapterGoal.setChapter(chapter);
			chapter.getChapterGoals().add(chapterGoal);
			currentChildHandler = null;
			
		}
		
	}
	
	public Chapter getChapter() {
		return chapter;
	}

	private void makeChapterFromAttributes(Attributes attributes) {
		
		chapter = new Chapter();
		chapter.setChapterId(Integer.valueOf(attributes.getValue("id")));
		chapter.setLessonStartNumber(lessonStartNumber);
		chapter.setNumber(Integer.valueOf(attributes.getValue("number")));
		chapter.setSourceName(attributes.getValue("sourceName"));
		chapter.setTargetName(attributes.getValue("targetName"));
		// Boolean.valueOf gives true only for "true" in any case, so a missing attribute gives
		// false.
		chapter.setHasReview(Boolean.valueOf(attributes.getValue("hasReview")));
		
	}

	public int getLessonStartNumber() {
		return lessonStartNumber;
	}
	
	
}
