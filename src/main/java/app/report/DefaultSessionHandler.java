package app.report;

import app.observer.BaseService;
import app.request.callback.session.SessionListener;

// default handler, do nothing
public class DefaultSessionHandler extends BaseService implements SessionListener {

}
