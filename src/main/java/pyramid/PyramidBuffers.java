package pyramid;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Type;

import app.camera.NodeOwner;
import app.capture3.ScriptHost;

/**
 * Eight levels of a mask pyramid, each half the size of the one below (at least 1x1), that the
 * host's component kernels reduce a mask through. The top level, buffer7, holds the number of
 * components the kernels found. The kernels themselves belong to the ScriptHost.
 */
public final class PyramidBuffers {
    public final Allocation buffer0;
    public final Allocation buffer1;
    public final Allocation buffer2;
    public final Allocation buffer3;
    public final Allocation buffer4;
    public final Allocation buffer5;
    public final Allocation buffer6;
    public final Allocation buffer7;
    public final ScriptHost scriptHost;
    /** True for the MRZ character mask, false for the glare mask. */
    public final boolean textMask;
    private final int[] count = new int[1];

    public PyramidBuffers(RenderScript rs, ScriptHost host, int width, int height, boolean textMask) {
        this.scriptHost = host;
        this.textMask = textMask;
        this.buffer0 = level(rs, width, height, 0);
        this.buffer1 = level(rs, width, height, 1);
        this.buffer2 = level(rs, width, height, 2);
        this.buffer3 = level(rs, width, height, 3);
        this.buffer4 = level(rs, width, height, 4);
        this.buffer5 = level(rs, width, height, 5);
        this.buffer6 = level(rs, width, height, 6);
        this.buffer7 = Allocation.createTyped(rs, Type.createX(rs, Element.I32(rs), 1));
    }

    private static Allocation level(RenderScript rs, int width, int height, int shift) {
        return Allocation.createTyped(rs, Type.createXY(rs, Element.I32(rs), Math.max(1, width >> shift), Math.max(1, height >> shift)));
    }

    /** Whether the last reduction left any component at the top of the pyramid. */
    public boolean hasComponents() {
        buffer7.copyTo(count);
        return count[0] > 0;
    }

    /**
     * The number of components, counting the background as component 0; their labels and bounds
     * are in the owner's allocations.
     */
    public int extractComponents(NodeOwner owner) {
        scriptHost.syncFrom(owner.statAllocation);
        buffer7.copyTo(count);
        return Math.min(count[0], NodeOwner.MAX_COMPONENTS);
    }
}
