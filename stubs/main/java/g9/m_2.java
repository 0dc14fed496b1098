// Stands in for the Flutter camera plugin's renamed FlutterError (not on Maven Central).
package g9;

public class m_2 extends RuntimeException {
    public final String a;
    public final Object b;

    public m_2(String code, String message, Object details) {
        super(message);
        this.a = code;
        this.b = details;
    }
}
