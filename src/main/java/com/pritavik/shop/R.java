package com.pritavik.shop;

/**
 * Wrapper class for the Android resource system.
 *
 */
public final class R {}
