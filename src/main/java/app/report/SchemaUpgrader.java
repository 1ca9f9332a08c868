package app.report;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and upgrades the tables a DatabaseSpec list describes. Each table has one TableSpec per
 * schema version: the first version's statements create it, each later version's statements
 * bring it from the previous one.
 */
public final class SchemaUpgrader {
    public final List<Table> tables = new ArrayList<>();

    public SchemaUpgrader(DatabaseSpec[] specs) {
        if (specs != null) {
            for (DatabaseSpec spec : specs) {
                if (spec != null && spec.valid) {
                    tables.add(new Table(spec));
                }
            }
        }
    }

    /** Runs one statement on whichever database kind is open. */
    private interface Exec {
        void run(String sql);
    }

    public static final class Table {
        public final DatabaseSpec spec;

        public Table(DatabaseSpec spec) {
            this.spec = spec;
        }

        /** Index of the newest spec not newer than version, or -1 if the table does not exist yet. */
        public final int indexForVersion(int version) {
            int index = -1;
            for (int i = 0; i < spec.tables.size(); i++) {
                if (spec.tables.get(i).version <= version) {
                    index = i;
                }
            }
            return index;
        }

        public final void create(android.database.sqlite.SQLiteDatabase db, int index) {
            create(db::execSQL, index);
        }

        public final void create(net.sqlcipher.database.SQLiteDatabase db, int index) {
            create(db::execSQL, index);
        }

        private void create(Exec db, int index) {
            // the table in its first form, then every step up to index
            for (int i = 0; i <= index; i++) {
                apply(db, i);
            }
        }

        private void apply(Exec db, int i) {
            DatabaseSpec.TableSpec t = spec.tables.get(i);
            String[] create = t.getCreateSql();
            if (create != null) {
                for (String sql : create) {
                    db.run(sql);
                }
            }
            String[] index = t.getIndexSql();
            if (index != null) {
                for (String sql : index) {
                    db.run(sql);
                }
            }
        }

        private void upgrade(Exec db, int oldVersion, int newVersion) {
            int from = indexForVersion(oldVersion);
            int to = indexForVersion(newVersion);
            for (int i = from + 1; i <= to; i++) {
                apply(db, i);
            }
        }
    }

    public final void upgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Table table : tables) {
            table.upgrade(db::execSQL, oldVersion, newVersion);
        }
    }

    public final void upgrade(net.sqlcipher.database.SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Table table : tables) {
            table.upgrade(db::execSQL, oldVersion, newVersion);
        }
    }
}
