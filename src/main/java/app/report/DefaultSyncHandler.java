package app.report;

import app.observer.BaseService;
import app.service.marker.MarkerService;

// default handler, do nothing
public class DefaultSyncHandler extends BaseService implements MarkerService {

}
