// Stands in for ML Kit's renamed logger options (not served): the key of an input-image event
// logger; every request here asks for the same logger.
package camerax.support;

public final class QueryRequest {
    @Override
    public boolean equals(Object other) {
        return other instanceof QueryRequest;
    }

    @Override
    public int hashCode() {
        return QueryRequest.class.hashCode();
    }
}
