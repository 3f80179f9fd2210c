/*
 * Builds a lesson's list of slides from its XML as a SAX parser streams element events into this
 * handler. startElement creates slides, lines, word spans and fragment bundles as their elements
 * open, and endElement completes them and attaches each to its parent as it closes. The two
 * callbacks therefore share the current slide, line and text state, and they depend on the
 * document nesting slides inside a slides element, lines inside slides and text elements inside
 * lines. Inside an understood, target, literal or body element, every nested element is read as a
 * word and gathered into one spannable string.
 */
package com.pelmebex.android.slides.controller;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.common.model.LineText;
import com.pelmebex.android.xmlhandlers.MangoXMLHandler;
import com.pelmebex.android.slides.model.ConversationSlide;
import com.pelmebex.android.slides.model.LessonCoverSlide;
import com.pelmebex.android.slides.model.LessonEndSlide;
import com.pelmebex.android.slides.model.MultiLineSlide;
import com.pelmebex.android.slides.model.NoteSlide;
import com.pelmebex.android.slides.model.PresentationSlide;
import com.pelmebex.android.slides.model.SingleLineSlide;
import com.pelmebex.android.slides.model.Slide;
import com.pelmebex.android.slides.model.TestSlide;
import com.pelmebex.android.slides.widget.WordSpan;

import java.text.Bidi;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class LessonXMLHandler extends MangoXMLHandler {
	
	// Static Fields //
	
	private static final String TAG = "LessonXMLHandler";
	
	
	// Private Member Fields //
	
	private final Lesson lesson;
	private final Dialect dialect;
	private final Library library;
	/**
	 * Prefix put in front of every audio file name read from the XML: intro audio files, line
	 * audio and word audio.
	 */
	final String lessonBasePath;
	private boolean isCancelled = false;
	
	private Slide currentSlide;
	private Line currentLine;
	/**
	 * Non-null exactly while an attributed text element is open. Both callbacks use it to tell
	 * word elements apart from structural ones.
	 */
	private SpannableStringBuilder attributedText = null;
	/**
	 * Name of the element that opened the current attributed text. Its matching end tag closes the
	 * text, and the name decides which Line field receives the text.
	 */
	private String attributedTextType;
	private WordSpan currentWordSpan;
	private LineText currentLineText;
	
	ArrayList<Slide> slides;
	/**
	 * Maps each word's text, after the base class's whitespace matcher is applied, to the
	 * zero-based index of the fragment that holds it, for the fragments element being read.
	 */
	private Bundle fragments;
	private int currentFragmentIndex;
	private String fragmentSetType;
	
	
	// Public Methods //
	
	public LessonXMLHandler(Lesson lesson, Dialect dialect, Library library) {
		super();
		this.lesson = lesson;
		this.dialect = dialect;
		this.library = library;
		this.lessonBasePath = this.lesson.folderBase();
	}
	
	/**
	 * Returns the field itself, which stays null until a slides element has opened.
	 */
	public ArrayList<Slide> getContent() {
		return slides;
	}
	
	public void cancel() {
		// The flag is checked at the top of both element callbacks. Once it is set, every later
		// event is dropped, and getContent returns only what was collected up to then.
		isCancelled = true;
	}
	
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}
	
	@Override
	public void startElement(String uri, String localName,
			String qualifiedName, Attributes attributes) throws SAXException {
		if (!isCancelled) {
			super.startElement(uri, localName, qualifiedName, attributes);
			if (attributedText != null) { // handling word-by-word attributed text
				String phonetic = attributes.getValue(uri, "phonetic");
				String attrAudioAttr = attributes.getValue(uri, "audio");
				String wordId = attributes.getValue(uri, "wordId");
				handleAttributedRangeStart(phonetic, attrAudioAttr, wordId);
			}
			else if (localName.equalsIgnoreCase("understood") || localName.equalsIgnoreCase("target") || localName.equalsIgnoreCase("literal") || localName.equalsIgnoreCase("body")) {
				// These four elements start an attributed text. The attributedText test above runs
				// first, so once inside such an element, nested elements are never matched by
				// name.
				String audio = attributes.getValue(uri, "audio");
				String ph = attributes.getValue(uri, "phonetic");
				handleAttributedTextStart(localName, audio, ph);
			}
			else if (localName.equalsIgnoreCase("introAudio")) {
				currentSlide.setIntroAudio(new ArrayList<String>(10));
			}
			else if (localName.equalsIgnoreCase("audio")) {
				// An audio element adds its file under the lesson folder, while a placeholder
				// below adds its type string with no prefix. Both are added to the current slide
				// in document order.
				currentSlide.addIntroAudioPart(lessonBasePath + attributes.getValue(uri, "file"));
			}
			else if (localName.equalsIgnoreCase("placeholder")) {
				currentSlide.addIntroAudioPart(attributes.getValue(uri, "type"));
			}
			else if (localName.equalsIgnoreCase("fragments")) {
				fragmentSetType = attributes.getValue(uri, "type");
				fragments = new Bundle();
				currentFragmentIndex = 0;
			}
			else if(localName.equalsIgnoreCase("line")) {
				String speaker = attributes.getValue(uri, "speakerName");
				handleStartLine(speaker);
			}
			else if(localName.equalsIgnoreCase("slide")) {
				String type = attributes.getValue(uri, "type");
				String subtype = attributes.getValue(uri, "subtype");
				handleStartSlide(type, subtype);
			}
			else if(localName.equalsIgnoreCase("slides")) {
				// This must open before any slide closes, because handleEndSlide adds each slide
				// to this list.
				slides = new ArrayList<Slide>();
			}
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qualifiedName)
			throws SAXException {
		if (!isCancelled) {
			if(handleEndElement(uri, localName, qualifiedName)) {
				// if buffer data added by MangoXMLHandler, just return
			}
			else if (localName.equalsIgnoreCase(attributedTextType)) // end of string
				handleAttributedTextEnd();
			else if (attributedText != null) // in attributed string but not end
				handleAttributedRangeEnd();
			else if (localName.equalsIgnoreCase("fragments")) {
				// A set typed understood_target goes to the understood pair, and any other type
				// goes to the literal pair. The enclosing line must already be open.
				if (fragmentSetType.equalsIgnoreCase("understood_target"))
					currentLine.understoodPairFragments = fragments;
				else
					currentLine.literalPairFragments = fragments;
				fragments = null;
				fragmentSetType = null;
				currentFragmentIndex = 0;
			}
			else if (localName.equalsIgnoreCase("fragment")) {
				// Advances the index, so words read after the first fragment closes map to 1,
				// after the second to 2, and so on.
				currentFragmentIndex++;
			}
			else if (fragments != null) {
				// Any other element ending inside fragments is a word. Text left empty after the
				// replacement is skipped. A word that repeats keeps the index of its last
				// occurrence, because putInt replaces the existing value.
				bufferString = allWhiteSpaceMatcher.reset(bufferString).replaceAll("");
				if (bufferString.length() > 0)
					fragments.putInt(bufferString, currentFragmentIndex);
				buffer = new StringBuffer();
			}
			else if (localName.equalsIgnoreCase("line"))
				handleEndLine();
			else if (localName.equalsIgnoreCase("slide"))
				handleEndSlide();
		}
	}
	
	
	// Private Handler Methods //
	
	private void handleStartSlide(String type, String subtype) {
		// An unrecognised type leaves currentSlide null, so its closing tag adds nothing. Test,
		// note and conversation slides keep the subtype; cover and end slides get the lesson, and
		// the cover slide also gets the dialect's icon name.
		if (type.equalsIgnoreCase("test")) {
			TestSlide testSlide = new TestSlide();
			testSlide.subtype = subtype;
			currentSlide = testSlide;
		}
		else if (type.equalsIgnoreCase("presentation")){
			currentSlide = new PresentationSlide();
		}
		else if (type.equalsIgnoreCase("note")) {
			NoteSlide noteSlide = new NoteSlide();
			noteSlide.subtype = subtype;
			currentSlide = noteSlide;
		}
		else if (type.equalsIgnoreCase("conversation")) {
			ConversationSlide convSlide = new ConversationSlide();
			convSlide.subtype = subtype;
			currentSlide = convSlide;
		}
		else if (type.equalsIgnoreCase("lesson-cover")) {
			LessonCoverSlide coverSlide = new LessonCoverSlide();
			coverSlide.lesson = lesson;
			coverSlide.dialectIconName = dialect.getIconName();
			currentSlide = coverSlide;
		}
		else if (type.equalsIgnoreCase("lesson-end")) {
			LessonEndSlide endSlide = new LessonEndSlide();
			endSlide.lesson = lesson;
			currentSlide = endSlide;
		}
		else {
			currentSlide = null;
		}
	}
	
	private void handleEndSlide() {
		if (currentSlide != null) {
			slides.add(currentSlide);
			currentSlide = null;
		}
	}
	
	private void handleStartLine(String speaker) {
		currentLine = new Line();
		currentLine.setSpeakerName(speaker);
	}
	
	private void handleEndLine() {
		// A single-line slide keeps only the last line set on it, a multi-line slide collects
		// every line in order, and a line on any other slide is dropped.
		if (currentSlide instanceof SingleLineSlide)
			((SingleLineSlide) currentSlide).setLine(currentLine);
		else if (currentSlide instanceof MultiLineSlide)
			((MultiLineSlide) currentSlide).addLine(currentLine);
		currentLine = null;
	}

	private void handleAttributedTextStart(String type, String audio, String ph) {
		attributedTextType = type;
		currentLineText = new LineText();
		// Audio gets the lesson folder prefix only when it is given, while phonetic is copied even
		// when absent. The buffer is reset so text from before the element does not leak into it.
		if(audio != null)
			currentLineText.audioPath = lessonBasePath + audio;
		currentLineText.phonetic = ph;
		attributedText = new SpannableStringBuilder();
		buffer = new StringBuffer();
	}
	
	/* Process all text from the beginning of the string to a word */
	private void handleAttributedRangeStart(String phonetic, String audio, String wordId) {
		// Note slides get plain word spans; all other slides get the wrapping variant.
		if (currentSlide instanceof NoteSlide)
			currentWordSpan = new WordSpan();
		else
			currentWordSpan = new WordSpan.WrappingWordSpan();
		currentWordSpan.wordId = wordId;
		currentWordSpan.phonetic = phonetic;
		if (audio != null)
			currentWordSpan.audioPath = lessonBasePath + audio;
		// Text collected since the previous word, such as spaces between words, is appended with
		// no span.
		if (buffer.length() > 0){
			attributedText.append(buffer.toString());
			buffer = new StringBuffer();
		}
	}
	
	/* Process the text of a word and end that span. */
	private void handleAttributedRangeEnd() {
		// The span covers exactly the word. With "Hola " (length 5) already present and the word
		// "amigo", start is 5 and end is 10. Exclusive-exclusive means text added later at either
		// edge stays outside the span.
		int start = attributedText.length();
		boolean requiresBidi = Bidi.requiresBidi(bufferString.toCharArray(), 0, bufferString.length());
		int end = start + bufferString.length();
		attributedText.append(bufferString);
		attributedText.setSpan(currentWordSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		currentWordSpan = null;
		buffer = new StringBuffer();
	}
	
	private void handleAttributedTextEnd() {
		if (currentSlide instanceof NoteSlide) {
			// Only note slides have their tail text normalised. Matches of the first matcher are
			// rewritten as their two captured groups joined by one space, and then matches of the
			// second are deleted.
			bufferString = extraSpacesMatcher.reset(bufferString).replaceAll("$1 $2");
			bufferString = whiteSpaceMatcher.reset(bufferString).replaceAll("");
		}

		boolean requiresBidi = Bidi.requiresBidi(bufferString.toCharArray(), 0, bufferString.length());
		if (requiresBidi) {
			if (currentSlide instanceof NoteSlide) {
			}
		}
		// Appends the text after the last word, then routes the finished text. A body inside a
		// note slide becomes the literal text of a new Line set on that slide. Understood, target
		// and literal text go to the matching field of the open line, and a body on any other
		// slide is discarded.
		attributedText.append(bufferString);
		currentLineText.setText(attributedText);
		if (attributedTextType.equalsIgnoreCase("body") && currentSlide instanceof NoteSlide) {
			Line line = new Line();
			line.literalText = currentLineText;
			((NoteSlide) currentSlide).setLine(line);
		} else if (attributedTextType.equalsIgnoreCase("understood"))
			currentLine.understoodText = currentLineText;
		else if (attributedTextType.equalsIgnoreCase("target"))
			currentLine.targetText = currentLineText;
		else if (attributedTextType.equalsIgnoreCase("literal"))
			currentLine.literalText = currentLineText;
		// Clearing attributedText ends word mode, so the next element start is dispatched by name
		// again.
		currentLineText = null;
		attributedText = null;
		buffer = new StringBuffer();
		
	}

}
