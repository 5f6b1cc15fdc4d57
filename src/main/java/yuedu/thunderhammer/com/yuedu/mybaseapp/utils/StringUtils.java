/*
 * Compares two strings, either of which may be null, by content.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 两个都为 null 也算相等，不会抛空指针
     */
    public static boolean equals(String a, String b) {
        // One null and one non-null string give false in either order.
        return a == null ? b == null : a.equals(b);
    }
}
