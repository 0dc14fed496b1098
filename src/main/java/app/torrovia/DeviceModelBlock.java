/*
 * Abstract base for one SQL operation: subclasses supply the method name, named arguments, result
 * sink and transaction flag, while this class builds an SqlStatement from the "sql" and
 * "arguments" arguments and forwards success and error to that sink.
 */
package app.torrovia;

import java.util.List;

import app.results.ResultSink;
import app.sql.SqlStatement;

public abstract class DeviceModelBlock implements ResultSink {
    public final int kind;

    public DeviceModelBlock() {
        this.kind = 1;
    }

    public abstract String getMethod();

    public abstract Object getArgument(String key);

    public abstract ResultSink getResultHandler();

    public abstract boolean isInTransaction();

    public boolean isNoResult() {
        // Only Boolean.TRUE counts; a missing or non-Boolean argument gives false.
        return Boolean.TRUE.equals(getArgument("noResult"));
    }

    public SqlStatement toStatement() {
        return new SqlStatement((String) getArgument("sql"), (List) getArgument("arguments"));
    }

    @Override
    public void error(Object details, String message) {
        getResultHandler().error(details, message);
    }

    @Override
    public void success(Object result) {
        getResultHandler().success(result);
    }

    @Override
    public String toString() {
        // kind is fixed at 1 by the constructor, so toString gives method, SQL and argument list.
        switch (this.kind) {
            case 1:
                return getMethod() + " " + ((String) getArgument("sql")) + " " + ((List) getArgument("arguments"));
            default:
                return super.toString();
        }
    }
}
