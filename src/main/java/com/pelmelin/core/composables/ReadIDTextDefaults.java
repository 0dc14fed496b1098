/*
 * Single instance that builds text styles for title, section header, row label and body text, plus
 * the spacing between title and body. Each style is a V_2 made from three parts: a color read from
 * the UIResources under the local-resources key, a size taken from a dimension resource through
 * c6_2.a and wrapped by Q3_2.c, and a font resource. The remaining V_2 arguments are null and the
 * constant 16777180.
 */
package com.pelmelin.core.composables;

import N5.c6_2;

import O5.I2_2;
import O5.K2_2;
import O5.Q3_2;

import U0.k_2;

import U1.V_2;

import androidx.annotation.Keep;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;

import social.julia.notbot.app.R;

@Keep
public final class ReadIDTextDefaults {
    public static final int $stable = 0;
    public static final ReadIDTextDefaults INSTANCE = new ReadIDTextDefaults();

    private ReadIDTextDefaults() {
    }

    /**
     * Body style: TEXT_COLOR, readid_text_size and readid_text_font. ReadIDBodyText uses it when
     * no style is passed.
     */
    public final V_2 getBodyTextStyle(k_2 composer2, int i) {
        return new V_2(((UIResources) composer2.a(UIResourcesProviderKt.getLocalUIResources())).get_XeAY9LY(UIResources.ReadIDColor.TEXT_COLOR, composer2, 6), Q3_2.c(c6_2.a(composer2, R.dimen.readid_text_size), 4294967296L), null, I2_2.a(K2_2.a(R.font.readid_text_font)), 16777180);
    }

    public final V_2 getRowLabelTextStyle(k_2 composer2, int i) {
        return new V_2(((UIResources) composer2.a(UIResourcesProviderKt.getLocalUIResources())).get_XeAY9LY(UIResources.ReadIDColor.ROW_LABEL_TEXT_COLOR, composer2, 6), Q3_2.c(c6_2.a(composer2, R.dimen.readid_row_label_text_size), 4294967296L), null, I2_2.a(K2_2.a(R.font.readid_row_label_font)), 16777180);
    }

    public final V_2 getSectionHeaderTextStyle(k_2 composer2, int i) {
        return new V_2(((UIResources) composer2.a(UIResourcesProviderKt.getLocalUIResources())).get_XeAY9LY(UIResources.ReadIDColor.SECTION_HEADER_TEXT_COLOR, composer2, 6), Q3_2.c(c6_2.a(composer2, R.dimen.readid_text_size_section_header), 4294967296L), null, I2_2.a(K2_2.a(R.font.readid_section_header_font)), 16777180);
    }

    /**
     * Returns the value from c6_2.a for readid_title_body_spacing. ReadIDTitleBodyText places this
     * spacing between title and body.
     */
    public final float getTitleBodySpacing(k_2 composer2, int i) {
        return c6_2.a(composer2, R.dimen.readid_title_body_spacing);
    }

    public final V_2 getTitleTextStyle(k_2 composer2, int i) {
        return new V_2(((UIResources) composer2.a(UIResourcesProviderKt.getLocalUIResources())).get_XeAY9LY(UIResources.ReadIDColor.TITLE_COLOR, composer2, 6), Q3_2.c(c6_2.a(composer2, R.dimen.readid_text_size_title), 4294967296L), null, I2_2.a(K2_2.a(R.font.readid_title_font)), 16777180);
    }
}
