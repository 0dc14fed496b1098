/*
 * Bundles many unrelated one-argument functions behind a, picked by kind. Kinds 0 and 1 test an
 * AnimationPhase, kind 3 swaps the first letter of a string, the default builds an
 * MRTDReadRequestBuilder from a Context, and the cases between convert values to and from z0
 * types. From 9 to 17, each odd kind unpacks a packed long into a z0.k_2, with the high 32 bits
 * going to a and the low to b, and the kind after it packs them back in the same order.
 */
package app.nfc.animation;

import android.content.Context;

import app.text.LetterGroups;

import nl.galtatia.nfcjmrtd.MRTDReadRequestBuilder;

public final class TypeConverter implements W9.c_2 {
    public final int kind;

    public TypeConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                AnimationPhase it = (AnimationPhase) obj;
                return Boolean.valueOf(it == AnimationPhase.ANIMATE_TOP_DOWN_READING_PHASE);
            case 1:
                AnimationPhase it2 = (AnimationPhase) obj;
                // True for either of the two phases and false for any other, including null.
                return Boolean.valueOf(it2 == AnimationPhase.ANIMATE_TOP_DOWN_NFC_READING_COMPLETE || it2 == AnimationPhase.ANIMATE_TOP_DOWN_FINAL_STATE);
            case 2:
                return null;
            case 3:
                // Replaces the first character by the substitute of the first matching group, keeping its case
                String it4 = (String) obj;
                // An empty string throws StringIndexOutOfBoundsException here.
                char upperCase = it4.charAt(0);
                String valueOf = String.valueOf(upperCase);
                boolean isUpperCase = Character.isUpperCase(upperCase);
                // The first five groups are tested on the first character alone and the next four
                // on the whole string; if none matches, the character becomes 'x'.
                char c = LetterGroups.LIKE_A.a(valueOf) ? 'a' : LetterGroups.LIKE_R.a(valueOf) ? 'r' : LetterGroups.LIKE_C.a(valueOf) ? 'c' : LetterGroups.LIKE_G.a(valueOf) ? 'g' : LetterGroups.LIKE_H.a(valueOf) ? 'h' : LetterGroups.LIKE_ONE.a(it4) ? '1' : LetterGroups.UNCHANGED.a(it4) ? upperCase : LetterGroups.LIKE_L.a(it4) ? 'l' : LetterGroups.LIKE_E_DIAERESIS.a(it4) ? (char) 235 : 'x';
                // Only uppercase input is converted back; otherwise the substitute is returned as
                // it is.
                return isUpperCase ? Character.toUpperCase(c) : Character.valueOf(c);
            case 4:
                return new z0.j(((Float) obj).floatValue());
            case 5:
                return new z0.j(((Integer) obj).intValue());
            case 6:
                return Integer.valueOf((int) ((z0.j) obj).a);
            case 7:
                return new z0.j(((f2.f_2) obj).a);
            case 8:
                return new f2.f_2(((z0.j) obj).a);
            case 9:
                long j = ((f2.g_2) obj).a;
                return new z0.k_2(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            case 10:
                z0.k_2 vector2 = (z0.k_2) obj;
                // The mask stops a low half whose sign bit is set from sign-extending into the
                // high 32 bits; for the vector (1.0f, 2.0f), the high half holds 0x3F800000 and
                // the low half 0x40000000.
                return new f2.g_2((Float.floatToRawIntBits(vector2.b) & 4294967295L) | ((long) Float.floatToRawIntBits(vector2.a) << 32));
            case 11:
                long j2 = ((q1.e_2) obj).a;
                return new z0.k_2(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
            case 12:
                z0.k_2 vector22 = (z0.k_2) obj;
                return new q1.e_2((Float.floatToRawIntBits(vector22.b) & 4294967295L) | ((long) Float.floatToRawIntBits(vector22.a) << 32));
            case 13:
                long j3 = ((q1.b_2) obj).a;
                return new z0.k_2(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
            case 14:
                z0.k_2 vector23 = (z0.k_2) obj;
                return new q1.b_2((Float.floatToRawIntBits(vector23.b) & 4294967295L) | ((long) Float.floatToRawIntBits(vector23.a) << 32));
            case 15:
                long j4 = ((f2.i) obj).a;
                // Unlike cases 9 to 13, the two halves are read as ints, not as float bits.
                return new z0.k_2((int) (j4 >> 32), (int) (j4 & 4294967295L));
            case 16:
                z0.k_2 vector24 = (z0.k_2) obj;
                return new f2.i((4294967295L & Math.round(vector24.b)) | ((long) Math.round(vector24.a) << 32));
            case 17:
                long j5 = ((f2.k_2) obj).a;
                return new z0.k_2((int) (j5 >> 32), (int) (4294967295L & j5));
            case 18:
                // Negative sizes are clamped to zero
                z0.k_2 vector25 = (z0.k_2) obj;
                // For the vector (-3.4, 5.6), the high half becomes max(-3, 0) = 0 and the low
                // half becomes 6, giving the long 6.
                return new f2.k_2((Math.max(Math.round(vector25.b), 0) & 4294967295L) | ((long) Math.max(Math.round(vector25.a), 0) << 32));
            case 19:
                q1.c_2 colorState = (q1.c_2) obj;
                return new z0.m_2(colorState.a, colorState.b, colorState.c, colorState.d);
            case 20:
                z0.m_2 vector4 = (z0.m_2) obj;
                return new q1.c_2(vector4.a, vector4.b, vector4.c, vector4.d);
            case 21:
                return Float.valueOf(((z0.j) obj).a);
            default:
                Context context = (Context) obj;
                return new MRTDReadRequestBuilder(context);
        }
    }
}
