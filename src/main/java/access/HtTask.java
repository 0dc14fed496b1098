/*
 * Holds the inputs of one structure check and, when call runs, hands the data groups, EF.SOD and
 * handler to the verifier's delegate.verifyStructure.
 */
package access;

import app.datastore.MultiplexedHandler;

import files.SodFile;

import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/** ParallelVerifier's hash check: its delegate compares the data groups read with EF.SOD's hashes. */
final class HtTask implements Callable<Object> {
    final ParallelVerifier verifier;
    final SodFile sod;
    final TreeMap<Integer, byte[]> dataGroups;
    final Set<Integer> sodHashes;
    final MultiplexedHandler handler;

    HtTask(ParallelVerifier verifier, SodFile sod, TreeMap<Integer, byte[]> dataGroups, Set<Integer> sodHashes,
            MultiplexedHandler handler) {
        this.verifier = verifier;
        this.sod = sod;
        this.dataGroups = dataGroups;
        this.sodHashes = sodHashes;
        this.handler = handler;
    }

    @Override
    public Object call() {
        verifier.delegate.verifyStructure(dataGroups, sod, handler);
        // Always null, so a Future for this task only signals that the check finished or carries
        // the exception the delegate threw.
        return null;
    }
}
