package app.report;

import app.observer.BaseService;
import app.request.callback.network.NetworkListener;

// default handler, do nothing
public class DefaultNetworkHandler extends BaseService implements NetworkListener {

}
