package app.capture3;

import camera.Frame;
import cameracore.CaptureDeviceTechnologyCode;
import cameraprovider.CameraProviderInfo;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of the camera manager's lazies, chosen by kind: 0 the frame analyzer that hands each
 * frame to the processor, any other value the camera provider future.
 */
public final class CameraLazyFactory implements Function0<Object> {
    public final CameraManager owner;
    public final int kind;

    public CameraLazyFactory(CameraManager cameraManager, int i) {
        this.owner = cameraManager;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VizProcessor processor = this.owner.errorReporter;
                return (CaptureDeviceTechnologyCode) image -> {
                    // Closing the image asks the camera for the next frame.
                    Frame frame = new Frame(image.getWidth(), image.getHeight(),
                            Frame.Orientation.values()[image.getRotationDegrees() / 90], image.getPlanes());
                    if (processor.startProcessing(frame)) {
                        processor.processFrame(frame);
                    }
                    image.close();
                };
            default:
                return CameraProviderInfo.getInstance(this.owner.context);
        }
    }
}
