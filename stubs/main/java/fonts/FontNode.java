// Stands in for a renamed Compose modifier node that reads its font family spec from a
// composition local (SwitchTask kind 4).
package fonts;

public class FontNode {
    public FontFamilySpec spec;
    public FontFamily fontFamily;
}
