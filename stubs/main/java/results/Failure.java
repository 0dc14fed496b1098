// Stands in for the renamed failure value of a PendingResult.
package results;

public class Failure {
}
