/*
 * Wraps raw image bytes with width, height and rotation after validating them, and reports
 * creation through an image event logger. fromByteArray times the work from before validation,
 * builds the image around a wrapped array, then passes sizes, rotation, elapsed time and a source
 * type code to logCreationEvent. That method fetches a logger from a shared cache under a class
 * lock, throttles by event type, fills an InputImageEvent and hands it with a version string to
 * ImageExecutor.
 */
package camera.image;

import camera.capture.ObservableHolder;

import tasks.PageTypeMapping;

import app.identity.MrzTextBinding;

import cache.InstanceCache;

import camerax.support.EventType;
import camerax.support.ImageEventLogger;
import camerax.support.ImageFormatType;
import camerax.support.ImageSourceType;
import camerax.support.InputImageEvent;
import camerax.support.InputImageEventBuilder;
import camerax.support.QueryRequest;
import camerax.support.QueryRequestHolder;

import entries.AbstractIndexedEntry;

import android.os.SystemClock;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import executors.ImageExecutor;

import common.MetadataCallback;
import common.ResultSerializer;

public final class InputImage {
   /**
    * Declared volatile, so writes to this reference are visible across threads; it holds the
    * caller's ByteBuffer itself, rewound to position 0 by the constructor.
    */
   public volatile ByteBuffer buffer;
   public final int width;
   public final int height;
   public final int rotationDegrees;
   public final int format;

   public InputImage(int width, int height, ByteBuffer buffer, int rotationDegrees) {
      MetadataCallback.checkNotNull(buffer);
      this.buffer = buffer;
      // The limit must exceed width times height: a 640 by 480 image needs a limit of at least
      // 307201, and a limit of exactly 307200 fails the check.
      boolean valid = buffer.limit() > width * height;
      MetadataCallback.checkArgument("Image dimension, ByteBuffer size and format don't match. Please check if the ByteBuffer is in the decalred format.", valid);
      ((Buffer) buffer).rewind();
      this.width = width;
      this.height = height;
      // Any other angle, such as 45 or -90, leaves valid false and fails the check below.
      if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
         valid = false;
      } else {
         valid = true;
      }

      MetadataCallback.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", valid);
      this.rotationDegrees = rotationDegrees;
      this.format = 17;
   }

   public static InputImage fromByteArray(int width, int height, byte[] bytes, int rotationDegrees) {
      // The start time is taken before the null check and construction, so the logged duration
      // covers validation and wrapping.
      long startTime = SystemClock.elapsedRealtime();
      MetadataCallback.checkNotNull(bytes);
      InputImage image = new InputImage(width, height, ByteBuffer.wrap(bytes), rotationDegrees);
      // Source code 2 selects ImageSourceType.BYTEARRAY in logCreationEvent, and bytes.length is
      // logged as the size, not width times height.
      logCreationEvent(2, height, width, bytes.length, rotationDegrees, startTime);
      return image;
   }

   public static void logCreationEvent(int sourceType, int height, int width, int byteSize, int rotationDegrees, long startTime) {
      Class<QueryRequestHolder> holderClass = QueryRequestHolder.class;
      ImageEventLogger logger;
      synchronized (holderClass) {
         byte setFlags = (byte) ((byte) 1 | 2);
         if (setFlags != 3) {
            StringBuilder builder = new StringBuilder();
            if ((setFlags & 1) == 0) {
               builder.append(" enableFirelog");
            }

            if ((setFlags & 2) == 0) {
               builder.append(" firelogEventType");
            }

            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
         }

         QueryRequest request = new QueryRequest();
         synchronized (holderClass) {
            // The cache is created lazily on first use, and the class lock ensures only one
            // instance is built.
            if (QueryRequestHolder.instances == null) {
               QueryRequestHolder.instances = new InstanceCache(2);
            }

            logger = (ImageEventLogger) QueryRequestHolder.instances.get(request);
         }
      }

      long duration = SystemClock.elapsedRealtime() - startTime;
      EventType eventType = EventType.INPUT_IMAGE_CONSTRUCTION;
      AbstractIndexedEntry versionEntry = logger.versionEntry;
      long now = SystemClock.elapsedRealtime();
      HashMap lastLogTimes = logger.lastLogTimes;
      // Logs each event type at most once every 30 seconds.
      if (lastLogTimes.get(eventType) != null && now - (Long) lastLogTimes.get(eventType) <= TimeUnit.SECONDS.toMillis(30L)) {
         return;
      }

      // The timestamp is stored before the event is built and sent, so an event that later fails
      // still starts a 30-second quiet window for this type.
      lastLogTimes.put(eventType, now);
      InputImageEventBuilder builder = new InputImageEventBuilder(0);
      builder.imageFormat = ImageFormatType.NV21;
      // Codes 1 to 4 give BITMAP, BYTEARRAY, BYTEBUFFER and FILEPATH; any other value, such as 0
      // or 5, falls through to ANDROID_MEDIA_IMAGE.
      builder.imageSource = sourceType != 1
         ? sourceType != 2
            ? sourceType != 3 ? sourceType != 4 ? ImageSourceType.ANDROID_MEDIA_IMAGE : ImageSourceType.FILEPATH : ImageSourceType.BYTEBUFFER
            : ImageSourceType.BYTEARRAY
         : ImageSourceType.BITMAP;
      // Masking with 0x7fffffff clears the sign bit, so a negative input such as -1 is recorded as
      // 2147483647; duration gets the 64-bit equivalent.
      builder.byteSize = byteSize & 0x7fffffff;
      builder.height = height & 0x7fffffff;
      builder.width = width & 0x7fffffff;
      builder.durationMs = duration & 0x7fffffffffffffffL;
      builder.rotationDegrees = rotationDegrees & 0x7fffffff;
      InputImageEvent event = new InputImageEvent(builder);
      ObservableHolder holder = new ObservableHolder(21, false);
      holder.value = event;
      MrzTextBinding binding = new MrzTextBinding(holder);
      // A present version entry wins; otherwise the version is resolved from the logger's
      // component name.
      String version = versionEntry.isPresent() ? (String) versionEntry.getValue() : ResultSerializer.INSTANCE.resolve(logger.componentName);
      ImageExecutor.INSTANCE.execute(new PageTypeMapping(logger, binding, version));
   }
}
