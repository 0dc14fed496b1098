package Q7;

import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import app.nfc.animation.NfcTouchPointContent;

import kotlin.Unit;

/**
 * Phone contents. Kind 2 is the top-down phone's: its touch point at the device's NFC location,
 * faded per phase of the top-down animation, on the rounded background; onPositioned gets the touch
 * point's coordinates. Kind 0 is the MRZ text block's measuring line: the reference line in the
 * text style on one line, whose layout gives how many characters fit (visibleCharCount); nothing is
 * laid out under the stand-in composer, so the count keeps its start, the whole line.
 */
public final class a_2 implements W9.f_2 {
    public final DeviceNFCLocation deviceLocation;
    public final z0.i0_2 transition;
    public final W9.c_2 onPositioned;
    public final int kind;
    public String referenceLine;
    public U0.R0_2 visibleCharCount;
    public U1.V_2 textStyle;

    public a_2(DeviceNFCLocation deviceLocation, z0.i0_2 transition, W9.c_2 onPositioned, int kind) {
        this.deviceLocation = deviceLocation;
        this.transition = transition;
        this.onPositioned = onPositioned;
        this.kind = kind;
    }

    public a_2(String referenceLine, U0.R0_2 visibleCharCount, U1.V_2 textStyle, int kind) {
        this((DeviceNFCLocation) null, null, null, kind);
        this.referenceLine = referenceLine;
        this.visibleCharCount = visibleCharCount;
        this.textStyle = textStyle;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                U0.G_2 composerImpl = (U0.G_2) composer;
                if (composerImpl.O((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
                    Q0.l0.b(referenceLine, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 1, textStyle, composerImpl, 0, 0, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                U0.G_2 composerImpl = (U0.G_2) composer;
                if (composerImpl.O((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
                    k1.d_2 alignment = NFCAnimationInstructionKt.toDeviceOffset(deviceLocation);
                    z0.e0_2 alpha = NFCAnimationInstructionKt.animatePhaseAlpha(transition, composerImpl, 0);
                    NFCAnimationInstructionKt.RoundedAnimationBackground(e1.i.d(-1430339129,
                            new NfcTouchPointContent(transition, alignment, onPositioned, alpha), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no content of kind " + kind);
        }
    }
}
