// Stands in for a Compose scroll scope under a renamed name (not served here): it takes a delta and
// answers how much it consumed.
package scrolling;

public interface DecayAnimation {
    float consume(float delta);
}
