// Stands in for AppCompat's AppCompatCheckBox under its renamed name: a thin subclass of it.
package n;

import android.content.Context;
import android.util.AttributeSet;

public class z_2 extends androidx.appcompat.widget.AppCompatCheckBox {
    public z_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
