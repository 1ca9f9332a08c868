/*
 * Plain holder for a file path with a position and a length in that file.
 */
package app.message;

public final class TransferRecord {
    public String path;
    public long position;
    public long length;

    public TransferRecord(String path, long position, long length) {
        this.path = path;
        this.position = position;
        this.length = length;
    }
}
