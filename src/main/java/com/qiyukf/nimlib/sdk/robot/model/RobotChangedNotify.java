package com.qiyukf.nimlib.sdk.robot.model;

import java.io.Serializable;
import java.util.List;

/**
 * Bots added or updated, and bot accounts removed.
 */
public class RobotChangedNotify implements Serializable {
    private final List<?> addedOrUpdatedRobots;
    private final List<String> deletedRobots;

    public RobotChangedNotify(List<?> added, List<String> deleted) {
        this.addedOrUpdatedRobots = added;
        this.deletedRobots = deleted;
    }

    public List<?> getAddedOrUpdatedRobots() {
        return addedOrUpdatedRobots;
    }

    public List<String> getDeletedRobots() {
        return deletedRobots;
    }
}
