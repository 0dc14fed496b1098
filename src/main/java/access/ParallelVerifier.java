/*
 * Wraps another Verifier. The single-check methods pass straight through to the delegate, while
 * createTrustedDoc runs up to four checks at once on a thread pool shared by every instance and
 * then waits for them. The four FutureTask fields hold the tasks started by the latest
 * createTrustedDoc, so that cancel can interrupt those still running. All tasks of a call receive
 * the same MultiplexedHandler, created for that call, and its copy is returned once the waits end.
 */
package access;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import a11y.BulletPointBinding;
import features.FeatureFlags;
import features.FeatureSet;
import app.datastore.MultiplexedHandler;
import tasks.AaTask;
import measure.MetricsValue;
import files.ChipAuthFile;
import files.SodFile;
import icao.DG14File;
import org.jmrtd.protocol.PACECAMResult;

public final class ParallelVerifier implements Verifier {

    public static final Logger LOG = Logger.getLogger("nl.galtatia");
    /**
     * The cached pool creates threads on demand and reuses idle ones across every
     * ParallelVerifier; it is not shut down in this class.
     */
    public static final ExecutorService POOL = Executors.newCachedThreadPool();
    public final Verifier delegate;
    public final ExecutorService executor;

    /**
     * Given the handler and the data group facts before the conditions in createTrustedDoc read
     * the handler's FeatureSet, so it must run first.
     */
    public final ActiveAuthDetector processor;
    public FutureTask aaTask;
    public FutureTask eacCaTask;
    public FutureTask dscsTask;
    public FutureTask htTask;

    public ParallelVerifier(Verifier delegate) {
        this.delegate = delegate;
        this.executor = POOL;
        this.processor = new ActiveAuthDetector();
    }

    @Override
    public void cancel() {
        if ((this.aaTask != null) && (!this.aaTask.isDone()) && (!this.aaTask.isCancelled())) {
            this.aaTask.cancel(true);
        }

        if ((this.eacCaTask != null) && (!this.eacCaTask.isDone()) && (!this.eacCaTask.isCancelled())) {
            this.eacCaTask.cancel(true);
        }

        if ((this.dscsTask != null) && (!this.dscsTask.isDone()) && (!this.dscsTask.isCancelled())) {
            this.dscsTask.cancel(true);
        }

        if ((this.htTask != null) && (!this.htTask.isDone()) && (!this.htTask.isCancelled())) {
            this.htTask.cancel(true);
        }
    }

    /**
     * These methods hold no logic of their own and forward each call unchanged to the delegate.
     */
    @Override
    public boolean verifyChip(ChipAuthFile chipAuthFile, PACECAMResult chipAuthResult, MultiplexedHandler multiplexedHandler) {
        return this.delegate.verifyChip(chipAuthFile, chipAuthResult, multiplexedHandler);
    }

    public boolean doActiveAuth(int documentType, BulletPointBinding bulletPointBinding, MultiplexedHandler handler) {
        return this.delegate.doActiveAuth(documentType, bulletPointBinding, handler);
    }

    public boolean verifySignature(int documentType, MetricsValue viewModelLazy, byte[] bytes, MultiplexedHandler handler) {
        return this.delegate.verifySignature(documentType, viewModelLazy, bytes, handler);
    }

    public void verifyStructure(TreeMap dgToRawBytes, SodFile sodFile, MultiplexedHandler handler) {
        this.delegate.verifyStructure(dgToRawBytes, sodFile, handler);
    }

    public void onError(SodFile sodFile, MultiplexedHandler handler) {
        this.delegate.onError(sodFile, handler);
    }

    public void onReadComplete(SodFile sodFile, MultiplexedHandler handler) {
        this.delegate.onReadComplete(sodFile, handler);
    }

    /**
     * Parses security infos from the bytes under key 14, collects the data group numbers that have
     * SOD hashes, runs feature detection, then starts each enabled check and waits for them in the
     * order AA, EAC-CA, DSCS, HT.
     */
    public FeatureSet createTrustedDoc(int documentType, VerificationFlags verificationFlags, TreeMap dgToRawBytes, SodFile sodFile, BulletPointBinding bulletPointBinding, MetricsValue viewModelLazy) {
        MultiplexedHandler handler = new MultiplexedHandler(19);
        FeatureSet featureSet = (FeatureSet) handler.delegate;
        ArrayList paceInfoList = new ArrayList<>();

        byte[] securityInfos = (byte[]) dgToRawBytes.get(14);

        // A missing or unparsable entry 14 leaves paceInfoList empty; the parse failure is only
        // logged, so detection still runs.
        if (securityInfos != null) {
            try {
                DG14File dg14Verifier = new DG14File(new ByteArrayInputStream(securityInfos));
                paceInfoList.addAll(dg14Verifier.securityInfos);
            } catch (Exception e) {
                LOG.log(Level.WARNING, "Could not create data group 14", e);
            }
        }

        TreeMap<Integer, byte[]> newSodVerifier = new TreeMap();
        // Without a SOD the hash map stays empty, so detection and the hash task see no hashed
        // data groups.
        if (sodFile != null) {
            newSodVerifier.putAll(sodFile.getDataGroupHashes());
        }

        Set<Integer> sodHashDgNumbers = newSodVerifier.keySet();
        Set<Integer> dataGroups = dgToRawBytes.keySet();
        DebugLog debugLog = DebugLog.instance;
        this.processor.detectFeatures(documentType, sodHashDgNumbers, dataGroups, paceInfoList, handler, debugLog);

        // Active authentication starts only when the flags request it and the detected rangeStart
        // passes FeatureFlags.isPresent.
        if (verificationFlags.checkActiveAuth && FeatureFlags.isPresent(featureSet.rangeStart)) {
            BulletPointBinding chipAuthBulletPointBinding = this.processor.createActiveAuthInfo(documentType, dgToRawBytes, paceInfoList, debugLog);
            BulletPointBinding combinedBulletPointBinding;

            // The caller's challenge and response are combined with the binding built from the
            // data groups; without a caller binding the task gets null.
            if (bulletPointBinding != null) {
                combinedBulletPointBinding = new BulletPointBinding(chipAuthBulletPointBinding, (byte[]) bulletPointBinding.challenge, (byte[]) bulletPointBinding.response, 12, false);
            } else {
                combinedBulletPointBinding = null;
            }
            aaTask = new FutureTask(new AaTask(this, documentType, combinedBulletPointBinding, handler));
            this.executor.execute(aaTask);
        }

        if (verificationFlags.checkChipAuth && FeatureFlags.isPresent(featureSet.metricsStart())) {

            // The bytes handed on are taken from key 14, the same entry parsed at the start.
            byte[] dg15Bytes = (byte[]) dgToRawBytes.get(14);
            eacCaTask = new FutureTask(new FontSuccess(this, documentType, viewModelLazy, dg15Bytes, handler));
            this.executor.execute(eacCaTask);
        }

        // Both passive tasks are started with sodFile as given, which may be null.
        if (verificationFlags.checkPassiveAuth) {
            Set<Integer> sodHashes = newSodVerifier.keySet();

            this.dscsTask = new FutureTask(new DscsTask(this, sodFile, handler));
            this.executor.execute(this.dscsTask);

            this.htTask = new FutureTask(new HtTask(this, sodFile, dgToRawBytes, sodHashes, handler));
            this.executor.execute(this.htTask);
        }

        // The waits run one after another in a fixed order, and a failure or cancellation of one
        // task is logged without skipping the waits for the rest. On interruption the thread's
        // interrupt flag is set again, so the caller can still see it.
        if (aaTask != null) {
            try {
                aaTask.get();
            } catch (InterruptedException ex) {
                LOG.log(Level.WARNING, "AA verification interrupted", ex);
                Thread.currentThread().interrupt();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, "Exception during AA verification task", ex);
            }
        }

        if (eacCaTask != null) {
            try {
                eacCaTask.get();
            } catch (InterruptedException ex) {
                LOG.log(Level.WARNING, "EAC-CA verification interrupted", ex);
                Thread.currentThread().interrupt();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, "Exception during EAC-CA verification task", ex);
            }
        }

        if (dscsTask != null) {
            try {
                dscsTask.get();
            } catch (InterruptedException ex) {
                LOG.log(Level.WARNING, "DSCS verification interrupted", ex);
                Thread.currentThread().interrupt();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, "Exception during DSCS verification task", ex);
            }
        }

        if (htTask != null) {
            try {
                htTask.get();
            } catch (InterruptedException ex) {
                LOG.log(Level.WARNING, "HT verification interrupted", ex);
                Thread.currentThread().interrupt();
            } catch (Exception ex) {
                LOG.log(Level.WARNING, "Exception during HT verification task", ex);
            }
        }

        // The copy is taken after the waits, so it holds what the finished tasks wrote into the
        // handler.
        return handler.copy();
    }
}
