// Stands in for Play services' Result (renamed; Play services is not served): what a
// ResultCallback is handed.
package app.results;

public interface Result2 {
}
