/*
 * Holds the app's UI theme settings in a lazily created singleton and applies the theme color to
 * views. getUiConfig creates a default ThemeSetting when none is stored, so getThemeColor,
 * isEnabled and applyBackgroundTint never see a null config. UiConfigCallback replaces that
 * default when settings arrive.
 */
package app.uiconfig;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiConfigManager {
    public final Logger logger = LoggerFactory.getLogger(UiConfigManager.class);

    public com.qiyukf.unicorn.config.ThemeSetting uiConfig;

    public static UiConfigManager instance;

    public static UiConfigManager getInstance() {
        if (instance == null) {
            instance = new UiConfigManager();
        }
        return instance;
    }

    public final String getThemeColor() {
        return getUiConfig().getThemeColor();
    }

    public final void applyBackgroundTint(View view) {
        // Nothing changes unless getOpen() is 1 and the view has a background. SRC_IN keeps the
        // background's shape and alpha but fills it with the parsed theme color.
        if (isEnabled() && view.getBackground() != null) {
            String primaryColor = getInstance().getUiConfig().getThemeColor();
            view.getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
        }
    }

    public final com.qiyukf.unicorn.config.ThemeSetting getUiConfig() {
        if (uiConfig == null) {
            uiConfig = new com.qiyukf.unicorn.config.ThemeSetting();
        }
        return uiConfig;
    }

    public final boolean isEnabled() {
        return this.getUiConfig().getOpen() == 1;
    }
}
