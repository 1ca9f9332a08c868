package app.ysf.message;

import app.session.model2.ShopUserInfoProvider;
import app.session.model2.StaffInfoProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import support.chat.RobotMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one session's robot messages with its shop-user and staff providers. The list starts empty
 * and can be changed from outside.
 */
public class RobotSession {
    public final Logger logger = LoggerFactory.getLogger(RobotSession.class);
    public List<RobotMessage> robotMessages = new ArrayList<RobotMessage>();
    public ShopUserInfoProvider config;
    public StaffInfoProvider client;

    public RobotSession(ShopUserInfoProvider config, StaffInfoProvider client) {
        this.config = config;
        this.client = client;
    }
}
