/*
 * Keeps one shared, immutable snapshot of camera 3A and flash settings behind an atomic reference,
 * and turns that snapshot into Camera2 capture request entries. updateSettings merges any supplied
 * values over the current snapshot in a compare-and-set retry loop, so concurrent updates do not
 * lose each other's fields. toRequestMap reads the reference once and emits one entry for each set
 * value it handles. Callers usually update first and then build the map, but each call is
 * self-contained and neither one depends on the other having run.
 */
package app.camera2;

import camera.control.AeMode;
import camera.control.AfMode;
import camera.control.AwbMode;
import camera.control.FlashMode;

import camerax.support.AtomicRefs;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.LinkedHashMap;
import java.util.List;

import util.atomic.AtomicRefHolder;

public final class CaptureSettings {
    /**
     * Starts as a BackgroundExecutors with all ten fields null, so toRequestMap returns an empty
     * map until updateSettings supplies values; each update replaces the whole object instead of
     * changing fields in place.
     */
    public final AtomicRefHolder state = AtomicRefs.create(new BackgroundExecutors(null, null, null, null, null, null, null, null, null, null));

    /**
     * Bit n of defaultMask, from 0x1 for aeModeArg through 0x200 for awbLockArg, makes the
     * matching argument count as null. For example, mask 0x3 ignores the AE and AF modes even if
     * they are passed. A null or masked value keeps the current setting, so this method can set a
     * field but cannot clear it back to null.
     */
    public static void updateSettings(
            CaptureSettings settings,
            AeMode aeModeArg, AfMode afModeArg, AwbMode awbModeArg,
            FlashMode flashModeArg,
            List aeRegionsArg, List afRegionsArg, List awbRegionsArg,
            Boolean aeLockArg, Boolean afLockArg, Boolean awbLockArg,
            int defaultMask
    ) {
        // A set bit in defaultMask marks the matching argument as omitted.
        AeMode aeMode = (defaultMask & 0x1) != 0 ? null : aeModeArg;
        AfMode afMode = (defaultMask & 0x2) != 0 ? null : afModeArg;
        AwbMode awbMode = (defaultMask & 0x4) != 0 ? null : awbModeArg;
        FlashMode flashMode = (defaultMask & 0x8) != 0 ? null : flashModeArg;
        List aeRegions = (defaultMask & 0x10) != 0 ? null : aeRegionsArg;
        List afRegions = (defaultMask & 0x20) != 0 ? null : afRegionsArg;
        List awbRegions = (defaultMask & 0x40) != 0 ? null : awbRegionsArg;
        Boolean aeLock = (defaultMask & 0x80) != 0 ? null : aeLockArg;
        Boolean afLock = (defaultMask & 0x100) != 0 ? null : afLockArg;
        Boolean awbLock = (defaultMask & 0x200) != 0 ? null : awbLockArg;
        // The masking above runs once, outside the loop, so a retry repeats only the merge against
        // a fresh snapshot.
        AtomicRefHolder holder = settings.state;
        Object current;
        BackgroundExecutors updated;
        // Each pass reads the latest snapshot and builds a new one from it. If another thread
        // swapped the reference in between, compareAndSet fails and the merge is redone against
        // that thread's result rather than overwriting it.
        do {
            current = holder.value;
            BackgroundExecutors state = (BackgroundExecutors) current;
            AeMode newAeMode = aeMode != null ? aeMode : state.aeMode;
            AfMode newAfMode = afMode != null ? afMode : state.afMode;
            AwbMode newAwbMode = awbMode != null ? awbMode : state.awbMode;
            FlashMode newFlashMode = flashMode != null ? flashMode : state.flashMode;
            // Null or empty region lists keep the current regions.
            List newAeRegions = aeRegions != null && !aeRegions.isEmpty() ? aeRegions : state.aeRegions;
            List newAfRegions = afRegions != null && !afRegions.isEmpty() ? afRegions : state.afRegions;
            List newAwbRegions = awbRegions != null && !awbRegions.isEmpty() ? awbRegions : state.awbRegions;
            Boolean newAeLock = aeLock != null ? aeLock : state.aeLock;
            // The AF and AWB locks are merged inline with the same rule as the other fields: a
            // non-null argument wins, otherwise the current value is kept.
            updated = new BackgroundExecutors(newAeMode, newAfMode, newAwbMode, newFlashMode, newAeRegions, newAfRegions, newAwbRegions, newAeLock, afLock != null ? afLock : state.afLock, awbLock != null ? awbLock : state.awbLock);
        } while (!holder.compareAndSet(current, updated));
    }

    /**
     * Returns a new LinkedHashMap keyed by CaptureRequest.Key, in insertion order: AE, AF and AWB
     * modes, flash mode, the three metering region arrays, then the AE and AWB locks. Null fields
     * add no entry.
     */
    public final LinkedHashMap toRequestMap() {
        AwbMode awbModeNullable;
        AfMode afModeNullable;
        AeMode aeModeNullable;
        // The reference is read once, so every entry comes from the same snapshot even if
        // updateSettings runs during the build.
        BackgroundExecutors currentState = (BackgroundExecutors) this.state.value;
        LinkedHashMap requestMap = new LinkedHashMap();
        AeMode aeMode = currentState.aeMode;
        if (aeMode != null) {
            aeModeNullable = aeMode;
        } else {
            aeModeNullable = null;
        }
        if (aeModeNullable != null) {
            // The map stores the enum's int value, which is the form CONTROL_AE_MODE expects,
            // rather than the enum itself.
            int value = aeModeNullable.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
            requestMap.put(key, Integer.valueOf(value));
        }
        AfMode afMode = currentState.afMode;
        if (afMode != null) {
            afModeNullable = afMode;
        } else {
            afModeNullable = null;
        }
        if (afModeNullable != null) {
            int value = afModeNullable.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AF_MODE;
            requestMap.put(key, Integer.valueOf(value));
        }
        AwbMode awbMode = currentState.awbMode;
        if (awbMode != null) {
            awbModeNullable = awbMode;
        } else {
            awbModeNullable = null;
        }
        if (awbModeNullable != null) {
            int value = awbModeNullable.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AWB_MODE;
            requestMap.put(key, Integer.valueOf(value));
        }
        FlashMode flashMode = currentState.flashMode;
        if (flashMode != null) {
            FlashMode items = flashMode;
            int value = items.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
            requestMap.put(key, Integer.valueOf(value));
        }
        // toArray with a MeteringRectangle[0] template produces the array type the region keys
        // expect; any element that is not a MeteringRectangle would raise ArrayStoreException
        // here.
        List aeRegions = currentState.aeRegions;
        if (aeRegions != null) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_REGIONS;
            requestMap.put(key, aeRegions.toArray(new MeteringRectangle[0]));
        }
        List afRegions = currentState.afRegions;
        if (afRegions != null) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_AF_REGIONS;
            requestMap.put(key, afRegions.toArray(new MeteringRectangle[0]));
        }
        List awbRegions = currentState.awbRegions;
        if (awbRegions != null) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_AWB_REGIONS;
            requestMap.put(key, awbRegions.toArray(new MeteringRectangle[0]));
        }
        // Locks are boxed again with Boolean.valueOf, so the map holds the shared TRUE and FALSE
        // instances.
        Boolean aeLock = currentState.aeLock;
        if (aeLock != null) {
            boolean value = aeLock.booleanValue();
            CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_AE_LOCK;
            requestMap.put(key, Boolean.valueOf(value));
        }
        Boolean awbLock = currentState.awbLock;
        if (awbLock != null) {
            boolean value = awbLock.booleanValue();
            CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_AWB_LOCK;
            requestMap.put(key, Boolean.valueOf(value));
        }
        // The caller owns the returned map; later updates to state do not change it.
        return requestMap;
    }
}
