// Stands in for sqflite's SqlCommand (renamed; the Flutter plugin is not served): a statement and
// its arguments.
package app.sql;

import java.util.List;

public final class SqlStatement {
    public final String sql;
    public final List arguments;

    public SqlStatement(String sql, List arguments) {
        this.sql = sql;
        this.arguments = arguments;
    }
}
