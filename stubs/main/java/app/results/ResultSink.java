// Stands in for sqflite's OperationResult (renamed; the Flutter plugin is not served): where an
// operation's answer goes.
package app.results;

public interface ResultSink {
    void error(Object details, String message);

    void success(Object result);
}
