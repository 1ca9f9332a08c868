/*
 * Describes a named database as a list of table specs, each tagged with a version and supplying
 * its own create and index statements; valid is always true and the list starts empty.
 */
package app.report;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseSpec {
    public final String name;
    public final boolean valid;
    public final List<TableSpec> tables;

    public DatabaseSpec(String name) {
        this.tables = new ArrayList<>();
        this.name = name;
        this.valid = true;
    }

    public static abstract class TableSpec {
        public final int version;

        public abstract String[] getCreateSql();

        public abstract String[] getIndexSql();

        public TableSpec(int aVersion) {
            this.version = aVersion;
        }

        public String toString() {
            return Integer.toString(this.version);
        }
    }
}
