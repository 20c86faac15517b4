/*
 * Shows question-and-answer entries from a map of string fields under keys such as "in_nickname"
 * and "in_answer_content". The whole map describes one entry, so getView reads the same keys
 * whatever the position, and getProductList builds a sample map with those keys. Every key read in
 * getView must be present with a non-null value, because toString is called on each lookup.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;

import java.util.HashMap;
import java.util.Map;

public class QuestionAdapter extends BaseAdapter{

	Map<String, String> data = null;
	Context context = null;
	
	public QuestionAdapter(Context context, Map<String, String> data) {
		this.context = context;
		this.data = data;
	}
	
	/**
	 * 获取商品列表
	 */
	public static Map<String, String> getProductList()
	{
		// Each key is put three times, and HashMap.put replaces the earlier value, so the returned
		// map holds only the third group's values, six entries in all.
		Map<String, String> data = new HashMap<String, String>();
		data.put("in_nickname", "优品屋小二");
		data.put("in_datatime", "2015年5月4日");
		data.put("in_question", "提问");
		data.put("in_question_content", "请问白色和黑色哪个好看？");
		data.put("in_answer", "回答");
		data.put("in_answer_content", "您好！请您参考页面描述，主图。根据个人需求选择样式购买，感谢您对优品屋的支持，祝您购物愉快！");
		
		data.put("in_nickname", "优品屋张三");
		data.put("in_datatime", "2015年5月16日");
		data.put("in_question", "提问");
		data.put("in_question_content", "请问白色和黑色哪个好看？");
		data.put("in_answer", "回答");
		data.put("in_answer_content", "您好！请您参考页面描述，主图。根据个人需求选择样式购买，感谢您对优品屋的支持，祝您购物愉快！");
		
		data.put("in_nickname", "优品屋战士");
		data.put("in_datatime", "2015年6月6日");
		data.put("in_question", "提问");
		data.put("in_question_content", "请问白色和黑色哪个好看？");
		data.put("in_answer", "回答");
		data.put("in_answer_content", "您好！请您参考页面描述，主图。根据个人需求选择样式购买，感谢您对优品屋的支持，祝您购物愉快！");
		
		return data;
	}
	
	@Override
	public int getCount() {
		// The map holds the fields of a single question, so it yields at most one row.
		return data.isEmpty() ? 0 : 1;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		QuestionHolder holder = null;
		// Views are looked up only when a row is inflated; a recycled row gets its QuestionHolder
		// back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listitem_question, null);
			holder = new QuestionHolder(this);
			holder.nickname = (TextView) convertView
					.findViewById(R.id.listitem_question_txt_nickname);
			holder.datetime = (TextView) convertView
					.findViewById(R.id.listitem_question_txt_datetime);
			holder.question = (TextView) convertView
					.findViewById(R.id.listitem_question_txt_question);
			holder.questionContent = (TextView) convertView
					.findViewById(R.id.listitem_question_txt_question_content);
			holder.answer = (TextView) convertView
					.findViewById(R.id.listitem_question_txt_answer);
			holder.answerContent = (TextView) convertView
					.findViewById(R.id.listitem_question_txt_answer_content);
			convertView.setTag(holder);
		} else {
			holder = (QuestionHolder) convertView.getTag();
		}
		
		// Position is not used: every row is filled from the same map, which fits getCount
		// returning at most one.
		holder.nickname.setText(data.get("in_nickname").toString());
		holder.datetime.setText(data.get("in_datatime").toString());
		
		holder.question.setText(data.get("in_question").toString());
		holder.questionContent.setText(data.get("in_question_content")
				.toString());
		holder.answer.setText(data.get("in_answer").toString());
		holder.answerContent
				.setText(data.get("in_answer_content").toString());

		
		
		return convertView;
	}
	
}
