/*
 * Tracks the completion handle of the latest options request and settles it when a capture result
 * carrying its tag arrives. applyOptions snapshots config under optionsLock, then, under
 * sessionLock, either makes a new completion the active one and sends the options tagged with its
 * hash code, or, for null options, makes it the pending one. The callback e checks each result's
 * tag against the active completion's hash. On a match it calls Y(null) on the active and pending
 * completions and clears both fields. Both fields are read and written only under sessionLock.
 */
package camera.control;

import A.K1_2;
import A.x1_2;

import D.h0_2;
import D.k0_2;

import E.q_2;

import kotlin.collections.MapsKt;

import P5.g4_2;

import Q.S0_2;

import ha.n0_2;
import ha.r_2;

public final class CameraControlSession implements h0_2 {
    public r_2 activeOptions;
    public r_2 pendingOptions;
    public final Object optionsLock = new Object();
    public final Object sessionLock;
    public R8.i config;

    public CameraControlSession() {
        this.sessionLock = new Object();
        this.config = new R8.i(1);
    }

    public final r_2 applyOptions(K1_2 options, boolean cancelPrevious) {
        r_2 completion = new r_2();
        A.a_2 currentConfig;
        // The config snapshot is taken under optionsLock, which is released before sessionLock is
        // taken, so this method never holds both locks at once.
        synchronized (this.optionsLock) {
            currentConfig = this.config.t();
        }
        synchronized (this.sessionLock) {
            if (options != null) {
                // With cancelPrevious the superseded completion gets a K.n_2 exception through l0;
                // otherwise it is passed with the new one to g4_2.c.
                if (cancelPrevious) {
                    r_2 active = this.activeOptions;
                    if (active != null) {
                        active.l0(new K.n_2("Camera2CameraControl was updated with new options."));
                    }
                } else {
                    r_2 active = this.activeOptions;
                    if (active != null) {
                        g4_2.c(completion, active);
                    }
                }
                this.activeOptions = completion;
                // The completion's hash code tags the request so the matching result can complete it.
                Integer tag = completion.hashCode();
                options.h(currentConfig, MapsKt.mapOf(new kotlin.Pair("Camera2CameraControl.tag", tag)));
            } else {
                r_2 pending = this.pendingOptions;
                if (pending != null) {
                    pending.l0(new K.n_2("Camera2CameraControl was updated with new options."));
                }
                this.pendingOptions = completion;
            }
        }
        return completion;
    }

    @Override
    public final void e(k0_2 request, long frameNumber, q_2 result) {
        synchronized (this.sessionLock) {
            n0_2 active = this.activeOptions;
            if (active != null) {
                Integer tag = active.hashCode();
                // Only a result whose stored tag equals the active completion's hash settles
                // anything; results for older requests fail this check and are ignored.
                if (X9.j.a(((S0_2) request.a(x1_2.a, S0_2.b)).a.get("Camera2CameraControl.tag"), tag)) {
                    active.Y(null);
                    this.activeOptions = null;
                    n0_2 pending = this.pendingOptions;
                    if (pending != null) {
                        pending.Y(null);
                        this.pendingOptions = null;
                    }
                }
            }
        }
    }
}
