/*
 * Chooses the server environment once, when the class loads, by checking for marker files in the
 * parent of the app's files directory.
 */
package app.config;

import android.content.Context;
import android.util.Log;

import app.report.AppContext;

import java.io.File;

public final class EnvDetector {

    public static final int[] FLAG_TYPES = {1, 2, 3};

    public static ServerEnvironment serverEnv;

    // The first existing flag file decides the environment; test and dev flags select TEST.
    static {
        // Breaking out of the labelled block skips the reset below, so flag keeps the type whose
        // file exists; finishing the loop or catching an exception sets flag to 0.
        int flag;
        found:
        {
            try {
                int[] flagTypes = FLAG_TYPES;
                int length = flagTypes.length;
                for (int index = 0; index < length; index++) {
                    flag = flagTypes[index];
                    if (getFlagFile(flag) != null && getFlagFile(flag).exists()) {
                        break found;
                    }
                }
            } catch (Exception e) {
                Log.e("serverEnv 方法调用失败", e.getMessage());
            }
            flag = 0;
        }
        // Type 2 (pre_flag) and the fallback 0 both give REL.
        serverEnv = (flag == 1 || flag == 3) ? ServerEnvironment.TEST : ServerEnvironment.REL;
    }

    public static File getFlagFile(int flagType) {
        String fileName;
        if (flagType == 1) {
            fileName = "test_flag";
        } else if (flagType == 2) {
            fileName = "pre_flag";
        } else if (flagType != 3) {
            // Types other than 1, 2 and 3 give null, which the static check treats as no file.
            return null;
        } else {
            fileName = "dev_flag";
        }
        Context context = AppContext.getContext();
        return new File(context.getFilesDir().getParent() + "/" + fileName);
    }
}
