/*
 * Base for tasks that are queued on the event loop by deadline. compareTo orders earlier deadlines
 * first, and cancelled is a flag that run() implementations check, because cancelling leaves the
 * task queued.
 */
package app.net.socket.pipeline;

public abstract class ScheduledTask implements Comparable, Runnable {

    public long deadline;
    public boolean cancelled;

    public ScheduledTask(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public int compareTo(Object another) {
        ScheduledTask task = (ScheduledTask) another;
        // Deadlines are compared directly rather than subtracted, so large gaps between them
        // cannot overflow an int.
        if (deadline == task.deadline) {
            return 0;
        } else if (deadline > task.deadline) {
            return 1;
        } else {
            return -1;
        }
    }

}
