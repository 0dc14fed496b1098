package rendering;

import android.view.View;
import android.widget.FrameLayout;

import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.results.Screen;
import com.pelmelin.core.utils.ReadIDViewDecorator;

import kotlin.Unit;

/**
 * kind 3 is ReadIDHeader's update block: it installs the screen's header, with its back view
 * wired to the listener, in the FrameLayout the header's AndroidView made.
 */
public final class ReadTracker implements W9.c_2 {
    public final UIResources resources;
    public final Screen screen;
    public final View.OnClickListener listener;
    public final int kind;

    public ReadTracker(UIResources resources, Screen screen, View.OnClickListener listener, int kind) {
        this.resources = resources;
        this.screen = screen;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        ReadIDViewDecorator.INSTANCE.installHeader$base_core((FrameLayout) obj, this.resources, this.screen, this.listener);
        return Unit.INSTANCE;
    }
}
