/*
 * Converts text one char at a time. pinyin4j returns the readings of a Chinese character, and the
 * first one is kept, in upper case and without tones. A char with no reading, or one the format
 * rejects, is copied as it is. The results are joined with no separator, so a two-character name
 * becomes two syllables run together.
 */
package com.sky.sea.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * The spelling the country list groups names by: Chinese characters as their pinyin, any other
 * character as it is.
 */
public class PinyinUtils {
    public static String getPinyin(String text) {
        if (text == null) {
            // Null gives an empty string, so callers can group or sort without a null check.
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                String[] spellings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                // A character with several readings keeps only the first; a null or empty array
                // falls back to the char itself.
                sb.append(spellings != null && spellings.length > 0 ? spellings[0] : String.valueOf(c));
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
