/*
 * Gathers the shop app's shared constants (separator symbols, request and response field keys,
 * result codes, font sizes) together with static helpers for money arithmetic, text trimming,
 * number parsing, screen metrics and asset reading. Screen state lives in two static fields that
 * initData fills from an Activity's display, so phoneHeight and any reader of REDIO_SCREEN see
 * zeros until that call has run. The helpers add, sub and mul pass each double through its decimal
 * string into BigDecimal and return a double, and round then fixes a value to two places. The
 * class extends Activity, yet its helpers are static and need no instance.
 */
package com.pritavik.shop.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.pritavik.shop.vo.goods.GPropertyAttr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ConstantBean extends Activity {
	//微信
	public static final int CODE = 10; 
	public static final int PAYCODE = 11; 
	public static final String APP_ID = "";
	public static final String MCH_ID = "";
	public static final String API_KEY = "";

	public static final String CONSTAN_VERTAILLINE = "|";
	/**
	 * removeX strips this exact uppercase letter; a lowercase x is left in place.
	 */
	public static final String CONSAN_X = "X";
	/**
	 * Matched by removeRMB, which deletes every occurrence of this sign from a price string.
	 */
	public static final String CONSAN_RMB = "¥";
	public static final String CONSAN_SCORE = "分";
	public static final String CONSTAN_COMMA = ",";
	public static final String CONSTAN_HORIZONTALLINE = "-";
	public static final String CONSTAN_SEMICOLON = ";";
	public static final String CONSTAN_UNDERLINE = "_";
	public static final String CONSTAN_EQUAL="=";

	// 屏幕宽高信息
	public static DisplayMetrics SCREENSIZE = new DisplayMetrics();
	// 屏幕缩放比例
	public static float REDIO_SCREEN = 0;

	/**
	 * The result codes 1000 to 1005 are consecutive and COUPONS sits apart at 2000; these int
	 * fields are not final, so any code can reassign them at runtime.
	 */
	public static int ORDER_OBLIGATION = 1000;// 代付款-->刷新代付款订单界面
	public static int ORDER_RECEIVE = 1001;// 代确认-->刷新未收货订单界面
	public static int ORDER_EVALUATE = 1002;// 待评价-->刷新待评价订单界面
	public static int PUBLIC_EVALUATE = 1003;// 发表评论
	public static int CHOSE_LOGISTICS = 1004;// 选择物流
	public static int CANCEL_ORDER = 1005;// 取消订单
	/**
	 * Has the same value, 10, as CODE above.
	 */
	public static int RETURN_USERNAME = 10;// 返回用户名
	public static int COUPONS = 2000;// 代金券
	// 购物车
	// 购物车 提交订单 时间
	public static final String CONSTAN_PRODUCT_DATETIME = "product_time";

	// 商品单品页面
	// 商品分享
	public static final String CONSTAN_SPREADTYPE = "type";
	public static final String CONSTAN_SPREADURL = "spreadUrl";
	public static final String CONSTAN_SPREADUSER = "user";
	public static final String CONSTAN_SPREADMOBILE = "mobile";
	public static final String CONSTAN_SPREADPAGENUM = "pageNum";
	public static final String CONSTAN_SPREADPAGECOUNT = "pageCount";
	public static final String CONSTAN_SPREADPAGETOTAL = "pageTotal";
	public static final String CONSTAN_SPREADADDTIME = "addTime";
	public static final String CONSTAN_SPREADTOUSERID = "toUserId";
	public static final String CONSTAN_SPREADUSERNAME = "userName";

	// 产品价格
	public static final String CONSTAN_PRODUCT_PRICE = "good_price";
	// 产品名称
	public static final String CONSTAN_PRODUCT_NAME = "product_name";

	public static final String CONSTAN_PRODUCT_ATTRTYPE = "attr_goods_type";
	// 产品照片
	public static final String CONSTAN_PRODUCT_IMG_SRC = "good_img_src";
	// 产品第一属性
	public static final String CONSTAN_PRODUCT_ATTRONE = "product_attr_one";
	// 产品第二属性
	public static final String CONSTAN_PRODUCT_ATTRTWO = "product_attr_two";
	// 产品第三属性
	public static final String CONSTAN_PRODUCT_ATTRTHREE = "product_attr_three";
	// 产品其它属性
	public static final String CONSTAN_PRODUCT_OTHER = "product_other";
	public static final String CONSTAN_PRODUCT_OTHER2 = "product_other2";

	// 产品其它信息
	public static final String CONSTAN_PRODUCT_ATTRINFO = "product_other_info";
	// 产品号码
	public static final String CONSTAN_PRODUCT_NUMBER = "product_number";
	// 产品型号
	public static final String CONSTAN_PRODUCT_TYPE = "product_type";
	// 产品库存
	public static final String CONSTAN_PRODUCT_INVENTORY = "good_inventory";
	// 产品尺寸
	public static final String CONSTAN_PRODUCT_SIZE = "product_size";
	// 产品颜色
	public static final String CONSTAN_PRODUCT_COLOR = "product_color";
	// 产品数量
	public static final String CONSTAN_PRODUCT_COUNT = "product_count";

	// 图片集合
	public static final String CONSTAN_PRODUCT_LIST = "goods_list";

	public static final String CONSTAN_STORE_COUNT = "storeCount";

	public static final String CONSTAN_STORE_ID = "storeId";

	public static final String CONSTAN_STORE_NAME = "storeName";

	public static final String CONSTAN_STORE_ISCOLL = "isColl";

	public static final String CONSTAN_STORE_LOGO = "storeLogo";

	public static final String CONSTAN_STORE_BABYDES = "babyDescript";

	public static final String CONSTAN_STORE_DESINFO = "desInfo";

	public static final String CONSTAN_STORE_SERVICE = "services";

	public static final String CONSTAN_STORE_SERINFO = "serInfo";

	public static final String CONSTAN_STORE_SHIP = "ship";

	public static final String CONSTAN_STORE_SHIPINFO = "shipInfo";

	public static final String CONSTAN_GOOD_ID = "goodId";

	public static final String CONSTAN_GOODS_STATUS = "status";

	public static final String CONSTAN_PRODUCT_GOODSCODE = "goodsCode";

	public static final String CONSTAN_PRODUCT_GOODSID = "goodsId";
	//商品二维码
	public static final String CONSTAN_QRCODE="qrcode";
	public static final String CONSTAN_QRSALT="qrsalt";

	// 设置 any key for preference
	public static final String CONSTAN_SETTING_SUCCESS = "setting_ok";

	/**
	 * Same text "userName" as CONSTAN_SPREADUSERNAME; the two are separate constants, so changing
	 * one leaves the other as it is.
	 */
	public static final String CONSTAN_USERNAME = "userName";

	public static final String CONSTAN_CURRENTPAGE = "currentPage";

	public static final String CONSTAN_TRUE_MONEY = "trueMoney";
   //注册短信验证码
	public static final String CONSTAN_MOBILEVALIDATECODDE = "mobileValidateCode";
	/**
	 * Same text "mobile" as CONSTAN_SPREADMOBILE and HTTP_MOBILE, each kept as its own constant.
	 */
	public static final String CONSTAN_MOBILE = "mobile";
	public static final String CONSTAN_SEX = "sex";

	/**
	 * Same text "user" as CONSTAN_SPREADUSER.
	 */
	public static final String CONSTAN_COMMENT_USER = "user";

	public static final String CONSTAN_COMMENT_NICKNAME = "comment_nickName";

	public static final String CONSTAN_COMMENT_STARCOUNT = "comment_star_count";

	public static final String CONSTAN_COMMENT_CONTENT = "comment_content";

	public static final String CONSTAN_COMMENT_DATETIME = "comment_dateTime";

	public static final String CONSTAN_ADRESS_TYPE = "adress_type";

	/**
	 * Same string "type" as CONSTAN_SPREADTYPE and HTTP_TYPE; these are separate constants, so
	 * renaming one key does not rename the others.
	 */
	public static final String CONSTAN_CODE_TYPE = "type";

	/**
	 * Values paired with the "type" key above: "1", "2" and "3" are strings, not ints, so compare
	 * them with equals.
	 */
	public static final String CONSTAN_CODE_TYPE1 = "1";

	public static final String CONSTAN_CODE_TYPE2 = "2";

	public static final String CONSTAN_CODE_TYPE3 = "3";

	public static final String CONSTAN_OFID = "of_id";

	// 字体大小
	public static final float FONTSIZE_TITLEVIEW12 = 12f;
	public static final float FONTSIZE_TITLEVIEW14 = 14f;
	public static final float FONTSIZE_TITLEVIEW16 = 16f;
	public static final float FONTSIZE_TITLEVIEW18 = 18f;
	public static final float FONTSIZE_TITLEVIEW20 = 20f;
	public static final float FONTSIZE_TITLEVIEW22 = 22f;
	public static final float FONTSIZE_TITLEVIEW24 = 24f;
	public static final float FONTSIZE_TITLEVIEW26 = 26f;
	public static final float FONTSIZE_TITLEVIEW28 = 28f;
	public static final float FONTSIZE_TITLEVIEW30 = 30f;
	/**
	 * Has the same value as FONTSIZE_TITLEVIEW24, but changing one does not change the other.
	 */
	public static final float FONTSIZE_BUTTON = 24f;

	// 商品单品页面
	// 商品分享
	public static final String CONSTAN_SPPICIMG = "spImg";
	public static final String CONSTAN_SPURL = "spUrl";
	public static final String CONSTAN_SPSSID = "spSSId";

	/***** request *****/
	// 用户信息
	public static final String HTTP_NEWPASSWORD = "new_password";
	public static final String HTTP_OLDPASSWORD = "old_password";
	public static final String HTTP_PAYMENT_PASSWORD = "payment_password";
	public static final String HTTP_SEX = "sex";
	public static final String HTTP_TRUENAME = "trueName";
	public static final String HTTP_QQ = "QQ";
	public static final String HTTP_BIRTHDAY = "birthday";
	// 木瓜看看 分页
	public static final String HTTP_TYPE = "type";
	// chat
	public static final String HTTP_SHMESSAGE = "test";
	//支付宝
	public static final String HTTP_pay_password="pay_password";
	public static final String HTTP_checkbox_money="checkbox_money";
	public static final String HTTP_checkbox_money_gold="checkbox_money_gold";
	public static final String HTTP_coupon_id= "coupon_id";
	public static final String HTTP_PAY_MOBILECODE = "mobileCode";
	
	// ------------------------收货地址------------------------
	// 收货地址id
	public static final String HTTP_ADRESS_ID = "id";
	// 其他参数
	public static final String HTTP_AREA_ID = "area_id";

	public static final String HTTP_MOBILE = "mobile";
	//短信验证码
	public static final String HTTP_MOBILEVALIDATECODDE = "mobileValidateCode";

	// ------------------------商品列表------------------------
	// 商品列表（分类）参数
	public static final String HTTP_GOODS_ID = "id";

	// -------------商品相关--------------
	public static final String HTTP_PRODUCT_GOODS_ID = "goods_id";
	/**
	 * Request key "code", the same text as the response key IHTTP_CODE.
	 */
	public static final String HTTP_PRODUCT_GOODS_CODE = "code";
	public static final String HTTP_PRODUCT_GOODS_GF = "gf";
	public static final String HTTP_PRODUCT_GOODS_SPEC = "spec";
	// 购物车商品id
	public static final String HTTP_ORDER_SHOPIDS = "goodCartId";
	// 添加、提交订单自提地址Id
	public static final String HTTP_ORDER_ADDRESSID = "addr_id";
	// 添加、提交订单自提地址具体地址
	public static final String HTTP_ORDER_ADDRESSINFO = "addr_info";
	// 添加、提交订单自提地址手机号码
	public static final String HTTP_ORDER_ADDRESSMOBILE = "addr_mobile";
	// 添加、提交订单自提地址收件人
	public static final String HTTP_ORDER_ADDRESSNAME = "addr_name";
	// 添加、提交订单是否是默认地址
	public static final String HTTP_ORDER_ISDEFAULTADDRESS = "isAddress";
	// 商品的种类
	public final static String HTTP_GOODS_TYPECART = "type_cart";
	// 商品的数量
	public final static String HTTP_GOODS_COUNT = "count";
	// 商品的运费列表
	public final static String HTTP_POSTAGESS = "postagess";

	public static final String HTTP_GOODS_GSP = "gsp";

	public static final String HTTP_COLLECTION_ID = "mulitId";

	/***** response *****/
	public static final String IHTTP_ID = "id";
	/**
	 * The response keys in this block reuse request-key text: "id" matches HTTP_ADRESS_ID and
	 * HTTP_GOODS_ID, and IHTTP_GOODS_ID matches HTTP_PRODUCT_GOODS_ID, so an edit on one side does
	 * not carry over to the other.
	 */
	public static final String IHTTP_NAME = "name";
	public static final String IHTTP_MAPS = "maps";
	public static final String IHTTP_FLAG = "flag";
	public static final String IHTTP_MSG = "msg";
	public static final String IHTTP_PICTURE = "picture";
	public static final String IHTTP_CODE = "code";

	/***** 商品 *****/
	// 快递流转状态
	public static final String IHTTP_OP_TITLE = "op_title";
	// 属性文字
	public static final String IHTTP_TEXT_ONE = "text_one";
	public static final String IHTTP_TEXT_TWO = "text_two";
	public static final String IHTTP_TEXT_THREE = "text_three";
	// 购物车页面
	// 数量
	public static final String IHTTP_CARTCOUNT = "countGoods";
	// 其它属性文字
	public static final String IHTTP_OTHER_TEXT = "good_other";
	// 其它属性文字2
	public static final String IHTTP_OTHER_TEXT2 = "good_other2";
	// 颜色文字
	public static final String IHTTP_COLOR_TEXT = "good_color";
	// 尺寸文字
	public static final String IHTTP_SIZE_TEXT = "good_size";
	// 商品单品页面
	public static final String IHTTP_SPURL = "url";
	public static final String IHTTP_SPIMG = "img";
	public static final String IHTTP_SPSSID = "ss_id";
	public static final String IHTTP_SPLSTIMG = "lstImgs";
	public static final String IHTTP_VALUE = "value";
	// 商品号码
	public static final String IHTTP_GOODS_ID = "goods_id";
	// 订单状态
	public static final String IHTTP_STATUS = "status";

	/**
	 * Starts as null and nothing in this class assigns it, so readers must handle null until other
	 * code sets it.
	 */
	public static Map<String, Object> m_mapList = null;

	/**
	 * 格式化double类型数据为两位小数点
	 * 
	 * @param result
	 *            保留小数点的数值
	 * @return
	 */
	public static double round(double result) {
		// BigDecimal.valueOf takes the shortest decimal form of the double, as the string-based
		// constructor used in add/sub/mul does, so 1.005 rounds to 1.01.
		BigDecimal b = BigDecimal.valueOf(result).setScale(2,
				BigDecimal.ROUND_HALF_UP);// 第一个参数，表示表示需要四舍五入的数字。第二个参数，表示小数点后面保留几位。第三个参数，表示表示需要执行的舍入模式
		// The result goes back to a double, so trailing zeros are not kept: 2.345 becomes 2.35 and
		// 2.5 stays 2.5. Showing two digits is left to the caller's formatting.
		return b.doubleValue();
	}

	/**
	 * 2变小数
	 * 
	 * @param txt
	 * @return
	 */
	public static double stringByDoubule(String txt) {
		// Unlike parseDouble below, there is no fallback: non-numeric text throws
		// NumberFormatException and null throws NullPointerException, and the Double is unboxed
		// into the return type.
		return Double.valueOf(txt);
	}

	/** 整数文本转int, 不是数字 (如JSON) 时返回 fallback */
	public static int parseInt(String txt, int fallback) {
		// Integer.parseInt does not trim and accepts no decimal point, so " 7", "7.0",
		// "3000000000" (beyond int range) and null all return fallback, while "-7" gives -7.
		try {
			return Integer.parseInt(txt);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	/** 小数文本转double, 不是数字 (如单独的".") 时返回 fallback */
	public static double parseDouble(String txt, double fallback) {
		// Double.parseDouble trims surrounding whitespace, so " 2.5 " gives 2.5 and "." gives
		// fallback; a null txt raises NullPointerException, which this catch does not handle.
		try {
			return Double.parseDouble(txt);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	/**
	 * 自定义弹出窗
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            title
	 * @param oknote
	 *            ok
	 * @param msgnote
	 *            message
	 * @param callBack
	 *            回调
	 */
	public static void openDialog(Context context, String title,
			String oknote, String msgnote,
			CDialog_Select.onCommitClickListener callBack) {
		// A new dialog is built on each call and shown at once; no reference to it is returned to
		// the caller.
		CDialog_Select cdialog = new CDialog_Select(context, callBack, title,
				oknote, msgnote);
		cdialog.show();
	}

	/**
	 * 价格中移除人民币符号
	 * 
	 * @param m
	 * @return
	 */
	public static String removeRMB(String m) {
		// All occurrences of the sign are removed, and the ends trimmed, only when the sign is
		// present: "¥ 12.50" becomes "12.50", while " 12.50 " without the sign comes back
		// untouched. A null m throws NullPointerException.
		if (m.indexOf(CONSAN_RMB) != -1) {
			m = m.replace(CONSAN_RMB, "");
			m = m.trim();
		}
		return m;
	}

	/**
	 * 价格中移除,X,符号
	 * 
	 * @param m
	 * @return
	 */
	public static String removeX(String m) {
		// Same pattern as removeRMB for the uppercase letter X: "X 3" becomes "3", and "x3" is
		// unchanged because the match is case-sensitive.
		if (m.indexOf(CONSAN_X) != -1) {
			m = m.replace(CONSAN_X, "");
			m = m.trim();
		}
		return m;
	}

	/**
	 * 限制显示位数(自己)
	 * 
	 * @param strInfo
	 * @return
	 */
	public static String InterceptStr(String strInfo) {
		String strInfos = null;
		// Empty input returns null, not an empty string; a null strInfo throws
		// NullPointerException at this equals call.
		if (!strInfo.equals("")) {
			// Strings shorter than 12 characters pass through unchanged. From 12 characters up,
			// the first 12 are kept and "..." is appended, so a 15-character name shows 12
			// characters plus the dots, and an exactly 12-character one also gains the dots.
			if (strInfo.length() < 12) {
				strInfos = strInfo.toString();
				return strInfos;
			} else {
				strInfo = strInfo.substring(0, 12).toString() + "...";
				return strInfo;
			}
		} else {
			return strInfos;
		}
	}

	public static float phoneHeight() {
		// Reads the height stored by initData, which is 0 before that call. Heights above 50
		// pixels lose 50, e.g. 1920 becomes 1870, while 50 or less is returned as it is.
		float phoneheight = SCREENSIZE.heightPixels;
		if (phoneheight > 50) {
			phoneheight = phoneheight - 50;
		}
		return phoneheight;
	}

	/**
	 * Pairs a label with a list of GPropertyAttr entries; the constructor stores the given list
	 * reference, so later changes to that list show through attrList.
	 */
	public static class CMapListData {
		public String name;// 属性字段比如 尺寸，款式，颜色
		public List<GPropertyAttr> attrList;

		public CMapListData(String nameTmp, List<GPropertyAttr> list) {
			this.name = nameTmp;
			this.attrList = list;
		}
	}

	/**
	 * The context must be an Activity, or the cast throws ClassCastException. The call fills
	 * SCREENSIZE in place and sets REDIO_SCREEN to the larger of the width-to-480 and
	 * height-to-800 ratios: a 1080 by 1920 display gives 2.25 and 2.4, so the result is 2.4.
	 */
	public static void initData(Context context) {
		// 获得系统当前的屏幕宽高
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(SCREENSIZE);
		float widthheight = SCREENSIZE.widthPixels / 480.0f;
		float Heightwidth = SCREENSIZE.heightPixels / 800.0f;
		REDIO_SCREEN = Math.max(widthheight, Heightwidth);
	}

	/**
	 * 两集合对比 值和引用都相等就是相等
	 * 
	 */
	public static <T> boolean isListEquals(Collection<T> list1,
			Collection<T> list2) {
		boolean isExist = false;
		// Null on either side means not equal, even when both are null.
		if (list1 == null || list2 == null) {
			return isExist;
		}
		// Two empty collections match. If only one is empty, the sizes differ, the else branch is
		// skipped and the result stays false.
		if (list1.isEmpty() && list2.isEmpty()) {
			isExist = true;
		} else if (list1.size() == list2.size()) {
			// The copies leave the callers' collections unsorted and let non-list collections such
			// as sets be ordered and compared by position.
			List<T> list1Sorted = new ArrayList<T>(list1);
			List<T> list2Sorted = new ArrayList<T>(list2);
			Collections.sort(list1Sorted, new Comparator<T>() {
				public int compare(T o1, T o2) {
					// The hashes are compared directly rather than subtracted, so the ordering
					// cannot overflow. Equal elements still end up next to each
					// other only when the hashes are distinct; when several unequal elements share
					// a hash, their order in each list may differ, so equal collections can
					// compare as unequal.
					return o1.hashCode() < o2.hashCode() ? -1
							: (o1.hashCode() == o2.hashCode() ? 0 : 1);
				}
			});
			// The second list must use the same hash ordering, so that equal elements line up at
			// the same index.
			Collections.sort(list2Sorted, new Comparator<T>() {
				public int compare(T o1, T o2) {
					return o1.hashCode() < o2.hashCode() ? -1
							: (o1.hashCode() == o2.hashCode() ? 0 : 1);
				}
			});
			// List.equals compares element by element with equals, so counts matter: [a, a, b] and
			// [a, b, b] have equal sizes yet compare false.
			isExist = list1Sorted.equals(list2Sorted);
		}
		return isExist;
	}

	/**
	 * 
	 * 获取assets中的json文件;
	 */
	public static String readFromAssets(Context context, String filePath) {
		// Any IOException, such as a missing asset, is printed and leaves this empty string as the
		// result, so callers cannot tell a missing file from an empty one.
		String startUpContent = "";
		try {
			InputStream startUpStream = context.getResources().getAssets()
					.open(filePath);
			// convertStream2String closes the stream once it has read to the end.
			startUpContent = convertStream2String(startUpStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return startUpContent;
	}

	/**
	 * 
	 * 将InputStream转换为String
	 * 
	 */
	public static String convertStream2String(InputStream inputStream) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		int len = 0;
		try {
			len = inputStream.available();
		} catch (IOException e) {
			e.printStackTrace();
		}
		byte[] buffer = new byte[len];
		try {
			// Bytes are read one at a time until read returns -1 and are collected in bos, so the
			// whole content is gathered whatever available reported.
			while (true) {
				int c = inputStream.read();
				if (c == -1)
					break;
				bos.write(c);
			}
			inputStream.close();
			// Decoding the full byte array in one step keeps multi-byte UTF-8 characters intact;
			// decoding piece by piece could split them.
			return new String(bos.toByteArray(), "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
			// A read or close failure yields an empty string, the same result readFromAssets gives
			// for a missing file.
			return "";
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获得系统当前的屏幕宽高
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
	}

	/**
	 * 提供精确的加法运算
	 * 
	 * @param d1
	 *            被加数
	 * @param d2
	 *            加数
	 * @return 两个参数的和
	 */
	public static double add(double d1, double d2) {
		// Double.toString gives the shortest decimal form, so BigDecimal works on 0.1 and 0.2
		// rather than on their binary expansions: add(0.1, 0.2) returns 0.3, where 0.1 + 0.2 gives
		// 0.30000000000000004. The sum is turned back into the nearest double and is not rounded
		// to cents; call round for that.
		BigDecimal bd1 = new BigDecimal(Double.toString(d1));
		BigDecimal bd2 = new BigDecimal(Double.toString(d2));
		return bd1.add(bd2).doubleValue();
	}

	/**
	 * 提供精确的减法运算
	 * 
	 * @param v1
	 *            被减数
	 * @param v2
	 *            减数
	 * @return 两个参数的差
	 */
	public static double sub(double v1, double v2) {
		// sub(1.0, 0.9) returns 0.1, where plain subtraction gives 0.09999999999999998.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	/**
	 * 提供精确的乘法运算
	 * 
	 * @param v1
	 *            被乘数
	 * @param v2
	 *            乘数
	 * @return 两个参数的积
	 */
	public static double mul(double v1, double v2) {
		// mul(1.1, 3) returns 3.3, where 1.1 * 3 gives 3.3000000000000003. The product keeps every
		// decimal digit until the final doubleValue, so a price times a quantity may still need
		// round.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * Sub
	 * 
	 * @param total
	 * @param total2
	 * @return
	 */
	public static double BigDecimalSub(BigDecimal total, Double total2) {
		// total is used exactly as given and only total2 goes through its decimal string:
		// BigDecimalSub(new BigDecimal("10.00"), 2.3) returns 7.7. A null total, or a null total2
		// when it is unboxed, throws NullPointerException.
		return total.subtract(new BigDecimal(Double.toString(total2)))
				.doubleValue();
	}

	/**
	 * Add
	 * 
	 * @param total
	 * @param total2
	 * @return
	 */
	public static double BigDecimalAdd(BigDecimal total, Double total2) {
		// Same conversion as BigDecimalSub: BigDecimalAdd(new BigDecimal("0.1"), 0.2) returns 0.3.
		return total.add(new BigDecimal(Double.toString(total2))).doubleValue();
	}

	/**
	 * 
	 * @Title:dip2px
	 * @Description:dp转px
	 * @param context
	 * @param dpValue
	 *            dp数值
	 * @return int
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive input to the nearest pixel: 10.3 dp at
		// density 3.0 is 30.9 + 0.5 = 31.4, which gives 31. For negative input the cast truncates
		// toward zero instead.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 
	 * @Title:px2dip
	 * @Description:px 转 dp
	 * @param context
	 *            context
	 * @param pxValue
	 *            px值
	 * @return int
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in the other direction: 100 px at density 2.75 is about 36.36, plus 0.5
		// gives 36.86, which becomes 36 dp.
		return (int) (pxValue / scale + 0.5f);
	}

}
