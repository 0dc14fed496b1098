/*
 * Holds one process-wide CaptureStep container that bundles the application context and the
 * repositories, and hands them out through getters that throw IllegalStateException until init has
 * run. init creates a new container in the main process, or when none exists yet, and records an
 * owner token. destroy(owner) clears the container only if that owner was the last one passed to
 * init, so a caller that registered earlier cannot clear a container set up by a later one.
 */
package com.pelmelin.core;

import container.CaptureStep;

import android.content.Context;

import androidx.annotation.Keep;

import com.pelmelin.core.repositories.FailureRepository;
import com.pelmelin.core.repositories.FragmentClassRepository;
import com.pelmelin.core.repositories.InstructionsRepository;
import com.pelmelin.core.repositories.LoggingRepository;
import com.pelmelin.core.repositories.NFCInfoRepository;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.repositories.SessionRepository;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Keep
public final class ServiceLocator {

    /**
     * Null before the first init and after destroy; every getter reads it through
     * requireContainer.
     */
    private static CaptureStep container = null;
    /**
     * Compared by reference identity in destroy(owner).
     */
    private static Object containerOwner = null;

    @NotNull
    public static final ServiceLocator INSTANCE;

    static {
        INSTANCE = new ServiceLocator();
    }

    private ServiceLocator() {
    }

    private CaptureStep requireContainer() {
        final CaptureStep container = ServiceLocator.container;
        if (container == null) {
            throw new IllegalStateException("Service locator not initialized");
        }
        return container;
    }

    public final Context getApplicationContext() {
        return requireContainer().applicationContext;
    }

    public final FailureRepository getFailureRepository() {
        // Most repositories are fetched through getValue() on the container field and cast;
        // ReadIDDataRepository is the only one stored as a plain field.
        return (FailureRepository) requireContainer().failureRepository.getValue();
    }

    public final FragmentClassRepository getFragmentClassRepository() {
        return (FragmentClassRepository) requireContainer().fragmentClassRepository.getValue();
    }

    public final InstructionsRepository getInstructionsRepository() {
        return (InstructionsRepository) requireContainer().instructionsRepository.getValue();
    }

    public final LoggingRepository getLoggingRepository() {
        return (LoggingRepository) requireContainer().loggingRepository.getValue();
    }

    public final NFCInfoRepository getNFCInfoRepository() {
        return (NFCInfoRepository) requireContainer().nfcInfoRepository.getValue();
    }

    public final ReadIDDataRepository getReadIDDataRepository() {
        // Returns the instance created together with the container in init, so a new container
        // also means a new ReadIDDataRepository.
        return requireContainer().readIDDataRepository;
    }

    public final SessionRepository getSessionRepository() {
        return (SessionRepository) requireContainer().sessionRepository.getValue();
    }

    public final void init$ui_core(final Context context, final boolean isMainProcess) {
        // Passes a null owner, so a later destroy with a null owner matches it.
        this.init$ui_core(context, isMainProcess, null);
    }

    public final void init$ui_core(final Context context, final boolean isMainProcess, Object owner) {
        // For example, a call from a non-main process when a container already exists keeps that
        // container, while a main-process call always replaces it, which discards the earlier
        // ReadIDDataRepository.
        if (isMainProcess || container == null) {
            container = new CaptureStep(Objects.requireNonNull(context.getApplicationContext()), new ReadIDDataRepository());
        }
        // The owner is overwritten even when the container was kept, so the latest caller becomes
        // the owner.
        containerOwner = owner;
    }

    public final void destroy$ui_core() {
        container = null;
        containerOwner = null;
    }

    /**
     * For example, if A calls init and then B calls init, destroy(A) does nothing and destroy(B)
     * clears both the container and the owner.
     */
    public final void destroy$ui_core(Object owner) {
        if (containerOwner == owner) {
            destroy$ui_core();
        }
    }
}
