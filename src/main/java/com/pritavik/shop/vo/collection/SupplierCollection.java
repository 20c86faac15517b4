/*
 * Declares a public class with no fields or methods of its own.
 */
package com.pritavik.shop.vo.collection;

public class SupplierCollection {
}
