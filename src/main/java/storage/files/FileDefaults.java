/*
 * Holds the platform file separator and a UTF-8 charset as shared constants, set at class load.
 */
package storage.files;

import java.io.File;
import java.nio.charset.Charset;

/**
 * default file storage configurations
 */
public final class FileDefaults {
	public static final String SEPARATOR;
	
	public static final Charset UTF8;
	
	static {
		SEPARATOR = File.separator;

		UTF8 = Charset.forName("UTF-8");
	}
}
