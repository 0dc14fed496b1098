// Stands in for a renamed Compose animation internal: the enter/exit states of an animated
// visibility (PreEnter, Visible, PostExit).
package app.state;

public enum AbstractIndexedEntry {
    PreEnter, Visible, PostExit
}
