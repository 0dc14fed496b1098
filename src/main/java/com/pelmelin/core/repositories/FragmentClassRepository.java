/*
 * Chooses which fragment class to show for a document step. VIZ types and non-NFC values map
 * straight through ReflectionUtils. The NFC value is resolved to either the redesigned or the
 * legacy NFC screen, using the repository's flag first and the session's internal state second.
 */
package com.pelmelin.core.repositories;

import checks.NullSafeEquals;

import androidx.annotation.Keep;

import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.utils.ReflectionUtils;

import java.io.Serializable;

import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;

@Keep
public final class FragmentClassRepository {
    public static final int $stable = 0;

    private final ReadIDDataRepository readIDDataRepository;

    public FragmentClassRepository(ReadIDDataRepository readIDDataRepository) {
        readIDDataRepository.getClass();
        this.readIDDataRepository = readIDDataRepository;
    }

    public final Class<? extends BaseFragment> getFragmentClass(ReflectionUtils.VIZ viz) {
        viz.getClass();
        return ReflectionUtils.INSTANCE.getFragmentClass(viz);
    }

    public final Class<? extends BaseFragment> getFragmentClass(ReflectionUtils.NFC nfc) {
        nfc.getClass();
        // Only the plain NFC value is redirected; every other NFC variant is passed straight
        // through.
        if (nfc != ReflectionUtils.NFC.NFC) {
            return ReflectionUtils.INSTANCE.getFragmentClass(nfc);
        }
        ReadIDSession readIDSession = this.readIDDataRepository.getReadIDSession();
        if (readIDSession == null) {
            // Without an active session there is nothing to decide from, so the caller gets null
            // rather than a default class.
            return null;
        }
        Boolean bool = this.readIDDataRepository.useNfcUXRedesign();

        Serializable internalState = ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(readIDSession, "FeatureUseNfcUXRedesign");

        // A missing or non-Boolean state counts as disabled.
        boolean isStateEnabled = NullSafeEquals.areEqual(internalState instanceof Boolean ? (Boolean) internalState : null, Boolean.TRUE);

        // An explicit repository setting wins over the session's internal state
        boolean isFeatureEnabled = bool != null ? bool.booleanValue() : isStateEnabled;

        // For example, a repository flag of false with a session state of true still picks
        // NFC_LEGACY.
        if (isFeatureEnabled) {
            nfc = ReflectionUtils.NFC.NFC;
        } else {
            nfc = ReflectionUtils.NFC.NFC_LEGACY;
        }

        return ReflectionUtils.INSTANCE.getFragmentClass(nfc);
    }
}
