package com.dravavik.heliang.whceandroid.beans;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin wrappers around Gson.
 */
public class GsonUtil {
    private static Gson mGson = new Gson();

    /**
     * 解析成object
     * @param jsonString
     * @param cls
     * @return
     */
    public static <T> T stringToObject(String jsonString, Class<T> cls){
        return mGson.fromJson(jsonString,cls);
    }

    /**
     * 转成 json 字符串
     * @param object
     * @param <T>
     * @return
     */
    public static <T> String objectToString(T object){
        return mGson.toJson(object);
    }

    /**
     * 转成list
     * 解决泛型问题
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> stringToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for(final JsonElement elem : array){
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

}
