// Stand-in for Flutter's FlutterFragmentActivity: it makes the engine stand-in and hosts the
// Flutter fragment under the tag "flutter_fragment"; the fragment asks it to configure the engine.
// Results of activities started for a result go to the engine's plugins.
package host;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import engine.CaptureStep;

public abstract class ResponseCallback extends FragmentActivity {
    protected AbstractIndexedEntry fragment;
    private CaptureStep flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View container = new android.widget.FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        fragment = (AbstractIndexedEntry) getSupportFragmentManager().findFragmentByTag("flutter_fragment");
        if (fragment == null) {
            fragment = new AbstractIndexedEntry();
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), fragment, "flutter_fragment")
                    .commitNow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getFlutterEngine().getPlugins().onActivityResult(requestCode, resultCode, data);
    }

    public CaptureStep getFlutterEngine() {
        if (flutterEngine == null) {
            flutterEngine = new CaptureStep(getApplicationContext());
        }
        return flutterEngine;
    }

    public abstract void configureEngine(CaptureStep flutterEngine);
}
