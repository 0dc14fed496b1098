// Stands in for the view binding that the Android build generates from
// res/layout/readid_legacy_fragment_nfc.xml (viewbinding is not served), under its renamed name:
// root and fourth the screens' switcher, animation the animation screen's binding, third the read
// screen's; the int is that of the classes it was merged with.
package app.binding;

import android.widget.ViewSwitcher;

import app.layout.LayoutNodeRef;
import app.touch.TouchPointLocator;

public final class LayoutNfcReadBinding {
    public final ViewSwitcher root;
    public final TouchPointLocator animation;
    public final LayoutNodeRef third;
    public final ViewSwitcher fourth;

    public LayoutNfcReadBinding(ViewSwitcher root, TouchPointLocator animation, LayoutNodeRef third, ViewSwitcher fourth, int kind) {
        this.root = root;
        this.animation = animation;
        this.third = third;
        this.fourth = fourth;
    }

    public TouchPointLocator getInstructionContainer() {
        return animation;
    }

    public LayoutNodeRef getCarouselContainer() {
        return third;
    }
}
