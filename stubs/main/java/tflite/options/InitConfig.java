// Stands in for play-services TFLite's initialization request (renamed; not served): the context
// and the client's option code.
package tflite.options;

import android.content.Context;

public final class InitConfig {
    public final Context context;
    public final int optionCode;

    public InitConfig(Context context, int optionCode) {
        this.context = context;
        this.optionCode = optionCode;
    }
}
