/*
 * Unchecked exception for GPU failures; a null message is replaced by the default text from
 * VulkanExceptionKt.
 */
package render.overlay;

import nl.galtatia.ocr.vizcapture.gpu.VulkanExceptionKt;

public final class GpuException extends RuntimeException {
    public GpuException(String msg) {
      super(msg != null ? msg : VulkanExceptionKt.defaultMessage());
    }

    public GpuException(String msg, int code) {
      super(msg);
    }
}
