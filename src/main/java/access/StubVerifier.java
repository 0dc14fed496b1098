package access;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import binding.BulletPointBinding;
import features.FeatureSet;
import app.datastore.MultiplexedHandler;
import lifecycle.ViewModelLazy;
import files.ChipAuthFile;
import files.SodFile;
import org.jmrtd.protocol.PACECAMResult;

/**
 * Verifier that runs no checks. Every check is reported with status 3 and reason 7, and every
 * boolean method returns false.
 */
public final class StubVerifier implements Verifier {

    public boolean verifyChip(ChipAuthFile chipAuthFile, PACECAMResult chipAuthResult, MultiplexedHandler multiplexedHandler) {
        return false;
    }

    public void cancel() {
    }

    public boolean doActiveAuth(int documentType, BulletPointBinding bulletPointBinding, MultiplexedHandler multiplexedHandler) {
        multiplexedHandler.reportRange(3, 7, bulletPointBinding);
        return false;
    }

    public boolean verifySignature(int documentType, ViewModelLazy viewModelLazy, byte[] bytes, MultiplexedHandler handler) {
        handler.reportMetrics(3, 7, viewModelLazy);
        return false;
    }

    public void verifyStructure(TreeMap dgToRawBytes, SodFile sodFile, MultiplexedHandler handler) {
        ((FeatureSet) handler.featureSet).setCompression(3, 7, null);
    }

    public void onError(SodFile sodFile, MultiplexedHandler handler) {
        ((FeatureSet) handler.featureSet).setBitmap(3, 7, null);
    }

    public void onReadComplete(SodFile sodFile, MultiplexedHandler handler) {
        ((FeatureSet) handler.featureSet).setThreshold(3, 7);
    }

    public FeatureSet createTrustedDoc(int documentType, VerificationFlags verificationFlags, TreeMap dgToRawBytes, SodFile sodFile, BulletPointBinding bulletPointBinding, ViewModelLazy viewModelLazy) {
        // Every feature is set to status 3 and reason 7, then copied field by field into a new
        // FeatureSet that is returned.
        FeatureSet featureSet = new FeatureSet();
        featureSet.setCompression(3, 7, null);
        featureSet.setThreshold(3, 7);
        featureSet.setBitmap(3, 7, null);
        featureSet.setRange(3, 7, bulletPointBinding);
        featureSet.setMetrics(3, 7, viewModelLazy);
        FeatureSet copy = new FeatureSet();

        int status;
        // Each field is read under the feature set's own lock, matching how its getters are used.
        synchronized (featureSet) {
            status = featureSet.rangeStatus;
        }

        int reason;
        synchronized (featureSet) {
            reason = featureSet.rangeReason;
        }

        copy.setRange(status, reason, featureSet.getRange());
        status = featureSet.getMetricsStatus();

        synchronized (featureSet) {
            reason = featureSet.metricsReason;
        }

        copy.setMetrics(status, reason, featureSet.getMetrics());

        synchronized (featureSet) {
            status = featureSet.compressionStatus;
        }

        synchronized (featureSet) {
            reason = featureSet.compressionReason;
        }

        Map compressionMap;
        synchronized (featureSet) {
            compressionMap = featureSet.compressionMap;
        }

        copy.setCompression(status, reason, compressionMap);
        synchronized (featureSet) {
            status = featureSet.thresholdStatus;
        }

        synchronized (featureSet) {
            reason = featureSet.thresholdReason;
        }

        copy.setThreshold(status, reason);
        synchronized (featureSet) {
            status = featureSet.bitmapStatus;
        }

        synchronized (featureSet) {
            reason = featureSet.bitmapReason;
        }

        List bitmapList;
        synchronized (featureSet) {
            bitmapList = featureSet.bitmapList;
        }

        copy.setBitmap(status, reason, bitmapList);
        return copy;
    }
}
