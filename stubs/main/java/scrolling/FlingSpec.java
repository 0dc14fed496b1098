// Stands in for a Compose scrolling internal under a renamed name (not served here): scrollBy on a
// scroll scope, answering the delta consumed.
package scrolling;

public interface FlingSpec {
    float scrollBy(DecayTarget target, float delta);
}
