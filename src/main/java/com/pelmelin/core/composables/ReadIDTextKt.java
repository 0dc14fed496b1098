/*
 * Text functions for the ReadID screens: a body text that can rewrite its content segment by
 * segment, a title text whose modifier passes through R1.l_2.a, and a composite that stacks title,
 * spacing and body. All three handle argument masks the same way. Each argument owns two bits of
 * i, change checks fill those bits, and bits in i2 mark arguments that were left out; defaults are
 * applied only when bit 1 of i is clear or y returns true. Text that is already an h_2 is used as
 * is, and any other CharSequence is wrapped from its string before going to l0.c with the chosen
 * style.
 */
package com.pelmelin.core.composables;

import camera.capture.SwitchCallback;

import I0.B_2;
import I0.DataQuery;
import I0.h0_2;
import I0.z_2;

import I9.F_2;
import I9.d_2;
import I9.u_2;

import K1.g_2;
import K1.y_2;

import N5.G4_2;
import N5.M4_2;
import N5.c6_2;
import N5.s6_2;
import N5.t6_2;

import O5.H3_2;

import P5.Z_2;

import app.animation2.DispatchLambda;
import Q0.l0;

import app.ui.TextContent;

import U0.G_2;
import U0.j0_2;
import U0.k_2;
import U0.o0_2;
import U0.q_2;

import U1.V_2;
import U1.f_2;
import U1.h_2;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.TreeSet;

import k1.l_2;

import social.julia.notbot.app.R;

public final class ReadIDTextKt {
    @Keep
    public static final void ReadIDBodyText(final CharSequence text, l_2 modifier2, boolean z, V_2 textStyle, k_2 composer2, int i, final int i2) {
        int i3;
        boolean z2;
        l_2 modifier22;
        V_2 textStyle2;
        // Fails with NullPointerException when text is null, before any composer call.
        text.getClass();
        G_2 composer = (G_2) composer2;
        composer.X(584881145);
        if ((i & 6) == 0) {
            i3 = (composer.i(text) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Pairs: text 2/4, modifier 16/32, the flag z 128/256, style 1024/2048. Bits 2, 4 and 8 of
        // i2 mark the last three as left out.
        if ((i2 & 2) != 0) {
            i3 |= 48;
            modifier22 = modifier2;
        } else if ((i & 48) == 0) {
            modifier22 = modifier2;
            i3 |= composer.g(modifier2) ? 32 : 16;
        } else {
            modifier22 = modifier2;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            z2 = z;
        } else if ((i & 384) == 0) {
            z2 = z;
            i3 |= composer.h(z2) ? 256 : 128;
        } else {
            z2 = z;
        }
        // For an omitted style the pair is set to 1024 without a g check; the default style is
        // built later, after T.
        if ((i & 3072) == 0) {
            int i5;
            if ((i2 & 8) == 0) {
                textStyle2 = textStyle;
                i5 = composer.g(textStyle2) ? 2048 : 1024;
            } else {
                textStyle2 = textStyle;
                i5 = 1024;
            }
            i3 |= i5;
        } else {
            textStyle2 = textStyle;
        }
        // 1171 keeps bit 1 and the low bit of every pair, so i3 = 1170 (2, 16, 128 and 1024 set,
        // bit 1 clear) makes O receive false.
        if (composer.O(i3 & 1, (i3 & 1171) != 1170)) {
            composer.T();
            if ((i & 1) == 0 || composer.y()) {
                if ((i2 & 2) != 0) {
                    modifier22 = k1.i.a;
                }
                if ((i2 & 4) != 0) {
                    z2 = false;
                }
                if ((i2 & 8) != 0) {
                    textStyle2 = ReadIDTextDefaults.INSTANCE.getBodyTextStyle(composer, 6);
                    // -7169 is ~7168 and clears bits 1024, 2048 and 4096, dropping the style's
                    // change bits once the default style replaces the argument.
                    i3 &= -7169;
                }
            } else {
                // On this path defaults are not applied again; only the style bits are cleared
                // when the style was left out.
                composer.R();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
            }
            composer.q();
            h_2 annotated = text instanceof h_2 ? (h_2) text : new h_2(text.toString());
            // With z2 false the text goes to l0.c untouched.
            if (z2) {
                int textDefault = U1.i.a;
                suggest.SuggestionRegistry localeDefault = suggest.SuggestionRegistry.INSTANCE;
                suggest.SuggestionList locale = localeDefault.current();
                // transform is built from SuggestionRegistry.INSTANCE.current() and handed to the
                // segment callback, together with the result buffer, the source text and the
                // offset map.
                app.ui.ComposableLambdas transform = new app.ui.ComposableLambdas(1, locale);
                // Split the text at every span boundary, rebuild it piece by piece and keep the span offsets in step
                Integer[] bounds = {0, annotated.b.length()};
                // TreeSet sorts and drops duplicates, so spans sharing an end, or starting at 0,
                // add no extra segment. E.g. length 10 with spans 3..7 and 0..3 gives breakpoints
                // 0, 3, 7, 10.
                TreeSet breakpoints = new TreeSet<>();
                kotlin.collections.ArraysKt.toCollection(bounds, breakpoints);
                List ranges = annotated.a;
                if (ranges != null) {
                    int size = ((Collection) ranges).size();
                    for (int i7 = 0; i7 < size; i7++) {
                        f_2 range = (f_2) ranges.get(i7);
                        breakpoints.add(range.b);
                        breakpoints.add(range.c);
                    }
                }
                runtime.StringBuilderRef resultText = new runtime.StringBuilderRef();
                resultText.value = "";
                int mapDefault = w0.i.a;
                w0.t_2 offsetMap = new w0.t_2();
                // The offset map gets the pair (0, 0) through g before any segment is appended.
                offsetMap.g(0, 0);
                SwitchCallback segmentAppender = new SwitchCallback(resultText, transform, annotated, offsetMap, 5);
                M4_2.a(2, 1);
                if (breakpoints instanceof RandomAccess && breakpoints instanceof List) {
                    List list = (List) breakpoints;
                    int size = list.size();
                    int extra = size % 1 == 0 ? 0 : 1;
                    ArrayList segments = new ArrayList<>(extra + size);
                    d_2 slidingView = new d_2(list);
                    // Takes windows of two consecutive breakpoints. With n breakpoints, positions
                    // 0 to n-2 each yield a window, and at n-1 only one element is left, so the
                    // loop stops; 0, 3, 7, 10 gives 0..3, 3..7 and 7..10.
                    for (int i8 = 0; i8 >= 0 && i8 < size; i8++) {
                        int i9 = size - i8;
                        if (2 <= i9) {
                            i9 = 2;
                        }
                        if (i9 < 2) {
                            break;
                        }
                        int i10 = i9 + i8;
                        // Checks the window bounds against the list size before slidingView is
                        // pointed at positions i8 to i10.
                        G4_2.a(i8, i10, slidingView.d.size());
                        slidingView.b = i8;
                        slidingView.c = i10 - i8;
                        segments.add(segmentAppender.invoke(slidingView));
                    }
                } else {
                    ArrayList segments = new ArrayList<>();
                    Iterator iterator = breakpoints.iterator();
                    Iterator pairs;
                    // An empty set gives u_2.a as the pair iterator, so no segment is produced and
                    // resultText stays empty.
                    if (!iterator.hasNext()) {
                        pairs = u_2.a;
                    } else {
                        pairs = H3_2.a(new F_2(iterator, null));
                    }
                    while (pairs.hasNext()) {
                        segments.add(segmentAppender.invoke((List) pairs.next()));
                    }
                }
                ArrayList mappedRanges;
                // Each span keeps its item a and passes both ends through offsetMap.d, so its
                // offsets refer to the rebuilt text. Without spans, the list stays null.
                if (ranges != null) {
                    mappedRanges = new ArrayList<>(ranges.size());
                    int size = ((Collection) ranges).size();
                    for (int i7 = 0; i7 < size; i7++) {
                        f_2 range = (f_2) ranges.get(i7);
                        mappedRanges.add(new f_2(range.a, offsetMap.d(range.b), offsetMap.d(range.c)));
                    }
                } else {
                    mappedRanges = null;
                }
                annotated = new h_2(mappedRanges, (String) resultText.value);
            }
            // (i3 << 15) & 234881024 moves the style pair from bits 1024-4096 up to bits 25-27,
            // e.g. 1024 becomes 33554432, while (i3 & 112) passes the modifier pair.
            l0.c(annotated, modifier22, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle2, composer, i3 & 112, (i3 << 15) & 234881024, 262140);
        } else {
            composer.R();
        }
        o0_2 scope = composer.r();
        if (scope != null) {
            // The scope object receives the resolved modifier, flag and style rather than the raw
            // arguments.
            scope.d = new TextContent(text, modifier22, z2, textStyle2, i, i2);
        }
    }

    @Keep
    public static final void ReadIDTitleBodyText(final CharSequence charSequence, final CharSequence charSequence2, l_2 modifier2, k_2 composer2, int i, int i2) {
        int i3;
        l_2 modifier22;
        // Both texts must be non-null; these checks throw before anything is drawn.
        charSequence.getClass();
        charSequence2.getClass();
        G_2 composer = (G_2) composer2;
        composer.X(-314705174);
        if ((i & 6) == 0) {
            i3 = i | (composer.i(charSequence) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.i(charSequence2) ? 32 : 16;
        }
        // Bit 4 of i2 means no modifier was given, so k1.i.a is used and the pair is filled with
        // 384.
        if ((i2 & 4) != 0) {
            i3 |= 384;
            modifier22 = modifier2;
        } else if ((i & 384) == 0) {
            modifier22 = modifier2;
            i3 |= composer.g(modifier22) ? 256 : 128;
        } else {
            modifier22 = modifier2;
        }
        if (!composer.O(i3 & 1, (i3 & 147) != 146)) {
            composer.R();
        } else {
            k1.i modifierCompanion = k1.i.a;
            if ((i2 & 4) != 0) {
                modifier22 = modifierCompanion;
            }
            // The modifier is wrapped by I0.j.m with readid_margin and then by I0.j.n with
            // readid_margin_top, both values from c6_2.a.
            l_2 modifier23 = I0.j.n(I0.j.m(modifier22, c6_2.a(composer, R.dimen.readid_margin), 0.0f, 2), c6_2.a(composer, R.dimen.readid_margin_top), 0.0f, 0.0f, 13);
            B_2 measurePolicy = z_2.a(I0.h_2.b, k1.a_2.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j0_2 localMap = composer.l();
            l_2 materializedModifier = Z_2.b(composer, modifier23);
            K1.f_2 nodeCompanion = g_2.V;
            nodeCompanion.getClass();
            y_2 nodeConstructor = K1.f_2.b;
            // Y is called here and p(true) at the end; between them the S flag picks between k
            // with the node constructor and i0.
            composer.Y();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            t6_2.a(nodeCompanion, composer, measurePolicy, composer, localMap);
            q_2.z(composer, s6_2.a(nodeCompanion, composer, hashCode, composer), materializedModifier);
            // Each optional part calls W with its own key, or with the shared key -1124610962 when
            // skipped, and every if/else is followed by p(false). The number of W and p calls
            // therefore matches whichever branch runs.
            if (!fa.d_2.p(charSequence)) {
                composer.W(-1120134283);
                // i3 & 14 passes the title's change pair, and 6 marks modifier and style as left
                // out, so the default title style applies.
                ReadIDTitleText(charSequence, null, null, composer, i3 & 14, 6);
            } else {
                composer.W(-1124610962);
            }
            composer.p(false);
            // Spacing is added only when fa.d_2.p returns false for both texts, so a title alone
            // or a body alone gets no gap.
            if (!fa.d_2.p(charSequence) && !fa.d_2.p(charSequence2)) {
                composer.W(-1120015057);
                I0.j.c(composer, h0_2.d(modifierCompanion, ReadIDTextDefaults.INSTANCE.getTitleBodySpacing(composer, 6)));
            } else {
                composer.W(-1124610962);
            }
            composer.p(false);
            if (!fa.d_2.p(charSequence2)) {
                composer.W(-1119886345);
                // (i3 >> 3) & 14 moves the body text's pair 16/32 down to 2/4. The mask 14 marks
                // modifier, flag and style as omitted, so the body is not rewritten and uses the
                // default body style.
                ReadIDBodyText(charSequence2, null, false, null, composer, (i3 >> 3) & 14, 14);
            } else {
                composer.W(-1124610962);
            }
            composer.p(false);
            composer.p(true);
        }
        o0_2 scope = composer.r();
        if (scope != null) {
            // Stores modifier22, which is k1.i.a when bit 4 of i2 was set.
            scope.d = new DataQuery(charSequence, charSequence2, modifier22, i, i2, 3);
        }
    }

    @Keep
    public static final void ReadIDTitleText(final CharSequence text, l_2 modifier2, V_2 textStyle, k_2 composer2, int i, int i2) {
        int i3;
        l_2 modifier22;
        V_2 textStyle2;
        text.getClass();
        G_2 composer = (G_2) composer2;
        composer.X(1269607221);
        if ((i & 6) == 0) {
            i3 = (composer.i(text) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Pairs: text 2/4, modifier 16/32, style 128/256. Bits 2 and 4 of i2 mark modifier and
        // style as omitted.
        if ((i2 & 2) != 0) {
            i3 |= 48;
            modifier22 = modifier2;
        } else {
            modifier22 = modifier2;
            if ((i & 48) == 0) {
                i3 |= composer.g(modifier22) ? 32 : 16;
            }
        }
        if ((i & 384) == 0) {
            int i4;
            if ((i2 & 4) == 0) {
                textStyle2 = textStyle;
                i4 = composer.g(textStyle2) ? 256 : 128;
            } else {
                textStyle2 = textStyle;
                i4 = 128;
            }
            i3 |= i4;
        } else {
            textStyle2 = textStyle;
        }
        if (!composer.O(i3 & 1, (i3 & 147) != 146)) {
            composer.R();
        } else {
            composer.T();
            if ((i & 1) == 0 || composer.y()) {
                if ((i2 & 2) != 0) {
                    modifier22 = k1.i.a;
                }
                if ((i2 & 4) != 0) {
                    // -897 is ~896 and clears bits 128, 256 and 512, the style's bits, once the
                    // default title style is chosen.
                    i3 &= -897;
                    textStyle2 = ReadIDTextDefaults.INSTANCE.getTitleTextStyle(composer, 6);
                }
            } else {
                composer.R();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            }
            composer.q();
            h_2 annotated = text instanceof h_2 ? (h_2) text : new h_2(text.toString());
            // The DispatchLambda(17) is built once and reused on later passes, then passed with
            // false to R1.l_2.a on the modifier.
            Object rememberedSemantics = composer.L();
            if (rememberedSemantics == U0.j.a) {
                rememberedSemantics = new DispatchLambda(17);
                composer.f0(rememberedSemantics);
            }
            // (i3 << 18) & 234881024 shifts the style pair from bits 128-512 up to bits 25-27,
            // e.g. 128 becomes 33554432. No modifier bits are passed here, unlike in
            // ReadIDBodyText.
            l0.c(annotated, R1.l_2.a(modifier22, false, (W9.c_2) rememberedSemantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle2, composer, 0, (i3 << 18) & 234881024, 262140);
        }
        o0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DataQuery(text, modifier22, textStyle2, i, i2);
        }
    }
}
