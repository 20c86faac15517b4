package com.pritavik.shop.factory;

import com.pritavik.shop.cart.BaseLoadFragment;
import com.pritavik.shop.spec.CategoryGoodsFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 分类页右侧的二级分类fragment, 每个一级分类的位置一个, 再次选中时复用
 */
public class FragmentFactory2 {

	private static Map<Integer, BaseLoadFragment> fragments = new HashMap<Integer, BaseLoadFragment>();

	/** key 为一级分类默认的id, 选中分类的id由调用者放进参数 */
	public static BaseLoadFragment getFragment(int position, String key) {
		BaseLoadFragment fragment = fragments.get(position);
		if (fragment == null) {
			fragment = new CategoryGoodsFragment();
			fragments.put(position, fragment);
		}
		return fragment;
	}
}
