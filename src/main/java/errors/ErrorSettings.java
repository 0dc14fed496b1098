package errors;

import java.util.LinkedHashSet;

/**
 * The engine's record of GPU faults: the faults seen (errors, a LinkedHashSet, each kind once in
 * the order first seen), the last document quad's corner values as a string (lastQuad), and
 * whether a fault makes the engine fall back to RenderScript (forceRenderScript).
 */
public final class ErrorSettings {
    public final Object errors = new LinkedHashSet<>();
    public Object lastQuad;
    public final boolean forceRenderScript;

    public ErrorSettings(boolean forceRenderScript) {
        this.forceRenderScript = forceRenderScript;
    }
}
