/*
 * Callback interface receiving a single Result2 through onResult.
 */
package app.torrovia;

import app.results.Result2;

public interface ResultCallback {
    void onResult(Result2 result);
}
