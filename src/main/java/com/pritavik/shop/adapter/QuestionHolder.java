/*
 * Holds the six text views of one question row, from nickname to answer content, found once at
 * inflation and kept in the row's tag.
 */
package com.pritavik.shop.adapter;

import android.widget.TextView;

public class QuestionHolder {
	
	final QuestionAdapter owner;
	TextView nickname;
	TextView datetime;
	TextView question;
	TextView questionContent;
	TextView answer;
	TextView answerContent;
	
	public QuestionHolder(QuestionAdapter adapter)
	{
		this.owner = adapter;
	}
}
