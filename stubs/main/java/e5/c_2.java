// Stands in for a renamed Flutter camera plugin part (Flutter is not served): its handler.
package e5;

import android.os.Handler;

public class c_2 {
    public Handler c;
}
