/*
 * Holds the home page reply, filled by Gson by field name: msg, plus a data object with the
 * activity name, the rule picture and four lists (carousel, activity pictures, recommendations,
 * header ads). There are only getters, so values come only from parsing. A key missing from the
 * JSON leaves its field null, false or 0.
 */
package com.pritavik.shop.model;

import java.util.List;

/**
 * 首页数据, 由gson按字段名解析
 */
public class HomeBean {
	private String msg;
	private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public static class DataEntity {
		private String activityName; // 活动名称
		private String activityRulePic; // 活动规则图片
		/**
		 * Field names must match the JSON keys exactly, so renaming a field stops it from being
		 * filled.
		 */
		private List<LbDataEntity> lbData; // 轮播
		private List<TmDataEntity> tmData; // 活动
		/**
		 * TjDataEntity has no fields, so this list only gives the number of recommendation items.
		 * Their contents are read by DataParser.
		 */
		private List<TjDataEntity> tjData; // 推荐
		private List<ScDataEntity> scData; // 头部广告

		public String getActivityName() {
			return activityName;
		}

		public String getActivityRulePic() {
			return activityRulePic;
		}

		public List<LbDataEntity> getLbData() {
			return lbData;
		}

		public List<ScDataEntity> getScData() {
			return scData;
		}

		public List<TjDataEntity> getTjData() {
			return tjData;
		}

		public List<TmDataEntity> getTmData() {
			return tmData;
		}

		/**
		 * 轮播图: goodsOrNot为true时点击打开goodsId的商品, 否则打开url
		 */
		public static class LbDataEntity {
			/**
			 * When goodsOrNot is false, goodsId keeps whatever the JSON gave, or 0 if it is
			 * absent.
			 */
			private boolean goodsOrNot;
			private int goodsId;
			private String picUrl;
			private String url;
			private String title;

			public int getGoodsId() {
				return goodsId;
			}

			public String getPicUrl() {
				return picUrl;
			}

			public String getTitle() {
				return title;
			}

			public String getUrl() {
				return url;
			}

			public boolean isGoodsOrNot() {
				return goodsOrNot;
			}
		}

		/**
		 * 活动图片
		 */
		public static class TmDataEntity {
			private String picUrl;

			public String getPicUrl() {
				return picUrl;
			}
		}

		/**
		 * 推荐商品, 列表由DataParser另行解析为TjDataBean
		 */
		public static class TjDataEntity {
		}

		/**
		 * 头部广告
		 */
		public static class ScDataEntity {
			private String picUrl;
			private String title;

			public String getPicUrl() {
				return picUrl;
			}

			public String getTitle() {
				return title;
			}
		}
	}
}
