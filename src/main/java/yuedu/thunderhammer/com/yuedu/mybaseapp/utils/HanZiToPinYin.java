/*
 * Turns one Chinese character into a single lowercase, tone-marked pinyin syllable with pinyin4j,
 * using one output format set up once when the class loads.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，供 PinYinLayout 在每个字上方标注
 */
public class HanZiToPinYin {

    /**
     * Set only in the static block and read by every call; nothing changes it afterwards.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        // 小写、带声调符号（如 "lǜ"），标调时 ü 必须用 unicode 字符
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
    }

    /**
     * 一个字的拼音；多音字取第一个读音，标点、字母、数字等非汉字返回 ""。
     */
    public static String toPinYin(char c) {
        try {
            // pinyin4j returns null for a character it has no reading for, so both null and an
            // empty array lead to "".
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (pinyins == null || pinyins.length == 0) {
                return "";
            }
            // pinyin4j 的第三声用短音符（ă ĕ ĭ ŏ ŭ），课本用的是抑扬符（ǎ ě ǐ ǒ ǔ）
            return pinyins[0].replace('\u0103', '\u01CE').replace('\u0115', '\u011B')
                    .replace('\u012D', '\u01D0').replace('\u014F', '\u01D2').replace('\u016D', '\u01D4');
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // Thrown only when pinyin4j rejects the format combination; since the format is fixed,
            // each call would then return "".
            return "";
        }
    }
}
