package com.pelmebex.android.common.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.CoursesActivity;

/**
 * Header view with optional action buttons.
 */
public class HeaderView extends FrameLayout implements View.OnClickListener {
	
	// Header with no action buttons
	public static final int STATE_DEFAULT = 0;
	
	// Header with replay action button
	public static final int STATE_REPLAY = 1;
	
	// Header with replay literal action button
	public static final int STATE_REPLAY_LITERAL = 2;
	
	// Header with restart action button
	public static final int STATE_RESTART = 3;
	
	// Header with no action buttons and clicks to action buttons disabled
	public static final int STATE_DISABLED = 4;
	
	private final TextView headerText;
	private final View divider1;
	private final View divider2;
	private final ImageButton actionBtn1;
	private final ImageButton actionBtn2;
	private final ImageView actionBtnHome;
	
	/**
	 * Starts at -1 so the first setState call is never skipped by the unchanged-state check.
	 */
	private int currentState = -1;
	private boolean actionsDisabled;
	
	public HeaderViewClickListener listener;

	public HeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.header, this, true);
		headerText = (TextView) v.findViewById(R.id.header_text);
		divider1 = v.findViewById(R.id.divider_1);
		divider2 = v.findViewById(R.id.divider_2);
		actionBtn1 = (ImageButton) v.findViewById(R.id.action_btn_1);
		actionBtn2 = (ImageButton) v.findViewById(R.id.action_btn_2);
		actionBtnHome = (ImageView) v.findViewById(R.id.header_home_image);
		
		actionBtnHome.setOnClickListener(this);
		actionBtn1.setOnClickListener(this);
		actionBtn2.setOnClickListener(this);
		
		// The styleable attributes are read with the given defStyle so a theme style can supply
		// the background.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, defStyle, 0);
		
		// first styleable attribute is the header background
		Drawable background = a.getDrawable(R.styleable.HeaderView_headerBackground);
		if (background != null) {
			// The background is set on both this frame and the inflated layout so neither shows a
			// different colour.
			setBackgroundDrawable(background);
			v.setBackgroundDrawable(background);
		}
		
		// Empty text hides the header label until a caller sets real text.
		setHeaderText("");
		
		// The TypedArray is recycled only after its drawable has been read.
		a.recycle();
		
		setState(STATE_DEFAULT);
	}

	public HeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Sets the text displayed in the header.
	 *
	 * @param text 		The text to display in the header.
	 */
	public void setHeaderText(String text) {
		headerText.setText(text);
		
		if (text == null || text.length() == 0)
			headerText.setVisibility(View.GONE);
		else
			headerText.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Sets the state of the header. Useful for switching between the action buttons.
	 *
	 * @param state		One of STATE_DEFAULT, STATE_REPLAY, STATE_REPLAY_LITERAL, STATE_RESTART, or STATE_DISABLED.
	 */
	public void setState(int state) {
		// Repeating the current state does nothing, which keeps the button images and visibility
		// as they are.
		if (state == currentState)
			return;
		currentState = state;
		actionsDisabled = false;
		// Every state starts from both buttons and dividers hidden, so a switch never leaves the
		// previous state's buttons showing.
		divider1.setVisibility(View.INVISIBLE);
		actionBtn1.setVisibility(View.INVISIBLE);
		divider2.setVisibility(View.INVISIBLE);
		actionBtn2.setVisibility(View.INVISIBLE);
		
		switch (state) {
			case STATE_REPLAY:
				actionBtn1.setImageResource(R.drawable.ic_header_replay);
				actionBtn1.setVisibility(View.VISIBLE);
				divider1.setVisibility(View.VISIBLE);
				break;
			case STATE_REPLAY_LITERAL:
				actionBtn1.setImageResource(R.drawable.ic_header_replay);
				actionBtn1.setVisibility(View.VISIBLE);
				divider1.setVisibility(View.VISIBLE);
				
				actionBtn2.setImageResource(R.drawable.ic_header_literal);
				actionBtn2.setVisibility(View.VISIBLE);
				divider2.setVisibility(View.VISIBLE);
				break;
			case STATE_RESTART:
				actionBtn1.setImageResource(R.drawable.ic_header_restart);
				actionBtn1.setVisibility(View.VISIBLE);
				divider1.setVisibility(View.VISIBLE);
				break;
			// STATE_DISABLED hides the buttons and also blocks the home image, which stays
			// visible.
			case STATE_DISABLED:
				actionsDisabled = true;
				break;
		}
	}
	
	/*
	 * Handles clicks on the home image and the action buttons.
	 */
	@Override
	public void onClick(View v) {
		// While disabled, every click, including the home image, is ignored.
		if(!actionsDisabled) {
			Intent i = null;
			
			switch (v.getId()) {
				case R.id.header_home_image: 
					i = new Intent(getContext(), CoursesActivity.class);
					break;
				case R.id.action_btn_1:
					// Button clicks do nothing when no listener has been set.
					if (listener != null)
						listener.onActionBtn1Clicked();
					break;
				case R.id.action_btn_2:
					if (listener != null)
						listener.onActionBtn2Clicked();
					break;
			}
			
			if(i != null) {
				getContext().startActivity(i);
			}
		}
	}
	
	public interface HeaderViewClickListener {
		public void onActionBtn1Clicked();
		public void onActionBtn2Clicked();
	}
	
	public void setListener(HeaderViewClickListener listener) {
		this.listener = listener;
	}
	
	public HeaderViewClickListener getListener() {
		return listener;
	}
}
