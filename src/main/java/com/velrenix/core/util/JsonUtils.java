/*
 * Shared Gson instance for converting objects to and from JSON strings.
 */
package com.velrenix.core.util;

import com.google.gson.Gson;

public class JsonUtils {

    private static Gson gson = new Gson();

    public static String toJson(Object bean) {
        return gson.toJson(bean);
    }

    public static <T> T fromJson(String json, Class<T> beanClass) {
        return gson.fromJson(json, beanClass);
    }

}
