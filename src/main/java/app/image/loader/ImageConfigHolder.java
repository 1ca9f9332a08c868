/*
 * Holds one shared pinyin4j output format, set once in the static block to lowercase, toneless
 * pinyin with ü written as v.
 */
package app.image.loader;

public class ImageConfigHolder {

    public static net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat config = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();

    static {
        config.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        config.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        config.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
    }

}
