package app.camera;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Type;

import app.capture3.ScriptHost;

/**
 * The connected-component result buffers that the RenderScript stages share: per component two
 * label flags (touches the x edge, touches the y edge) and four bounds (left, right, top,
 * bottom), each with the host array that copyTo fills. Component 0 is the background.
 */
public final class NodeOwner {
    /** Room for as many components as the Vulkan MRZ stage keeps boxes. */
    public static final int MAX_COMPONENTS = 8000;

    public final Allocation labelAllocation;
    public final int[] labelArray;
    public final Allocation statAllocation;
    public final int[] statArray;
    public final ScriptHost scriptHost;

    public NodeOwner(RenderScript rs, ScriptHost host) {
        this.scriptHost = host;
        this.labelAllocation = Allocation.createTyped(rs, Type.createX(rs, Element.I32(rs), MAX_COMPONENTS * 2));
        this.labelArray = new int[MAX_COMPONENTS * 2];
        this.statAllocation = Allocation.createTyped(rs, Type.createX(rs, Element.I32(rs), MAX_COMPONENTS * 4));
        this.statArray = new int[MAX_COMPONENTS * 4];
    }
}
