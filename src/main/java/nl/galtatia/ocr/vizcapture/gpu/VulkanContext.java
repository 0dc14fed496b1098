/*
 * Creates the native context from the app's AssetManager; the other GPU classes take its handle
 * when they are constructed.
 */
package nl.galtatia.ocr.vizcapture.gpu;

import util.NativeCheck;

import android.content.Context;
import android.content.res.AssetManager;

public final class VulkanContext {
    
    public long handle;

    public VulkanContext(Context context) {
        AssetManager assetMgr = context.getAssets();
        this.handle = nativeInit(assetMgr);
        NativeCheck.requireHandle(this.handle);
    }

    /**
     * Sets handle to zero after the native destroy.
     */
    public void release() {
        nativeDestroy(handle);
        handle = 0;
    }

    private native long nativeInit(AssetManager assetMgr);
    private native void nativeDestroy(long handle);
}
