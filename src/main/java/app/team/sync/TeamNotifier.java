package app.team.sync;

import app.observer.EventBus;
import app.service.team.TeamObserver;

import java.util.List;

/**
 * Tells team observers about read receipts of team messages.
 */
public final class TeamNotifier {
    public static final class Instance {
        public static final TeamNotifier INSTANCE = new TeamNotifier();
    }

    public void onReceipts(List<?> receipts) {
        EventBus.post(TeamObserver.class.getSimpleName() + "/observeTeamMessageReceipt", receipts);
    }
}
