// Stand-in for Flutter's PluginRegistry (io.flutter.plugin.common): only its ActivityResultListener,
// through which a plugin hears the result of an activity it started for a result.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
