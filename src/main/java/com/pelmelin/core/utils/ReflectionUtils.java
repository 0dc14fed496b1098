/*
 * Resolves screen fragment classes for the VIZ and NFC flows. It does this by calling a static
 * getFragmentClass method on the matching navigation helper through reflection. The VIZ and NFC
 * enums name the screens passed to those helpers, and fully qualified class names are exposed as
 * public constants. Lookup failures are logged through LogUtils.e and turned into a null result.
 * An exception raised inside a helper becomes an IllegalStateException.
 */
package com.pelmelin.core.utils;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import com.pelmelin.core.fragments.ScreenFragment;
import com.pelmelin.mrz.fragments.VIZNavigationHelper;
import com.pelmelin.nfc.fragments.NFCNavigationHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class ReflectionUtils {
    public static final int $stable = 0;

    @NotNull
    public static final ReflectionUtils INSTANCE = new ReflectionUtils();
    /**
     * Names of the static methods looked up on VIZNavigationHelper and NFCNavigationHelper; each
     * takes one argument of the matching enum.
     */
    private static final String METHOD_VIZ_NAVIGATION_HELPER_GET_FRAGMENT_CLASS = "getFragmentClass";
    private static final String METHOD_NFC_NAVIGATION_HELPER_GET_FRAGMENT_CLASS = "getFragmentClass";

    /**
     * Fully qualified names in the form Class.forName expects; a name absent at runtime makes such
     * a lookup throw ClassNotFoundException.
     */
    @NotNull
    public static final String CLASS_VIZ_CAPTURE_VIEW = "nl.galtatia.ocr.vizcapture.api.VIZCaptureView";
    @NotNull
    public static final String CLASS_VIZ_NAVIGATION_HELPER = "com.pelmelin.mrz.fragments.VIZNavigationHelper";
    @NotNull
    public static final String CLASS_NFC_NAVIGATION_HELPER = "com.pelmelin.nfc.fragments.NFCNavigationHelper";
    @NotNull
    public static final String CLASS_CLIENT_SERVER_READID_SESSION = "nl.galtatia.iddoc.connector.model.ClientServerReadIDSession";
    @NotNull
    public static final String CLASS_FACE_DETECTION = "com.google.mlkit.vision.face.FaceDetection";
    @NotNull
    public static final String CLASS_MRTD_VERIFIER_IMPL = "nl.galtatia.mrtd.verifier.MRTDVerifierImpl";
    @NotNull
    public static final String CLASS_BARCODE_SCANNER = "com.google.mlkit.vision.barcode.BarcodeScanner";

    @NotNull
    public static final String METHOD_VIZ_CAPTURE_VIEW_INIT_ENGINE = "initEngine";
    @NotNull
    public static final String TAG = "ReflectionUtils";

    private ReflectionUtils() {
    }

    /**
     * Screens of the VIZ flow; each constant is handed to VIZNavigationHelper's getFragmentClass,
     * which decides the fragment for it.
     */
    @Keep
    public enum VIZ {
        LOADING,
        DOCUMENT_SELECTION,
        VIZ_ANIMATION,
        VIZ,
        VIZ_MANUAL_INPUT,
        VIZ_CONFIRMATION,
        VIZ_RESULT;

        /**
         * Built once from values() when the enum initialises; getEntries returns this same
         * instance on every call.
         */
        @NotNull
        private static final EnumEntries<VIZ> ENTRIES = EnumEntriesSupport.getEntries(values());

        @NotNull
        public static EnumEntries<VIZ> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Screens of the NFC flow, handed one at a time to NFCNavigationHelper's getFragmentClass.
     */
    @Keep
    public enum NFC {
        LOADING,
        NFC,
        NFC_LEGACY,
        NFC_RESULT;

        @NotNull
        private static final EnumEntries<NFC> ENTRIES = EnumEntriesSupport.getEntries(values());

        @NotNull
        public static EnumEntries<NFC> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Looks up a declared method by class name, method name and parameter types. argumentTypes
     * must not be null, because its length is read for the copy. A missing class or method is
     * logged with the class and method in the message and gives null; any other exception
     * propagates to the caller.
     */
    public final <T> T invokeStaticMethod(String className, String methodName, Class<?>[] argumentTypes, Object[] arguments) {
        try {
            // lets the IllegalAccessException handler below compile; nothing is thrown here
            if (false) {
                throw (IllegalAccessException) null;
            }
            Method method = Class.forName(className).getDeclaredMethod(methodName, (Class[]) Arrays.copyOf(argumentTypes, argumentTypes.length));
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        } catch (ClassNotFoundException e) {
            LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + className + "." + methodName + "\" by reflection: " + e.getMessage());
            return null;
        } catch (NoSuchMethodException e2) {
            LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + className + "." + methodName + "\" by reflection: " + e2.getMessage());
            return null;
        } catch (IllegalAccessException e3) {
            LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + className + "." + methodName + "\" by reflection: " + e3.getMessage());
            return null;
        }
    }

    /**
     * Asks VIZNavigationHelper for the fragment class of the given screen by invoking its static
     * getFragmentClass(VIZ) with a null receiver. Class.class.cast rejects a non-Class result with
     * ClassCastException but lets null through. The narrowing to a ScreenFragment subtype is not
     * checked at runtime, so a wrong class only shows up where the result is used. Lookup failures
     * are logged and return null.
     */
    @Nullable
    public final Class<? extends ScreenFragment> getFragmentClass(@NotNull VIZ vizFragment) {
        try {
            Class<? extends ScreenFragment> fragmentClass = null;
            try {
                // lets the ClassNotFoundException handler below compile; nothing is thrown here
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                fragmentClass = (Class<? extends ScreenFragment>) Class.class.cast(
                        VIZNavigationHelper.class
                                .getDeclaredMethod(METHOD_VIZ_NAVIGATION_HELPER_GET_FRAGMENT_CLASS, VIZ.class)
                                .invoke(null, vizFragment));
            } catch (ClassNotFoundException e) {
                LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + ReflectionUtils.CLASS_VIZ_NAVIGATION_HELPER + "."
                        + METHOD_VIZ_NAVIGATION_HELPER_GET_FRAGMENT_CLASS + "\" by reflection: " + e.getMessage());
            } catch (NoSuchMethodException e2) {
                LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + ReflectionUtils.CLASS_VIZ_NAVIGATION_HELPER + "."
                        + METHOD_VIZ_NAVIGATION_HELPER_GET_FRAGMENT_CLASS + "\" by reflection: " + e2.getMessage());
            } catch (IllegalAccessException e3) {
                LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + ReflectionUtils.CLASS_VIZ_NAVIGATION_HELPER + "."
                        + METHOD_VIZ_NAVIGATION_HELPER_GET_FRAGMENT_CLASS + "\" by reflection: " + e3.getMessage());
            }
            return fragmentClass;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Performs the same reflective lookup as the VIZ overload, against NFCNavigationHelper's
     * static getFragmentClass(NFC). It also returns null on lookup failure and throws
     * IllegalStateException when the helper throws.
     */
    @Nullable
    public final Class<? extends ScreenFragment> getFragmentClass(@NotNull NFC nfcFragment) {
        try {
            Class<? extends ScreenFragment> fragmentClass = null;
            try {
                // lets the ClassNotFoundException handler below compile; nothing is thrown here
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                fragmentClass = (Class<? extends ScreenFragment>) Class.class.cast(
                        NFCNavigationHelper.class
                                .getDeclaredMethod(METHOD_NFC_NAVIGATION_HELPER_GET_FRAGMENT_CLASS, NFC.class)
                                .invoke(null, nfcFragment));
            } catch (ClassNotFoundException e) {
                LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + ReflectionUtils.CLASS_NFC_NAVIGATION_HELPER + "."
                        + METHOD_NFC_NAVIGATION_HELPER_GET_FRAGMENT_CLASS + "\" by reflection: " + e.getMessage());
            } catch (NoSuchMethodException e2) {
                LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + ReflectionUtils.CLASS_NFC_NAVIGATION_HELPER + "."
                        + METHOD_NFC_NAVIGATION_HELPER_GET_FRAGMENT_CLASS + "\" by reflection: " + e2.getMessage());
            } catch (IllegalAccessException e3) {
                LogUtils.INSTANCE.e(TAG, "Could not invoke method \"" + ReflectionUtils.CLASS_NFC_NAVIGATION_HELPER + "."
                        + METHOD_NFC_NAVIGATION_HELPER_GET_FRAGMENT_CLASS + "\" by reflection: " + e3.getMessage());
            }
            return fragmentClass;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

}
