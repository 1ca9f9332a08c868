/*
 * Logger that stores nothing: write, shrink and flush are empty, so log output goes only to
 * logcat.
 */
package app.nim.util.log;

public final class NullLogger extends BaseLogger {
    @Override
    public final void flush() {
    }

    @Override
    public final void shrink(boolean trim) {
    }

    @Override
    public final void write(String str) {
    }
}
