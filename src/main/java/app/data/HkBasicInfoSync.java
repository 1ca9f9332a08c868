/*
 * Writes one HKBean response into basicInfo, then derives two pinyin search fields for every
 * record. A reply whose allTotal equals its record count is treated as the full list and replaces
 * the table; otherwise the records are only inserted. For each name it builds every spelling
 * combination, full and initials only, stores both on the record and in the row with the matching
 * code, then posts UpdateDBEvent once all rows are done.
 */
package app.data;

import app.image.loader.ImageConfigHolder;

import android.content.ContentValues;

import com.xn.WestBullStock.bean.HKBean;
import com.xn.WestBullStock.eventbus.UpdateDBEvent;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 写入港股基础信息并生成名称拼音
 */
public final class HkBasicInfoSync implements Runnable {
    public final HKBean hkBean;

    public HkBasicInfoSync(HKBean hkBean) {
        this.hkBean = hkBean;
    }

    @Override
    public final void run() {
        // Example: allTotal 3000 with 3000 records takes the full path; allTotal 3000 with 150
        // records is an incremental batch and leaves other rows untouched.
        if (hkBean.getData().getAllTotal() == hkBean.getData().getRecords().size()) {
            // 全量数据：先将 isChange 置 0，写入后删除 isChange 仍为 0 的记录
            ContentValues resetValues = new ContentValues();
            resetValues.put("isChange", 0);
            InfoDatabase.getInstance().getDatabase().update("basicInfo", resetValues, null, null);
            InfoDatabase.getInstance().insertBasicInfo(hkBean.getData().getRecords());
            InfoDatabase.getInstance().getDatabase().delete("basicInfo", "isChange = 0 ", null);
        } else {
            InfoDatabase.getInstance().insertBasicInfo(hkBean.getData().getRecords());
        }

        for (HKBean.DataBean.RecordsBean record : hkBean.getData().getRecords()) {
            String name = record.getName();
            String initials = "";
            String fullSpell;
            if (name != null && name.length() >= 1) {
                // 多音字会展开成所有组合
                List<String> spellings = new ArrayList<>();
                // Each character multiplies the list: for a name whose first character reads x or
                // y and whose second reads z, spellings goes [x, y] and then [xz, yz].
                for (int i = 0; i < name.length(); i++) {
                    int ch = name.charAt(i);
                    String[] pinyins;
                    try {
                        pinyins = PinyinHelper.toHanyuPinyinStringArray((char) ch, ImageConfigHolder.config);
                    } catch (Exception e) {
                        e.printStackTrace();
                        pinyins = null;
                    }
                    List<String> combined = new ArrayList<>();
                    if (pinyins == null) {
                        // 非汉字只保留英文字母，大写转小写
                        if ((ch < 97 || ch > 122) && (ch < 65 || ch > 90)) {
                            // continue leaves spellings unchanged, so digits, spaces and
                            // punctuation add nothing to any combination.
                            continue;
                        }
                        // Letters reaching here are A–Z or a–z; only the upper-case range 65–90
                        // gets +32, turning 'A' into 'a'.
                        if (ch <= 91) {
                            ch += 32;
                        }
                        if (spellings.size() == 0) {
                            combined.add("" + (char) ch);
                        } else {
                            for (String prefix : spellings) {
                                combined.add(prefix + (char) ch);
                            }
                        }
                    } else {
                        for (String pinyin : pinyins) {
                            if (spellings.size() == 0) {
                                combined.add(pinyin);
                            } else {
                                for (String prefix : spellings) {
                                    combined.add(prefix + pinyin);
                                }
                            }
                        }
                    }
                    spellings = combined;
                }
                // List.toString joins the combinations as "[xz, yz]"; a name with no letters or
                // Han characters leaves the list empty and yields "[]".
                fullSpell = spellings.toString();
            } else {
                // A null or empty name gets "", not "[]".
                fullSpell = "";
            }
            record.setNamePinYinAll(fullSpell);

            // The same expansion runs again, but each reading contributes only its first
            // character; two readings with the same first letter give duplicate entries, such as
            // [x, x].
            String initialsName = record.getName();
            if (initialsName != null && initialsName.length() >= 1) {
                List<String> spellings = new ArrayList<>();
                for (int i = 0; i < initialsName.length(); i++) {
                    int ch = initialsName.charAt(i);
                    String[] pinyins;
                    try {
                        pinyins = PinyinHelper.toHanyuPinyinStringArray((char) ch, ImageConfigHolder.config);
                    } catch (Exception e) {
                        e.printStackTrace();
                        pinyins = null;
                    }
                    char[] firstLetters;
                    if (pinyins != null) {
                        int length = pinyins.length;
                        firstLetters = new char[length];
                        for (int j = 0; j < length; j++) {
                            firstLetters[j] = pinyins[j].charAt(0);
                        }
                    } else {
                        firstLetters = null;
                    }
                    List<String> combined = new ArrayList<>();
                    if (firstLetters == null) {
                        if ((ch < 97 || ch > 122) && (ch < 65 || ch > 90)) {
                            continue;
                        }
                        if (ch < 91) {
                            ch += 32;
                        }
                        if (spellings.size() == 0) {
                            combined.add("" + (char) ch);
                        } else {
                            for (String prefix : spellings) {
                                combined.add(prefix + (char) ch);
                            }
                        }
                    } else {
                        for (char letter : firstLetters) {
                            if (spellings.size() == 0) {
                                combined.add("" + letter);
                            } else {
                                for (String prefix : spellings) {
                                    combined.add(prefix + letter);
                                }
                            }
                        }
                    }
                    spellings = combined;
                }
                // A null or empty name leaves initials as the empty string set above.
                initials = spellings.toString();
            }
            record.setNamePinYinInitials(initials);

            ContentValues values = new ContentValues();
            values.put("namePinYinAll", record.getNamePinYinAll());
            values.put("namePinYinInitials", record.getNamePinYinInitials());
            // Rows are matched by code, so this update runs after the inserts above; an update for
            // a code not in the table changes nothing.
            InfoDatabase.getInstance().getDatabase().update("basicInfo", values, " code = ? ",
                    new String[]{String.valueOf(record.getCode())});
        }

        // Posted once per batch, after every record's pinyin is stored.
        EventBus.getDefault().post(new UpdateDBEvent());
    }
}
