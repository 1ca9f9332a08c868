package com.xn.WestBullStock.face.manager;

import android.content.Context;

import com.xn.WestBullStock.face.model.QualityConfig;

/**
 * Holds the face quality thresholds of the chosen level: 0 normal, 1 loose, 2 strict. Any other
 * level leaves no config.
 */
public class QualityConfigManager {
    private static QualityConfigManager instance;
    private QualityConfig config;

    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    public void readQualityFile(Context context, int qualityLevel) {
        switch (qualityLevel) {
            case 0:
                config = new QualityConfig(0.5f, 40f, 220f, 0.5f, 10);
                break;
            case 1:
                config = new QualityConfig(0.8f, 30f, 240f, 0.8f, 20);
                break;
            case 2:
                config = new QualityConfig(0.4f, 50f, 200f, 0.4f, 8);
                break;
            default:
                config = null;
                break;
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
