// Stand-in for the input that the renamed no-op media3 extractor reads its size from: called
// members only (none).
package extractor;

public interface ApiClients {
}
