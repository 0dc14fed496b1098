// Stands in for AndroidX core's renamed OnApplyWindowInsetsListener: called members only.
package F2;

import android.view.View;

public interface w_2 {
    K0_2 i(View view, K0_2 insets);
}
