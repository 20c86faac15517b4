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

	public void setData(DataEntity data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public static class DataEntity {
		private String activityName; // 活动名称
		private String activityRulePic; // 活动规则图片
		private List<LbDataEntity> lbData; // 轮播
		private List<TmDataEntity> tmData; // 活动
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

		public void setActivityName(String activityName) {
			this.activityName = activityName;
		}

		public void setActivityRulePic(String activityRulePic) {
			this.activityRulePic = activityRulePic;
		}

		public void setLbData(List<LbDataEntity> lbData) {
			this.lbData = lbData;
		}

		public void setScData(List<ScDataEntity> scData) {
			this.scData = scData;
		}

		public void setTjData(List<TjDataEntity> tjData) {
			this.tjData = tjData;
		}

		public void setTmData(List<TmDataEntity> tmData) {
			this.tmData = tmData;
		}

		/**
		 * 轮播图: goodsOrNot为true时点击打开goodsId的商品, 否则打开url
		 */
		public static class LbDataEntity {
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

			public void setGoodsId(int goodsId) {
				this.goodsId = goodsId;
			}

			public void setGoodsOrNot(boolean goodsOrNot) {
				this.goodsOrNot = goodsOrNot;
			}

			public void setPicUrl(String picUrl) {
				this.picUrl = picUrl;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public void setUrl(String url) {
				this.url = url;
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

			public void setPicUrl(String picUrl) {
				this.picUrl = picUrl;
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

			public void setPicUrl(String picUrl) {
				this.picUrl = picUrl;
			}

			public void setTitle(String title) {
				this.title = title;
			}
		}
	}
}
