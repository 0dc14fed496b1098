// Stand-in for Flutter's url_launcher plugin WebViewActivity (shows a URL in a WebView; a
// "close action" broadcast finishes it).
package io.flutter.plugins.urllauncher;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
