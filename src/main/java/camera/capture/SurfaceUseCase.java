/*
 * Use case that fixes an output resolution when it is built and, on each resolution update, builds
 * a session configuration around a SurfaceTexture-backed surface it creates itself. The
 * constructor reads the camera's output sizes for format 34, may filter them and sorts them, then
 * keeps the largest whose area does not exceed the smaller of 307200 and the display area. z calls
 * createSurfaceRequest, which replaces both the processing surface and the surface request, and A
 * later closes both. The lock guards processingSurface, which both paths replace or close.
 */
package camera.capture;

import N5.e5_2;

import O5.e3_2;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

public final class SurfaceUseCase extends K.N0_2 {
    public final CameraProperties cameraProperties;
    public final DisplayInfoManager displayInfoManager;
    public final Object lock = new Object();
    public K.I0_2 processingSurface;
    public final Size resolution;
    public Q.F0_2 surfaceRequest;

    @Override
    public final void A() {
        Q.F0_2 surfaceRequest = this.surfaceRequest;
        if (surfaceRequest != null) {
            surfaceRequest.b();
        }
        this.surfaceRequest = null;
        synchronized (this.lock) {
            Q.a0_2 deferrableSurface = this.processingSurface;
            if (deferrableSurface != null) {
                deferrableSurface.a();
            }
            this.processingSurface = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final K.I0_2 createProcessingSurface(Size size) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        // Callers must hold lock; any earlier processing surface gets a() before the field is
        // overwritten.
        Q.a0_2 deferrableSurface = this.processingSurface;
        if (deferrableSurface != null) {
            deferrableSurface.a();
        }
        K.I0_2 processingSurface2 = new K.I0_2(surface, size, SurfaceFormats.getFormat());
        this.processingSurface = processingSurface2;
        // Registers a DispatchTask holding this Surface and its SurfaceTexture on the new
        // surface's e value, with the executor from O5.w_2.a().
        V.g_2.e(processingSurface2.e).a(new DispatchTask(2, surface, surfaceTexture), O5.w_2.a());
        return processingSurface2;
    }

    public SurfaceUseCase(CameraProperties cameraProperties2, MeteringRepeatingConfig meteringRepeatingConfig, DisplayInfoManager displayInfoManager2) {
        super(meteringRepeatingConfig);
        X9.j.e(cameraProperties2, "cameraProperties");
        X9.j.e(displayInfoManager2, "displayInfoManager");
        this.cameraProperties = cameraProperties2;
        this.displayInfoManager = displayInfoManager2;
        // DEFAULT_SIZE remains when the characteristics have no stream configuration map or the
        // map lists no sizes for format 34.
        Size size = SizeDefaults.DEFAULT_SIZE;
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) ((E.Z_2) this.cameraProperties.characteristics).c(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizeArr;
        if (streamConfigurationMap == null) {
            if (e5_2.e(6, "CXCP")) {
                Log.e("CXCP", "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.");
            }
            sizeArr = null;
        } else {
            sizeArr = streamConfigurationMap.getOutputSizes(34);
        }
        if (sizeArr != null && sizeArr.length != 0) {
            Size[] sizeArr2 = sizeArr;
            // When the quirk is present, only sizes that compare at or above y.l_2.a under y.l_2.b
            // are kept.
            RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamConstraintForVideoRecordingQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) x.b_2.a(RepeatingStreamConstraintForVideoRecordingQuirk.class);
            if (repeatingStreamConstraintForVideoRecordingQuirk != null) {
                ArrayList<Size> arrayList = new ArrayList<>();
                for (Size candidate : sizeArr) {
                    if (y.l_2.b.compare(candidate, y.l_2.a) >= 0) {
                        arrayList.add(candidate);
                    }
                }
                sizeArr2 = arrayList.toArray(new Size[0]);
            }
            Size[] sizeArr3 = sizeArr;
            // If that filter removes every size, the unfiltered list is used again and a warning
            // is logged.
            if (sizeArr2.length == 0) {
                if (e5_2.e(5, "CXCP")) {
                    Log.w("CXCP", "No supported output size list, fallback to current list");
                }
            } else {
                sizeArr3 = sizeArr2;
            }
            // The selection loop stops at the first size above the target area, so it depends on
            // this sort order.
            if (sizeArr3.length > 1) {
                SizeComparator sizeComparator = new SizeComparator();
                if (sizeArr3.length > 1) {
                    Arrays.sort(sizeArr3, sizeComparator);
                }
            }
            Size displaySize = this.displayInfoManager.getDisplaySize();
            // Areas are computed as long values to avoid int overflow; a 1080x2400 display gives
            // 2,592,000, so the target stays 307200.
            long min = Math.min(307200L, ((long) displaySize.getWidth()) * ((long) displaySize.getHeight()));
            // Take the size with exactly the target area, else the last one below it, else the first one.
            Size exact = null;
            Size size2 = null;
            // Example with target 307200 and sizes 320x240, 352x288 and 1280x720: areas 76800 and
            // 101376 fit, 921600 ends the loop, so 352x288 is kept; a size of exactly 307200
            // pixels would be taken at once.
            for (Size size4 : sizeArr3) {
                long width = ((long) size4.getWidth()) * ((long) size4.getHeight());
                if (width == min) {
                    exact = size4;
                    break;
                } else if (width <= min) {
                    size2 = size4;
                } else {
                    break;
                }
            }
            if (exact == null) {
                exact = size2;
            }
            // When every size is larger than the target, the first size in sorted order is used.
            size = exact == null ? sizeArr3[0] : exact;
        }
        this.resolution = size;
    }

    @Override
    public final Q.W0_2 n(Q.V_2 repeatingConfig) {
        X9.j.e(repeatingConfig, "config");
        return new MeteringRepeatingConfigBuilder();
    }

    @Override
    public final Q.n_2 z(Q.n_2 oldResolutionConfig, Q.n_2 newResolutionConfig) {
        Size size = this.resolution;
        // Builds a fresh surface request at the fixed resolution and passes its c() result,
        // through I9.o_2.g, to F; the returned config is the old one with only its resolution set
        // to that size.
        F(I9.o_2.g(createSurfaceRequest(size).c()));
        e3_2 builder = oldResolutionConfig.b();
        builder.c = size;
        return builder.f();
    }

    public final Q.E0_2 createSurfaceRequest(Size size) {
        K.I0_2 processingSurface2;
        // The processing surface is created under the lock because A closes and clears it under
        // the same lock.
        synchronized (this.lock) {
            processingSurface2 = createProcessingSurface(size);
        }
        // Any previous surface request gets b() before a new one, built from a
        // SurfaceRequestSupplier for this size, takes its place.
        Q.F0_2 surfaceRequest2 = this.surfaceRequest;
        if (surfaceRequest2 != null) {
            surfaceRequest2.b();
        }
        this.surfaceRequest = new Q.F0_2(new SurfaceRequestSupplier(this, size, 0));
        Q.E0_2 d = Q.E0_2.d(new MeteringRepeatingConfig(), size);
        d.b.b = 1;
        d.b(processingSurface2, K.F_2.d, -1);
        d.f = this.surfaceRequest;
        return d;
    }

    @Override
    public final Q.X0_2 h(boolean useDefaults, Q.a1_2 configFactory) {
        X9.j.e(configFactory, "factory");
        X9.j.e(this.cameraProperties, "cameraProperties");
        X9.j.e(this.displayInfoManager, "displayInfoManager");
        // Every call returns a new MeteringRepeatingConfig.
        return new MeteringRepeatingConfig();
    }
}
