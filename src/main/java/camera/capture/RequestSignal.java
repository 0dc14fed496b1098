/*
 * Immutable pair of a request number and a signal whose equality, hash and text form all use both
 * fields.
 */
package camera.capture;

public final class RequestSignal {
    public final int requestNo;
    public final ha.q_2 signal;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSignal)) {
            return false;
        }
        RequestSignal requestSignal = (RequestSignal) obj;
        if (this.requestNo != requestSignal.requestNo) {
            return false;
        }
        if (!X9.j.a(this.signal, requestSignal.signal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so requestNo 2 with a signal hash of 100 gives
        // 100 + 62 = 162.
        return this.signal.hashCode() + (Integer.hashCode(this.requestNo) * 31);
    }

    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }

    public RequestSignal(int requestNo, ha.r_2 signal) {
        X9.j.e(signal, "signal");
        this.requestNo = requestNo;
        this.signal = signal;
    }
}
