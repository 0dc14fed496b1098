// Stands in for Compose UI's Alignment.Companion under another renamed name: TopStart and BottomEnd
// (inert values; nothing is laid out).
package uicore;

public final class AlignmentCompanion {
    public static final BoxAlignment TOP_START = new BoxAlignment();
    public static final BoxAlignment BOTTOM_END = new BoxAlignment();

    private AlignmentCompanion() {
    }
}
