// Stands in for AndroidX core's renamed view command (one View argument, handled or not).
package b9;

import android.view.View;

public interface c_2 {
    boolean c(View view);
}
