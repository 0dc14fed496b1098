// Stand-in for Flutter's FlutterFragment: it renders nothing. Its controller (the embedding's
// activity-and-fragment delegate) hands the engine to the host activity to be configured once.
package host;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class AbstractIndexedEntry extends Fragment {
    public final Controller controller = new Controller();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResponseCallback host = (ResponseCallback) requireActivity();
        host.configureEngine(host.getFlutterEngine());
        controller.configured = true;
    }

    public static final class Controller {
        public boolean configured;
    }
}
