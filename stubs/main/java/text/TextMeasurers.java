// Stands in for Compose UI's rememberTextMeasurer under another renamed name: hands on to U1.t_2.g.
package text;

public final class TextMeasurers {
    private TextMeasurers() {
    }

    public static TextMeasurer rememberTextMeasurer(runtime.ComposerImpl composer) {
        return U1.t_2.g((U0.G_2) composer);
    }
}
