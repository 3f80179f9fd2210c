package com.pelmebex.android.slides.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.ChapterGoal;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.slides.model.LessonCoverSlide;

/**
 * Lesson cover slide: shows chapter and lesson numbers plus the chapter goals, with a toggle
 * between conversation and grammar goals. It marks itself finished one second after it starts.
 */
public class LessonCoverSlideFragment extends SlideFragment<LessonCoverSlide> {
	@SuppressWarnings("unused")
	private static final String TAG = "LessonCoverSlideFragment";

	private static final long TIMER_DELAY = 1000L;

	// Parameter keys used to save instance data when a fragment is destroyed during a configuration
	//  - such as screen rotation - and recreated later
	private static final String USE_CONVERSATION_GOALS = "useConversationGoals";

	// View fields
	private TextView chapterTitle;
	private TextView unitChapterLessonNums;

	private ViewGroup conversationGoalsContainer;
	private ViewGroup grammarGoalsContainer;
	private Button conversationGoalsBtn;
	private Button grammarGoalsBtn;
	private ScrollView conversationSV;
	private ScrollView grammarSV;

	// Allows user to toggle between viewing lesson goals for conversation or grammar
	private boolean useConversationGoals = true;

	/**
	 * Fragment method override to perform a one-time setup.
	 * @param savedInstanceState State data that was saved during a pause or stop.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Restore saved (cached) state, or fall back to the fragment arguments
		Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
		if (args != null)
		{
			// Use conversation goals by default
			if(args.containsKey(USE_CONVERSATION_GOALS))
			{
				useConversationGoals = args.getBoolean(USE_CONVERSATION_GOALS);
			}
		}
		analyticsDimensionValue = "Cover";
	}

	/**
	 * Lifecycle method override for caching state data of the fragment.
	 * @param outState Bundle in which to place saved state.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putBoolean(USE_CONVERSATION_GOALS, useConversationGoals);
	}

	@Override      
	protected int getViewResourceId() {
		return R.layout.lesson_cover_slide_view;
	}

	/**
	 * Called from onCreateView when the view is inflated
	 * (Good place to save references to field Views that need a reference to the layout)
	 * @param view
	 */
	@Override
	protected void setupSubViews(View view) {
		chapterTitle = (TextView) view.findViewById(R.id.chapter_title);
		unitChapterLessonNums = (TextView) view.findViewById(R.id.unit_chapter_lesson_nums);
		conversationGoalsContainer = (ViewGroup) view.findViewById(R.id.conversation_goals);
		grammarGoalsContainer = (ViewGroup) view.findViewById(R.id.grammar_goals);
		conversationGoalsBtn = (Button) view.findViewById(R.id.conversation_goals_btn);
		grammarGoalsBtn = (Button) view.findViewById(R.id.grammar_goals_btn);
		conversationSV = (ScrollView)view.findViewById(R.id.conversation_goals_scrollv);
		grammarSV = (ScrollView) view.findViewById(R.id.grammar_goals_scrollv);

		// This runs after onCreate, so a restored toggle choice is applied as soon as the views
		// exist.
		if (useConversationGoals) {
			setToggleConversation();
		} else {
			setToggleGrammar();
		}

		// TODO Replace this interim toggle button functionality with something that looks
		// TODO like a toggle button!
		conversationGoalsBtn.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				// The visibility check skips reapplying a toggle that is already selected.
				if (conversationSV.getVisibility() != View.VISIBLE) {
					setToggleConversation();
				}
			}
		} );

		grammarGoalsBtn.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				if (grammarSV.getVisibility() != View.VISIBLE) {
					setToggleGrammar();
				}
			}
		} );
	}

	/**
	 * Set the goals toggle to "conversation" and update the button UI.
	 */
	private void setToggleConversation() {
		useConversationGoals = true;
		conversationGoalsBtn.setTextColor(getResources().getColor(R.color.white));
		conversationGoalsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_goal_btn_bg_on));
		// The hidden panel is made INVISIBLE rather than GONE, so both scroll views keep their
		// layout space.
		conversationSV.setVisibility(View.VISIBLE);
		grammarGoalsBtn.setTextColor(getResources().getColor(R.color.stem_black400));
		grammarGoalsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.right_goal_btn_bg_off));
		grammarSV.setVisibility(View.INVISIBLE);
	}

	/**
	 * Set the goals toggle to "grammar" and update the button UI.
	 */
	private void setToggleGrammar() {
		useConversationGoals = false;
		grammarGoalsBtn.setTextColor(getResources().getColor(R.color.white));
		grammarGoalsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.right_goal_btn_bg_on));
		grammarSV.setVisibility(View.VISIBLE);
		conversationGoalsBtn.setTextColor(getResources().getColor(R.color.stem_black400));
		conversationGoalsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_goal_btn_bg_off));
		conversationSV.setVisibility(View.INVISIBLE);
	}

	/**
	 * Called from onCreateView when the view is inflated
	 * (Good place to setup event handlers and data)
	 */
	@Override
	protected void setupData()
	{
		if (slide != null)
		{
			Lesson lesson = slide.lesson;
			Chapter chapter = lesson.chapter;
			Unit unit = chapter.getUnit();
			// The return value of this call is discarded.
			unit.getCourse();
			chapterTitle.setText(chapter.sourceName);
			// Unit, chapter and lesson display numbers fill the unit_chap_lesson_num format
			// string, in that order.
			unitChapterLessonNums.setText(getString(R.string.unit_chap_lesson_num, unit.getNumber(),
                    chapter.number, lesson.displayNumber));
			populateGoals(chapter);
		}
	}

	/**
	 * Lifecycle event.
	 */
	@Override
	public void onSlideStart()
	{
		super.onSlideStart();
		// This Handler is bound to the calling thread's looper and is never cancelled, so the
		// state change fires one second later even if the slide stops first.
		Handler timerHandler = new Handler();
		timerHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				setSlideState(1);
			}
		}, TIMER_DELAY);
	}

	/**
	 * Lifecycle event
	 */
	@Override
	public void onSlideFinish()
	{
		super.onSlideFinish();
	}

	/**
	 * Add the goals for this chapter to the appropriate view
	 */
	private void populateGoals(Chapter chapter) {
         // Goal types are matched ignoring case. Goals that are neither conversation nor grammar
         // are skipped. Each goal is shown with a bullet prefix and a script-specific font
         // fallback.
         if (chapter.goals != null && !chapter.goals.isEmpty()) {
               for (ChapterGoal goal : chapter.goals) {
                  if (goal.type.equalsIgnoreCase("conversation")) {
                     LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					  MangoTextView tv = (MangoTextView)vi.inflate(R.layout.goal_text_view, null);
                     tv.setText("\u2022 " + goal.text);
					  if (tv.requiresCherokeeFont()) {
						  tv.fallbackToCherokeeFont();
					  } else if (tv.requiresAncientGreekFont()){
						  tv.fallbackToAncientGreekFont();
					  }
                     conversationGoalsContainer.addView(tv);
                  } else if (goal.type.equalsIgnoreCase("grammar")) {
					  LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					  MangoTextView tv = (MangoTextView)vi.inflate(R.layout.goal_text_view, null);
					  tv.setText("\u2022 " + goal.text);
					  if (tv.requiresCherokeeFont()) {
						  tv.fallbackToCherokeeFont();
					  } else if (tv.requiresAncientGreekFont()){
						  tv.fallbackToAncientGreekFont();
					  }
                      grammarGoalsContainer.addView(tv);
                  }
               }
         }     
	}
}
