/*
 * Contract for an object that commits and reports the outcome through a completion or an error
 * handler, and whose commit status can be read.
 */
package nl.galtatia.iddoc.connector.api;

import nl.galtatia.iddoc.connector.api.CommitStatus;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import nl.galtatia.mrtd.util.ErrorHandler;

@Keep
public interface Committable {
    void commit(@NonNull final CompletionHandler completionHandler, @NonNull final ErrorHandler errorHandler);
    CommitStatus getCommitStatus();
}
