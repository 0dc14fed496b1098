package camerax.support;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;

/**
 * Utility class for generating AES keys using the Android Keystore.
 */
public abstract class AesKeyGenerator {
    
    /**
     * Generates an AES key in the Android KeyStore.
     *
     * @param keyAlias The alias to associate with the key in the keystore
     * @throws InvalidAlgorithmParameterException If the key generation parameters are invalid
     * @throws NoSuchAlgorithmException If the AES algorithm is not available
     * @throws NoSuchProviderException If the AndroidKeyStore provider is not available
     */
    public static void generateKeystoreKey(String keyAlias) 
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        
        // The key may encrypt and decrypt, as 256-bit AES in GCM with no padding. GCM needs no
        // padding.
        KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build();
        
        // A missing AndroidKeyStore provider or AES algorithm throws here, before any key exists.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore");
        
        keyGenerator.init(parameterSpec);
        // The returned key is not kept, so callers load it by alias. Randomized encryption stays
        // required, so callers cannot supply their own IV.
        keyGenerator.generateKey();
    }
}
