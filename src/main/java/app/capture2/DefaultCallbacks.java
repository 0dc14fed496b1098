/*
 * Implements a set of callback interfaces with simple or empty bodies: query parses the first text
 * line of a stream, now reads the monotonic boot clock, getSummary labels an EditTextPreference,
 * and transform rescales negative floats; the other callbacks do nothing.
 */
package app.capture2;

import loader.FontStyle;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import parsing.Parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import streams.SourceStream;

import transfer.DataQuery;
import transfer.TransferListener;

import clock.ClockSource;

import social.julia.notbot.app.R;

import graphics.transform.PointTransformer;

import errorhandling.ErrorHandler;

import state.StateListener;

import items.ItemProvider;

public final class DefaultCallbacks implements DataQuery, FontStyle, ClockSource, PointTransformer, ErrorHandler, StateListener, ItemProvider {

    public static DefaultCallbacks instance;

    @Override
    public Object query(Uri uri, SourceStream item) throws IOException {
        // Only the first line is read and handed to Parser.parse; anything after it stays unread,
        // and on an empty stream readLine yields null.
        return Parser.parse(new BufferedReader(new InputStreamReader(item)).readLine());
    }

    @Override
    public void onTransferEnd(TransferListener source, boolean endOfStream) {
    }

    @Override
    public boolean isTransferring(TransferListener source) {
        return false;
    }

    @Override
    public long now() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and is not moved
        // by wall-clock changes.
        long l = SystemClock.elapsedRealtime();
        return l;
    }

    @Override
    public void reset() {
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // TextUtils.isEmpty treats null and empty text alike, so an unset or cleared value shows
        // the not_set string instead of a blank summary; the cast above throws ClassCastException
        // for any other preference type.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(R.string.not_set) : editTextPreference.getText();
    }

    @Override
    public void onEvent(int param, Object object) {
    }

    // Scales every value that is not >= 0 by the given factor, in place.
    @Override
    public float[] transform(float[] image, float luma) {
        for (int i2 = 0, length = image.length; i2 < length; i2++) {
            // With luma 0.5, -4 becomes -2 while 0 and 3 stay as they are; NaN fails the >= test
            // and stays NaN after the multiply.
            image[i2] = image[i2] >= 0.0f ? image[i2] : image[i2] * luma;
        }
        return image;
    }
}
