/*
 * Holds the ID of the one boolean resource, read with Resources.getBoolean.
 */
package com.pritavik.shop;

public final class R$bool {
    public static final int bd_wallet_switch_global_debug = 0x7f060000;
}
