package com.pelmelin.mrz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.pelmelin.core.configuration.DateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import social.julia.notbot.app.R;

@RunWith(RobolectricTestRunner.class)
public class ManualInputErrorTextTest {
    @Test
    public void aFieldsErrorNamesTheFieldInASentence() {
        Context context = RuntimeEnvironment.getApplication();
        // A wrong date names the field in lower case and the expected format; the sentence starts
        // with a capital.
        assertEquals("Date of birth is not a valid date (DDMMYY)", ManualInputExtensionsKt.getErrorText(context,
                R.string.readid_date_of_birth, R.string.readid_manual_input_invalid_date_error, DateFormat.DDMMYY, 0));
        // A name written in capitals stays so.
        assertEquals("MRZ is required", ManualInputExtensionsKt.getErrorText(context,
                R.string.readid_mrz, R.string.readid_manual_input_required_error, DateFormat.DDMMYY, 0));
        // No error code, no text.
        assertNull(ManualInputExtensionsKt.getErrorText(context, R.string.readid_can, 0, DateFormat.DDMMYY, 0));
    }
}
