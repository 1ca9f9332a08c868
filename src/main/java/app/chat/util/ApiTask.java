package app.chat.util;

/**
 * One named call of the customer-service web API. execute runs the work and returns its result;
 * subclasses put the work in doInBackground or replace execute itself.
 */
public abstract class ApiTask {

    public final String taskId;

    public ApiTask(String taskId) {
        this.taskId = taskId;
    }

    public Object doInBackground(Object[] params) {
        return null;
    }

    public Object execute(Object... params) {
        return doInBackground(params);
    }
}
