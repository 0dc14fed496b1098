/*
 * Builds four lookup tables once, when the class is initialized. Each table is indexed by an enum
 * constant's ordinal and holds a case number from 1 upward. MrtdUtil switches on those numbers
 * when it maps image format, color space and capture technology. An ordinal that no assignment
 * covers keeps the array default 0, which no case in MrtdUtil accepts.
 */
package mrtd.parse;

import biometric.face.CaptureDeviceTechnology;
import biometric.face.ColorSpaceCode;
import biometric.face.ImageDataFormat;

import state.ProcessState;

// Ordinal-to-case tables for switches over enums.
public abstract class EnumBrinoLin {
    /**
     * Ordinals 2 and 3 are swapped here: ordinal 3 maps to case 3 and ordinal 2 to case 4. The
     * other tables map ordinal n to n + 1.
     */
    public static final int[] PROCESS_STATE;
    public static final int[] IMAGE_DATA_FORMAT;
    public static final int[] COLOR_SPACE_CODE;
    public static final int[] CAPTURE_DEVICE_TECHNOLOGY;

    static {
        // Each array is as long as its enum has constants, so the written indices need at least
        // four, four, seven and seven constants respectively; with fewer, class initialization
        // fails with ArrayIndexOutOfBoundsException.
        int[] processStates = new int[ProcessState.values().length];
        try {
            processStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            processStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            processStates[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            processStates[2] = 4;
        } catch (NoSuchFieldError e) {}
        PROCESS_STATE = processStates;
        int[] dataFormats = new int[ImageDataFormat.values().length];
        try {
            dataFormats[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataFormats[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataFormats[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dataFormats[3] = 4;
        } catch (NoSuchFieldError e) {}
        IMAGE_DATA_FORMAT = dataFormats;
        // Seven entries, cases 1 to 7, match the seven non-default cases of the color space switch
        // in MrtdUtil.toFaceImageFromAsn.
        int[] colorSpaces = new int[ColorSpaceCode.values().length];
        try {
            colorSpaces[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaces[6] = 7;
        } catch (NoSuchFieldError e) {}
        COLOR_SPACE_CODE = colorSpaces;
        int[] technologies = new int[CaptureDeviceTechnology.values().length];
        try {
            technologies[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            technologies[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            technologies[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            technologies[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            technologies[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            technologies[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            technologies[6] = 7;
        } catch (NoSuchFieldError e) {}
        CAPTURE_DEVICE_TECHNOLOGY = technologies;
    }
}
