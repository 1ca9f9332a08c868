/*
 * Reads byte ranges from a file through a read-only RandomAccessFile that is opened once in the
 * constructor and reused by every read.
 */
package app.net.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomFileReader{

    static {
        org.slf4j.LoggerFactory.getLogger(RandomFileReader.class);
    }

    public final File file;
    public final RandomAccessFile randomAccessFile;

    public RandomFileReader(File file, String tag) throws FileNotFoundException {
        this.file = file;
        this.randomAccessFile = new RandomAccessFile(file, "r");

        if (tag != null && tag.trim().length() > 0) {
        } else {
            tag = file.getName();
        }
    }

    public final byte[] readBytes(final long index, final int length) throws IOException {

        // An empty file read at offset 0 with length 0 yields an empty array, and any offset at or
        // past the file length yields null.
        if(index==0L && length==0&& file.length()==0L)
            return new byte[0];
        else if(index>= file.length())
            return null;

        byte[] data = new byte[length];

        randomAccessFile.seek(index);

        // A single read may fill fewer than length bytes near the end of the file, and unfilled
        // slots stay zero.
        randomAccessFile.read(data);

        return data;
    }

}
