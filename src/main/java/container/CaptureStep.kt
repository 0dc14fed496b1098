package container

import android.content.Context
import com.pelmelin.core.repositories.FailureRepository
import com.pelmelin.core.repositories.FragmentClassRepository
import com.pelmelin.core.repositories.InstructionsRepository
import com.pelmelin.core.repositories.LoggingRepository
import com.pelmelin.core.repositories.NFCInfoRepository
import com.pelmelin.core.repositories.ReadIDDataRepository
import com.pelmelin.core.repositories.SessionRepository

/**
 * The repositories that ServiceLocator hands out for one run of the SDK. Each but the ReadIDData
 * repository is made on its first use; all share the application context and the ReadIDData
 * repository.
 */
internal class CaptureStep(
    @JvmField val applicationContext: Context,
    @JvmField val readIDDataRepository: ReadIDDataRepository
) {
    @JvmField
    val failureRepository: Lazy<FailureRepository> = lazy { FailureRepository(readIDDataRepository) }

    @JvmField
    val fragmentClassRepository: Lazy<FragmentClassRepository> = lazy { FragmentClassRepository(readIDDataRepository) }

    @JvmField
    val instructionsRepository: Lazy<InstructionsRepository> = lazy { InstructionsRepository(applicationContext) }

    @JvmField
    val loggingRepository: Lazy<LoggingRepository> = lazy { LoggingRepository(applicationContext, readIDDataRepository) }

    @JvmField
    val nfcInfoRepository: Lazy<NFCInfoRepository> = lazy { NFCInfoRepository(applicationContext) }

    @JvmField
    val sessionRepository: Lazy<SessionRepository> = lazy {
        SessionRepository(applicationContext, nfcInfoRepository.value, readIDDataRepository)
    }
}
