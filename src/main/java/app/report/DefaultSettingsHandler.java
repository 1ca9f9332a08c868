package app.report;

import app.observer.BaseService;
import app.request.callback.settings.SettingsListener;

// default handler, do nothing
public class DefaultSettingsHandler extends BaseService implements SettingsListener {

}
