/*
 * Parses a JSON response with fastjson into the requested class, showing a toast and returning
 * null instead of throwing; parseObject also rewrites bare nulls and requires code 2000 first,
 * while parseObjectNative parses directly.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;

/**
 * json解析工具类
 */
public class JsonUtils {
    static long time = 0;
    public static <S> S parseObject(Context context, String result, Class<S> clazz) {
        Object o = null;
        try {
            // null 值换成 ""，字符串里的文字不动
            String results = result.replaceAll("\"([^\"\\\\]*+(?:\\\\.[^\"\\\\]*+)*+)\"|\\bnull\\b", "\"$1\"");
            BaseBean bean = JSON.parseObject(results, BaseBean.class);
            if (checkJsonBean(context, bean)) {
                o = JSON.parseObject(results, clazz);
            }
        } catch (Exception e) {
            // A null result or malformed JSON also lands here, so the caller gets null.
            T.showShort(context, "服务器繁忙，请稍后再试" + e.getMessage());
        }
        return (S) o;
    }

    private static Boolean checkJsonBean(Context context, BaseBean bean) {
        if (bean.getCode() == 2000) {
            return true;
        } else {
            T.showLong(context, bean.getMsg().getDialog());
            return false;
        }
    }

    public static <S> S parseObjectNative(Context context, String result, Class<S> clazz) {
        Object o = null;
        try {
            o = JSON.parseObject(result, clazz);
        } catch (Exception e) {
            T.showShort(context, "服务器繁忙，请稍后再试" + e.getMessage());
        }
        return (S) o;
    }

}
