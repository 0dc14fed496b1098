/*
 * A Verifier that performs no checks. Each boolean method returns false, and the methods given a
 * handler record status 3 with reason 7 in the matching section of it, passing on the caller's
 * binding or metrics value where one is taken. createTrustedDoc fills all five sections of a new
 * FeatureSet the same way and returns a section-by-section copy of it.
 */
package access;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import a11y.BulletPointBinding;
import features.FeatureSet;
import app.datastore.MultiplexedHandler;
import measure.MetricsValue;
import files.ChipAuthFile;
import files.SodFile;
import org.jmrtd.protocol.PACECAMResult;

public final class StubVerifier implements Verifier {

    public boolean verifyChip(ChipAuthFile chipAuthFile, PACECAMResult chipAuthResult, MultiplexedHandler multiplexedHandler) {
        return false;
    }

    /**
     * Nothing is started in the background, so there is nothing to cancel.
     */
    public void cancel() {
    }

    public boolean doActiveAuth(int documentType, BulletPointBinding bulletPointBinding, MultiplexedHandler multiplexedHandler) {
        multiplexedHandler.setRange(3, 7, bulletPointBinding);
        return false;
    }

    public boolean verifySignature(int documentType, MetricsValue viewModelLazy, byte[] bytes, MultiplexedHandler handler) {
        handler.setMetrics(3, 7, viewModelLazy);
        return false;
    }

    public void verifyStructure(TreeMap dgToRawBytes, SodFile sodFile, MultiplexedHandler handler) {
        ((FeatureSet) handler.delegate).setMapping(3, 7, null);
    }

    public void onError(SodFile sodFile, MultiplexedHandler handler) {
        ((FeatureSet) handler.delegate).setList(3, 7, null);
    }

    public void onReadComplete(SodFile sodFile, MultiplexedHandler handler) {
        ((FeatureSet) handler.delegate).setBounds(3, 7);
    }

    /**
     * The document data, flags and SOD are ignored; only the caller's binding and metrics value
     * reach the result.
     */
    public FeatureSet createTrustedDoc(int documentType, VerificationFlags verificationFlags, TreeMap dgToRawBytes, SodFile sodFile, BulletPointBinding bulletPointBinding, MetricsValue viewModelLazy) {
        FeatureSet featureSet = new FeatureSet();
        featureSet.setMapping(3, 7, null);
        featureSet.setBounds(3, 7);
        featureSet.setList(3, 7, null);
        featureSet.setRange(3, 7, bulletPointBinding);
        featureSet.setMetrics(3, 7, viewModelLazy);
        FeatureSet copy = new FeatureSet();

        // Each field is read under the source's lock, one field per block, and metricsStart,
        // rangeSpan and metricsValue are read through accessors. Each section's status, reason and
        // value are then passed to the copy's setter, so the copy carries the same values per
        // section.
        int status;
        synchronized (featureSet) {
            status = featureSet.rangeStart;
        }

        int reason;
        synchronized (featureSet) {
            reason = featureSet.rangeEnd;
        }

        copy.setRange(status, reason, featureSet.rangeSpan());
        status = featureSet.metricsStart();

        synchronized (featureSet) {
            reason = featureSet.metricsEnd;
        }

        copy.setMetrics(status, reason, featureSet.metricsValue());

        synchronized (featureSet) {
            status = featureSet.mapStart;
        }

        synchronized (featureSet) {
            reason = featureSet.mapEnd;
        }

        Map compressionMap;
        synchronized (featureSet) {
            compressionMap = featureSet.mapEntries;
        }

        copy.setMapping(status, reason, compressionMap);
        synchronized (featureSet) {
            status = featureSet.boundsStart;
        }

        synchronized (featureSet) {
            reason = featureSet.boundsEnd;
        }

        copy.setBounds(status, reason);
        synchronized (featureSet) {
            status = featureSet.listStart;
        }

        synchronized (featureSet) {
            reason = featureSet.listEnd;
        }

        List bitmapList;
        synchronized (featureSet) {
            bitmapList = featureSet.listItems;
        }

        copy.setList(status, reason, bitmapList);
        return copy;
    }
}
