/*
 * Builds one set of frame-processing stages either on a Vulkan context or on RenderScript. The
 * constructor stores the sizes and rotation, loads the native Vulkan library only when
 * preferVulkan is set, and otherwise uses RenderScript, failing if the device lacks it. In each
 * branch an input preparer is created first and passed to most later stages, and some stages also
 * take earlier ones, so construction order within a branch matters.
 */
package app.capture3;

import app.camera.NodeOwner;

import render.overlay.RsSharpnessDetector;

import perspective.DetectorBundle;

import render.overlay.Detector;
import render.overlay.FrameSource;
import render.overlay.GpuException;
import render.overlay.OverlayRenderer;
import render.overlay.PreviewProcessor;
import render.overlay.ProjectionSource;
import render.overlay.ResizeRenderer;
import render.overlay.RsErrorLogger;
import render.overlay.RsFrameSource;
import render.overlay.RsOverlayRenderer;
import render.overlay.RsProjectionSource;
import render.overlay.RsScanProcessor;
import render.overlay.ScanProcessor;
import render.overlay.ScanSurface;

import android.content.Context;
import android.renderscript.RenderScript;
import android.util.Log;

import nl.galtatia.ReadIDDeviceExtensions;
import nl.galtatia.ocr.vizcapture.gpu.GlareAndFingerDetectorVulkan;
import nl.galtatia.ocr.vizcapture.gpu.InputPreparerVulkan;
import nl.galtatia.ocr.vizcapture.gpu.LinesDetectorVulkan;
import nl.galtatia.ocr.vizcapture.gpu.MrzDetectorVulkan;
import nl.galtatia.ocr.vizcapture.gpu.OverlayRendererVulkan;
import nl.galtatia.ocr.vizcapture.gpu.PerspectiveCorrectorVulkan;
import nl.galtatia.ocr.vizcapture.gpu.SharpnessDetectorVulkan;
import nl.galtatia.ocr.vizcapture.gpu.VulkanContext;

/**
 * Builds the frame processing pipeline on Vulkan when requested,
 * otherwise on RenderScript.
 */
public final class VizFrame {
    /**
     * Frame size handed to the input preparer, together with the sample and process sizes and
     * rotation.
     */
    public int inputWidth;

    public int inputHeight;

    public int sampleWidth;

    public int sampleHeight;

    public int processWidth;

    public int processHeight;

    public int rotation;

    /**
     * Null on the RenderScript path; its nullness chooses the branch.
     */
    public final VulkanContext vulkanContext;

    public final FrameSource inputPreparer;

    public final ProjectionSource linesDetector;

    /**
     * RenderScript-only helper passed to the MRZ and glare stages; null on the Vulkan path.
     */
    public final NodeOwner rsPreparer;

    /**
     * Set only on the RenderScript path, where every stage shares it.
     */
    public ScriptHost scriptHost;

    public final ScanSurface mrzDetector;

    public final ScanProcessor glareDetector;

    public final Detector sharpnessDetector;

    public final PreviewProcessor perspectiveCorrector;

    public final OverlayRenderer overlayRenderer;

    public VizFrame(
            Context context,
            int inputWidth,
            int inputHeight,
            int sampleWidth,
            int sampleHeight,
            int processWidth,
            int processHeight,
            int rotation,
            int overlayWidth,
            int overlayHeight,
            int overlayMargin,
            boolean preferVulkan) {
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.sampleWidth = sampleWidth;
        this.sampleHeight = sampleHeight;
        this.processWidth = processWidth;
        this.processHeight = processHeight;
        this.rotation = rotation;

        Log.d(TAG, "Frame created with inputWidth: " + this.inputWidth + " inputHeight: " + this.inputHeight + " processWidth: " + this.processWidth + " processHeight: " + this.processHeight);
        VulkanContext vctx = null;
        // A missing library throws GpuException rather than falling back; with preferVulkan false
        // the library is never loaded and RenderScript is used directly.
        try {
            if (preferVulkan) {
                System.loadLibrary("viz_vulkan");
                vctx = new VulkanContext(context);
            }
        } catch (UnsatisfiedLinkError e) {
            throw new GpuException("Unable to create Vulkan, library not found", 0);
        }
        this.vulkanContext = vctx;
        if (this.vulkanContext == null) {
            // RenderScript is tried only when no Vulkan context was made; without RenderScript
            // support construction ends with UnsupportedOperationException.
            if (!ReadIDDeviceExtensions.INSTANCE.getDeviceSupportsRenderScript(context)) {
                throw new UnsupportedOperationException("Vulkan failed to initialize and RenderScript is not supported");
            }
            // Created with the low-latency flag; errors go to RsErrorLogger and the priority is
            // set to normal.
            RenderScript rs = RenderScript.create(context, RenderScript.ContextType.NORMAL, RenderScript.CREATE_FLAG_LOW_LATENCY);
            rs.setErrorHandler(new RsErrorLogger());
            rs.setPriority(RenderScript.Priority.NORMAL);
            this.scriptHost = new ScriptHost(rs);
            // This frame source feeds every later RenderScript stage.
            RsFrameSource rsFrameSource = new RsFrameSource(rs, this.scriptHost, this.inputWidth, this.inputHeight, sampleWidth, this.sampleHeight, processWidth, this.processHeight, rotation);
            this.inputPreparer = rsFrameSource;
            NodeOwner nodeOwner = new NodeOwner(rs, this.scriptHost);
            this.rsPreparer = nodeOwner;

            this.linesDetector = new RsProjectionSource(rs, this.scriptHost, rsFrameSource, processWidth, this.processHeight);
            // The MRZ stage height is sampleWidth / 3 in integer division, so a width of 1280
            // gives 426.
            this.mrzDetector = new ResizeRenderer(rs, this.scriptHost, rsFrameSource, nodeOwner, sampleWidth, sampleWidth / 3);
            this.glareDetector = new RsScanProcessor(rs, this.scriptHost, rsFrameSource, nodeOwner, processWidth, this.processHeight);
            this.sharpnessDetector = new RsSharpnessDetector(rs, this.scriptHost, rsFrameSource, processWidth, this.processHeight);
            this.perspectiveCorrector = new DetectorBundle(rs, this.scriptHost, rsFrameSource);
            this.overlayRenderer = new RsOverlayRenderer(rs, this.scriptHost, rsFrameSource, overlayWidth, overlayHeight, overlayMargin);
        } else {
            // The helper field stays null on Vulkan, as does scriptHost, and only the Vulkan
            // stages are set.
            rsPreparer = null;
            InputPreparerVulkan vulkanPreparer = new InputPreparerVulkan(this.vulkanContext, inputWidth, this.inputHeight, sampleWidth, this.sampleHeight, processWidth, this.processHeight, rotation);
            this.inputPreparer = vulkanPreparer;

            LinesDetectorVulkan vulkanLinesDetector = new LinesDetectorVulkan(this.vulkanContext, vulkanPreparer, processWidth, this.processHeight);
            this.linesDetector = vulkanLinesDetector;
            MrzDetectorVulkan vulkanMrzDetector = new MrzDetectorVulkan(this.vulkanContext, vulkanPreparer, sampleWidth, sampleWidth / 3);
            this.mrzDetector = vulkanMrzDetector;
            // On Vulkan the glare stage also takes the lines detector, so that detector has to
            // exist before it.
            this.glareDetector = new GlareAndFingerDetectorVulkan(this.vulkanContext, vulkanPreparer, vulkanLinesDetector, processWidth, this.processHeight);
            this.sharpnessDetector = new SharpnessDetectorVulkan(this.vulkanContext, vulkanPreparer, processWidth, this.processHeight);
            this.perspectiveCorrector = new PerspectiveCorrectorVulkan(this.vulkanContext, vulkanPreparer);
            // The overlay renderer is fed by the MRZ and lines detectors instead of the preparer.
            this.overlayRenderer = new OverlayRendererVulkan(this.vulkanContext, vulkanMrzDetector, vulkanLinesDetector, overlayWidth, overlayHeight, overlayMargin);
        }
    }

    private static final String TAG = "VIZFrame";
}
