package com.pritavik.shop.model.goods;

/**
 * Same bean as vo.goods.GoodsEva.
 */
public class GoodsEva extends com.pritavik.shop.vo.goods.GoodsEva {
}
