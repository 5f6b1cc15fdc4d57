package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import com.alibaba.fastjson.JSONValidator;

/**
 * 判断服务器返回的字符串是否为合法 JSON
 */
public class JsonValidator {

    /**
     * 整个字符串（前后空白除外）是一个合法的 JSON 值时返回 true；HTML 错误页、截断的回复返回 false。
     */
    public static boolean valid(String s) {
        // fastjson is never handed null; a null reply simply counts as invalid.
        if (s == null) {
            return false;
        }
        return JSONValidator.from(s).validate();
    }
}
