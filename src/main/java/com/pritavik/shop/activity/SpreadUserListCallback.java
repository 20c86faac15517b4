/*
 * Loads the users invited by the current user into SpreadCenterActivity. Each entry of the reply's
 * user array becomes a map of five string fields and is appended to the activity's spreadList,
 * then a new AddressAdapter2 over that list is set on spreadListView. A doPostError reply shows a
 * network error, and an empty array leaves the list unchanged.
 */
package com.pritavik.shop.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.adapter.AddressAdapter2;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class SpreadUserListCallback implements ResultCallback{

	private final SpreadCenterActivity activity;
	
	SpreadUserListCallback(SpreadCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleResult(String result) {
		 System.out.println(result);
		 if (!result.equals("doPostError")){
	        	try {
					JSONObject obj = new JSONObject(result);
					// The paging values are required: a reply missing any of them throws before
					// users are parsed.
					int pageCount = obj.getInt("pageCount");
					String pageNum = obj.getString("pageNum");
					int pageTotal = obj.getInt("pageTotal");
					JSONArray json = obj.getJSONArray("user");
					if(isEmpty(json)){
						// Returning early keeps the current adapter and rows as they are.
						return;
					}else{
						for(int i=0;i<json.length();i++){
							Map<String, String> map = new HashMap<String, String>();
				            JSONObject user = json.getJSONObject(i);
				            String addTime=user.getString("addTime");          //加入时间
				            String mobile=user.getString("mobile");            //手机号
				            String toUserId=user.getString("toUserId");      //受邀用户id
				            String type=user.getString("type");
				            String userName=user.getString("userName");      //受邀用户名
				            map.put("addTime", addTime);
				        	map.put("mobile", mobile);
				        	map.put("toUserId", toUserId);
				        	map.put("type", type);
				        	map.put("userName", userName);
							// Rows are appended, so a second call for another page adds to the
							// shown list rather than replacing it.
							activity.spreadList.add(map);
				        }
						// A new adapter is built each time over the same shared list, so it shows
						// every row added so far.
						activity.spreadAdapter = new AddressAdapter2(activity,activity.spreadList);
						activity.spreadListView.setAdapter(activity.spreadAdapter);
						
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
	        } else {
	        	DialogUtil.show(activity, R.string.network_error);
	        }
	}
	
    //判断JSONArray是否为空
    private  boolean isEmpty(JSONArray json){
    	// Treats null and a zero-length array alike; getJSONArray throws instead of returning
    	// null, so in practice the length test decides.
    	if(json == null || json.length()==0){
    		return true;
    	}else{
    		return false;
    	}	
    }
}
