// Stands in for Flutter's renamed BasicMessageChannel.Reply (not on Maven Central).
package gb;

public interface b_2 {
    void e(Object reply);
}
