package app.ui.evaluation;

/**
 * The bot form the user still has to fill in: uuid of its message, null when none.
 */
public final class FormStateHolder {

    public static String pendingFormUuid;

    private FormStateHolder() {
    }
}
