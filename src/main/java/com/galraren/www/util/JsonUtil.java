/*
 * Converts between JSON text and Java beans, lists and maps through one shared Gson that writes
 * null fields out. The methods that take a Type need the full generic type, for example from a
 * TypeToken, because a List<T> or Map<K, V> type cannot be recovered from the call site.
 * jsonToLinkedList instead parses each element to a JsonObject and converts it with new default
 * Gson instances, so it does not use the shared settings.
 */
package com.galraren.www.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/************************************************************************
 * 文件名称：JsonUtil.java 功能说明：序列化工具
 *************************************************************************/
public class JsonUtil {

    /**
     * serializeNulls writes a null field as "name":null instead of leaving it out.
     */
    private static Gson gson = new GsonBuilder().serializeNulls().create();

    private JsonUtil() {
    }

    /**
     * 功能说明：将javabean转换为json字符串
     *
     */
    public static <T> String toJsonObj(T t) {
        return gson.toJson(t);
    }

    /**
     * 功能说明：将一个list对象转换为json字符串
     *
     */
    public static <T> String toJsonList(List<T> list) {
        return gson.toJson(list);
    }

    /**
     * 功能说明：将一个json字符串转换为javabean对象
     *
     */
    public static <T> T jsonToObj(String str, Class<T> type) {
        // A null input string gives null.
        return gson.fromJson(str, type);
    }

    /**
     * 功能说明：将一个map对象转为json字符串
     *
     */
    public static <K, V> String toJsonMap(Map<K, V> map) {
        return gson.toJson(map);
    }

    /**
     * 功能说明：将一个json字符转为map对象
     *
     * @param type 对象类型,可以使用Gson的TypeToken包装。
     *             如果要转换type=Map<String,Object>的话
     *             使用 new TypeToken<Map<String,Object>>(){}.getType()
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> jsonToMap(String json, Type type) {
        // The result is cast to the caller's Map<K, V> without a check, so a wrong Type surfaces
        // as a ClassCastException only when an entry is used.
        return gson.fromJson(json, type);
    }

    /**
     * 功能说明： 将一个json字符串转换对象的List集合 <br>
     *
     * @param <T> 范型类
     * @param str 字符串
     *            <p/>
     *            new TypeToken<ArrayList<Message>>(){}.getType()
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> jsonToList(String str, Type type) {
        return gson.fromJson(str, type);
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> jsonToArrayList(String str, Type type) {
        return gson.fromJson(str, type);
    }

    public static <T> LinkedList<T> jsonToLinkedList(String str, Class<T> cls) {
        // Parsing to LinkedList<JsonObject> first lets each element be converted separately with
        // the plain Class, since cls alone cannot describe LinkedList<T>.
        final Type type = new TypeToken<LinkedList<JsonObject>>() {
        }.getType();
        LinkedList<JsonObject> list;
        list = new Gson().fromJson(str, type);
        LinkedList<T> returnList = new LinkedList<T>();
        // A null str leaves list null, and this loop then throws NullPointerException.
        for (JsonObject jsonObject : list) {
            returnList.add(new Gson().fromJson(jsonObject, cls));
        }
        return returnList;
    }

}
