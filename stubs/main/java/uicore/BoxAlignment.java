// Stands in for Compose UI's Alignment under another renamed name (k1.Alignment is the stand-in).
package uicore;

public class BoxAlignment extends k1.Alignment {
}
