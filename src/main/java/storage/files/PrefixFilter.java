/*
 * A filename filter that accepts names starting with the given prefix followed by a dot.
 */
package storage.files;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
	public final String prefix;

	public PrefixFilter(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public final boolean accept(File dir, String filename) {
		// With prefix "log", "log.1" is accepted but "log" and "logs.1" are not.
		return filename.startsWith(prefix + '.');
	}
}
