// Stand-in for a renamed interface that the merged subtitle/encoding class implements: called
// members only (none).
package callbacks;

public interface VerifyCallback {
}
