/*
 * Fixed use-case configuration of type METERING_REPEATING whose constructor fills a fresh option
 * set once with a v.r_2 value, the string MeteringRepeating and that type, and k returns that set.
 */
package camera.capture;

public final class MeteringRepeatingConfig implements Q.X0_2, Q.i0_2 {
    public final Q.r0_2 config;

    @Override
    public final Q.V_2 k() {
        return this.config;
    }

    @Override
    public final int l() {
        return 34;
    }

    public MeteringRepeatingConfig() {
        Q.r0_2 options = Q.r0_2.x();
        options.A(Q.X0_2.u, v.r_2.a);
        options.A(W.l_2.K, "MeteringRepeating");
        options.A(Q.X0_2.D, Q.Z0_2.METERING_REPEATING);
        this.config = options;
    }

    @Override
    public final Q.Z0_2 p() {
        return Q.Z0_2.METERING_REPEATING;
    }
}
