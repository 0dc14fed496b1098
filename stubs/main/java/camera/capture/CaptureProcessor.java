// Stands in for a renamed holder of a component provider (Dagger-style); the tree holds only its
// componentProvider, which SwitchTask kind 0 asks.
package camera.capture;

import java.util.function.Supplier;

public class CaptureProcessor {
    public Supplier<CaptureComponent> componentProvider;
}
