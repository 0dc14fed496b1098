// Stands in for a renamed holder of a five-value mode enum (SwitchTask kind 9 maps it to an int).
package modes;

public interface ModeSource {
    Enum<?> getMode();
}
