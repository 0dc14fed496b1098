// Stands in for the engine's TFLite-run MRZ character model (play-services TFLite is not served
// and the models are not made here): never available; it reports its raw resource's name as version.
package tflite;

import android.content.Context;

import mrz.layout.CharSample;
import mrz.layout.MrzSource2;

import tuples.ResourcePair;

public final class TfliteModel implements MrzSource2 {
    public final boolean available = false;
    private final String version;

    public TfliteModel(Context context, int rawResource) {
        this.version = context.getResources().getResourceEntryName(rawResource);
    }

    @Override
    public void bind(CharSample sample) {
    }

    @Override
    public ResourcePair getOptions() {
        return new ResourcePair("", new Object[0]);
    }

    @Override
    public String getVersion() {
        return version;
    }
}
