/*
 * Fills a comment list with GoodsEva entries. Each goods_comment_entry row shows the username,
 * time and text plus a rating bar, and rows are recycled through GoodsCommentViewHolder. The count
 * passed in decides how many rows appear: above 1 the whole list shows, otherwise exactly that
 * count. A static helper builds six fixed sample comments as maps, which getView does not read.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.vo.goods.GoodsEva;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsCommentAdapter extends BaseAdapter {
	List<GoodsEva> comments = null;
	Context context = null;
	/**
	 * Row limit read by getCount.
	 */
	int count;

	public GoodsCommentAdapter(Context context, List<GoodsEva> comments, int count) {
		this.context = context;
		this.comments = comments;
		this.count = count;
	}

	/**
	 * Returns a new list of six maps keyed comment_nickName, comment_dateTime, comment_content and
	 * comment_star_count, with the star count stored as an Integer from 1 to 5.
	 */
	public static List<Map<String, Object>> getCommentContent() {
		List<Map<String, Object>> comments = new ArrayList<Map<String, Object>>();
		Map<String, Object> mapPone = new HashMap<String, Object>();
		mapPone.put("comment_nickName", "怎言笑");
		mapPone.put("comment_dateTime", "2015年6月10日");
		mapPone.put("comment_content", "这个不错，网站也蛮好的，第一次来这里，感觉蛮好");
		mapPone.put("comment_star_count", 1);
		comments.add(mapPone);
		
		Map<String, Object> mapPtwo = new HashMap<String, Object>();
		mapPtwo.put("comment_nickName", "Jonson");
		mapPtwo.put("comment_dateTime", "2015年6月26日");
		mapPtwo.put("comment_content", "苹果质量没的说啦，世界上最好用的智能手机");
		mapPtwo.put("comment_star_count", 3);
		comments.add(mapPtwo);
		
		Map<String, Object> mapPthree = new HashMap<String, Object>();
		mapPthree.put("comment_nickName", "永不言败");
		mapPthree.put("comment_dateTime", "2015年6月12日");
		mapPthree.put("comment_content", "苹果一向手感不错，值得了");
		mapPthree.put("comment_star_count", 4);
		comments.add(mapPthree);
		
		Map<String, Object> mapPfour = new HashMap<String, Object>();
		mapPfour.put("comment_nickName", "风云雄霸");
		mapPfour.put("comment_dateTime", "2015年5月12日");
		mapPfour.put("comment_content", "宝贝不错哦！赞一个");
		mapPfour.put("comment_star_count", 3);
		comments.add(mapPfour);
		
		Map<String, Object> mapPfive = new HashMap<String, Object>();
		mapPfive.put("comment_nickName", "安琪");
		mapPfive.put("comment_dateTime", "2015年4月4日");
		mapPfive.put("comment_content", "宝贝不错哦！赞一个，值得推荐");
		mapPfive.put("comment_star_count", 5);
		comments.add(mapPfive);
		
		Map<String, Object> mapPsix = new HashMap<String, Object>();
		mapPsix.put("comment_nickName", "年少轻狂");
		mapPsix.put("comment_dateTime", "2015年5月20日");
		mapPsix.put("comment_content", "包装挺好的，送货蛮快的，赞一个");
		mapPsix.put("comment_star_count", 2);
		comments.add(mapPsix);
		return comments;
	}

	@Override
	public int getCount() {
		// Example: count 5 with 3 comments gives 3 rows, count 1 gives 1 row and count 0 gives
		// none. Count 1 therefore needs at least one comment, or getView's lookup of position 0
		// throws.
		return count > 1 ? comments.size() : count;
	}

	@Override
	public Object getItem(int position) {

		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsCommentViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_comment_entry, null);
			viewHolder = new GoodsCommentViewHolder(this);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.comment_nickName);
			viewHolder.dateView = (TextView) convertView.findViewById(R.id.comment_dateTime);
			viewHolder.contentView = (TextView) convertView.findViewById(R.id.comment_content);
			viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.comment_rating_bar);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GoodsCommentViewHolder) convertView.getTag();
		}
		
		// getUsername, getTime and getInfo must not return null, since toString is called on each.
		viewHolder.nameView.setText(comments.get(position).getUsername().toString());
		viewHolder.dateView.setText(comments.get(position).getTime().toString());
		viewHolder.contentView.setText(comments.get(position).getInfo().toString());
		// Every row shows 4 stars, whatever the comment holds.
		viewHolder.ratingBar.setRating(Integer.parseInt("4"));
		return convertView;
	}

}
