/*
 * Shows a product's evaluations in a pull-to-refresh list. onCreate reads the goodId argument and
 * uses the hosting activity as context when none was passed in. onCreateView binds the list and
 * its empty text, then requests page 1 from an evaluation URL built from the id. Each request
 * hands a GoodsRateResultHandler the fragment and sets a GoodsRateRefreshListener on the list.
 */
package com.pritavik.shop.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.GoodsCommentAdapter;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.vo.goods.GoodsEva;
import com.pritavik.shop.vo.goods.GoodsRate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评价
 */
@SuppressLint("ValidFragment")
public class GoodsBuyFragment extends Fragment{

	PullToRefreshListView listView; // 评价列表
	TextView emptyView;

	GoodsCommentAdapter commentAdapter=null; // 评价适配器

	/**
	 * Page size sent with every evaluation request, so each page asks for 3 entries.
	 */
	private int pageSize=3;
	private List<Map<String,Object>> dataList =null;

	Context context=null;
	

	GoodsRate goodsRate=null;

	List<GoodsEva> comments=null;

	int pageNumber=0;
	int lastPosition=0;
	int pageCount=0; // 评价页数
	
	private String goodId="";
	
	/**
	 * GoodsBuyFragment的构造方法
	 */
	public GoodsBuyFragment(){

	}
	/**
	 * GoodsBuyFragment的构造方法
	 * @param context
	 */
	public GoodsBuyFragment(Context context,Map<String,Object> map,GoodsRate goodsEvaluation){
		// Of the three arguments, only context is stored; if it is null, onCreate uses
		// getActivity() instead.
		this.context=context;
	}
	/**
	 * 加载评价列表
	 */
	final void loadComments(int page){
		// goodId stays empty until onCreate reads it from the arguments, so this must run after
		// onCreate.
		String url="http://www.shop.example/goods_evaluation/"+goodId+".htm";
		Map<String,String> params = new HashMap<String, String>();
		params.put("pageNumber", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		// Request parameters are pageNumber and pageSize; the result goes to
		// GoodsRateResultHandler with this fragment.
		HttpUtil.sendHttp_post(context, url, params, "post", false, "", new GoodsRateResultHandler(this));

		// 添加刷新监听器
		listView.setOnRefreshListener(new GoodsRateRefreshListener(this));
	}

	private void initViews(View view){  
		listView = (PullToRefreshListView) view.findViewById(R.id.listview);
		emptyView=(TextView)view.findViewById(R.id.empty_text);

		// BOTH allows both pull-down and pull-up gestures on the evaluation list.
		listView.setMode(Mode.BOTH);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		comments=new ArrayList<GoodsEva>();
		dataList = new ArrayList<Map<String,Object>>();
		// getArguments() must hold a "goodId" string; without a Bundle this line throws
		// NullPointerException.
		goodId=getArguments().getString("goodId");
		if(context==null){
			context=getActivity();
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_buy, container, false);
		initViews(view);
		// The first load asks for page 1, with listView already bound by initViews.
		loadComments(1);

		return view;
	}
}
