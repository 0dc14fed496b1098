// Stands in for Compose's SolidColor under another renamed name (r1.N_2 is the stand-in).
package r1;

public class CaptureDeviceTechnologyCode extends N_2 {
    public CaptureDeviceTechnologyCode(long value) {
        super(value);
    }
}
