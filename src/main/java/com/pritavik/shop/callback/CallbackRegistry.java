/*
 * Static registry of single listener slots, so one screen or adapter can reach a callback set by
 * another without holding a direct reference to it. Each slot starts null, and each setter
 * overwrites whatever the slot held. Readers use either the public field or one of the five
 * getters. Nothing in this class calls the listeners.
 */
package com.pritavik.shop.callback;

public class CallbackRegistry {
	/**
	 * The fields are public as well as set through setters, so any code can read or overwrite a
	 * slot directly; each slot holds at most one listener.
	 */
	public static GoodAttrListener goodAttrListener = null;
	public static CartClickListener checkedListener = null;
	public static GoodDetailListener goodDetailListener = null;
	public static LoadingListener loadingListener = null;
	public static DeleteOrderListener deleteOrderListener = null;
	public static SureReceiveListener sureReceiveListener = null;
	public static CancelOrderListener cancelOrderListener = null;
	public static FreightListener freightListener = null;
	public static ParentSelectListener parentSelectListener = null;
	public static DefaultCheckedListener defaultCheckedListener = null;
	public static CheckedAddressListener checkedAddressListener = null;
	public static AddressRefreshListener addressRefreshListener = null;
	public static CollectionCheckedListener collectionCheckedListener = null;

	/**
	 * Getters exist only for the address-refresh, cancel, delete, freight and receive slots; the
	 * other eight slots are read through their public fields.
	 */
	public static AddressRefreshListener getOnAddressRefreshListener() {
		return addressRefreshListener;
	}

	public static CancelOrderListener getOnCancelOrderListener() {
		return cancelOrderListener;
	}

	public static DeleteOrderListener getOnDeleteOrderListener() {
		return deleteOrderListener;
	}

	public static FreightListener getOnFreightListener() {
		return freightListener;
	}

	public static SureReceiveListener getOnSureReceiveListener() {
		return sureReceiveListener;
	}

	/**
	 * Passing null empties the slot, and null is also the starting state, so a reader must check
	 * for null before calling the listener.
	 */
	public static void setOnAddressRefreshListener(
			AddressRefreshListener addressRefreshListener) {
		CallbackRegistry.addressRefreshListener = addressRefreshListener;
	}

	public static void setOnCancelOrderListener(
			CancelOrderListener cancelOrderListener) {
		CallbackRegistry.cancelOrderListener = cancelOrderListener;
	}

	public static void setOnCheckedAddressResult(
			CheckedAddressListener checkedAddressListener) {
		CallbackRegistry.checkedAddressListener = checkedAddressListener;
	}

	public static void setOnCheckedCollResult(
			CollectionCheckedListener collectionCheckedListener) {
		CallbackRegistry.collectionCheckedListener = collectionCheckedListener;
	}

	/**
	 * The setter names do not all match the field names: this one fills the checkedListener slot,
	 * whose type is CartClickListener.
	 */
	public static void setOnCheckedResult(CartClickListener checkedListener) {
		CallbackRegistry.checkedListener = checkedListener;
	}

	public static void setOnDefaultCheckedAddressResult(
			DefaultCheckedListener defaultCheckedListener) {
		CallbackRegistry.defaultCheckedListener = defaultCheckedListener;
	}

	public static void setOnDeleteOrderListener(
			DeleteOrderListener deleteOrderListener) {
		CallbackRegistry.deleteOrderListener = deleteOrderListener;
	}

	public static void setOnFreightListener(FreightListener freightListener) {
		CallbackRegistry.freightListener = freightListener;
	}

	public static void setOnGoodAttrResult(GoodAttrListener goodAttrListener) {
		CallbackRegistry.goodAttrListener = goodAttrListener;
	}

	public static void setOnLoadingResult(LoadingListener loadingListener) {
		CallbackRegistry.loadingListener = loadingListener;
	}

	public static void setOnParentSelectResult(
			ParentSelectListener parentSelectListener) {
		CallbackRegistry.parentSelectListener = parentSelectListener;
	}

	/**
	 * This one fills the goodDetailListener slot.
	 */
	public static void setOnSelectGoodDetialResult(
			GoodDetailListener goodDetailListener) {
		CallbackRegistry.goodDetailListener = goodDetailListener;
	}

	public static void setOnSureReceiveListener(
			SureReceiveListener sureReceiveListener) {
		CallbackRegistry.sureReceiveListener = sureReceiveListener;
	}

}
