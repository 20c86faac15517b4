/*
 * Wraps one shared Gson instance so callers can parse JSON into a class or a generic Type, and
 * serialize objects back to JSON text.
 */
package com.pritavik.shop.util;

import java.lang.reflect.Type;

/**
 * JsonUtils工具类
 */
public class JsonUtils {
    private static com.google.gson.Gson gson = new com.google.gson.Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, (Type) classOfT);
    }

    public static Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object src) {
        // A null source is written as the JSON literal null instead of being passed to Gson.
        return src == null ? gson.toJson(com.google.gson.JsonNull.INSTANCE) : gson
                .toJson(src);
    }
}
