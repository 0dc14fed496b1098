// Stand-in for Flutter's FlutterFragment: it renders nothing. Its controller (the embedding's
// activity-and-fragment delegate) attaches the engine's plugins to the host activity and hands the
// engine to it to be configured once.
package host;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class AbstractIndexedEntry extends Fragment {
    public final Controller controller = new Controller();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResponseCallback host = (ResponseCallback) requireActivity();
        host.getFlutterEngine().getPlugins().attachToActivity(host);
        host.configureEngine(host.getFlutterEngine());
        controller.configured = true;
    }

    @Override
    public void onDestroy() {
        ((ResponseCallback) requireActivity()).getFlutterEngine().getPlugins().detachFromActivity();
        super.onDestroy();
    }

    public static final class Controller {
        public boolean configured;
    }
}
