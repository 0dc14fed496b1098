/*
 * Passes a Context and ExecutorService unchanged to TfLiteJavaInitializerBase, adding no behaviour
 * of its own.
 */
package tflite.init;

import android.content.Context;

import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase;

import java.util.concurrent.ExecutorService;

public final class TfLiteInitializer extends TfLiteJavaInitializerBase {
  public TfLiteInitializer(Context context, ExecutorService executorService) {
    super(context, executorService);
  }
}
