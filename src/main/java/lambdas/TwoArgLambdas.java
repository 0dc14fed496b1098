/*
 * Dispatches many two-argument functions by a fixed integer id. Some branches compute a layout
 * offset, fold coroutine context elements or complete msg.b with an error. Others emit button and
 * text previews through a composer, and the rest split values into fields or arrays. The
 * constructor stores the id, and each call to l switches on it, casts both arguments to the types
 * that branch expects, and returns either a result or Unit.INSTANCE. No state is shared between
 * branches beyond the id, so one instance can be called any number of times in any order.
 */
package lambdas;

import D0.b_2;
import D0.e_2;

import app.camera.overlay.ScrollState;

import I0.B_2;
import I0.z_2;

import I9.o_2;

import K1.f_2;
import K1.y_2;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import N5.s6_2;
import N5.t6_2;

import P2.e0_2;

import P5.Z_2;

import U0.G_2;
import U0.j;
import U0.j0_2;
import U0.q_2;

import U1.K_2;
import U1.L_2;
import U1.M_2;
import U1.U_2;
import U1.u_2;
import U1.v_2;

import X1.p_2;
import X1.t_2;

import com.pelmelin.core.composables.ReadIDButtonDefaults;
import com.pelmelin.core.composables.ReadIDButtonKt;
import com.pelmelin.core.composables.ReadIDTextKt;

import e2.m_2;

import f2.LayoutDirection;
import f2.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import k1.i;

import kotlin.Unit;

import r1.r_2;

/** Several two-argument lambdas in one class; {@link #lambdaId} picks which one runs. */
public final class TwoArgLambdas implements W9.e_2 {
    /**
     * Set once at construction, so an instance always runs the same branch of l. Ids 0 through 28
     * have their own case, and any other value, negative included, falls to the default branch.
     */
    public final int lambdaId;

    public TwoArgLambdas(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * Both arguments are cast to the types their branch expects, so pairing an id with arguments
     * of other types throws ClassCastException at the cast. Branches either return a computed
     * value or run steps against the first argument and return Unit.INSTANCE.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        // Declared before the switch because all cases share one scope. Only case 4 assigns it, on
        // each of its three paths, before returning it.
        CoroutineContext result;
        switch (this.lambdaId) {
            case 0:
                // The list argument is cast but never read. A null first argument is replaced by
                // e_2.a, and anything else is returned unchanged.
                b_2 value = (b_2) obj;
                List it = (List) obj2;
                return value == null ? e_2.a : value;
            case 1:
                h1.b_2 Saver2 = (h1.b_2) obj;
                // Only the second argument is read; the first is cast and ignored, as in the later
                // branches that take an h1.b_2 first.
                return ((ScrollState) obj2).scrollOffset.g();
            case 2:
                int measuredWidth = (Integer) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // bias is -1 for left-to-right and 1 otherwise
                float horizontal = 1 + (layoutDirection != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f);
                // With the bias, horizontal is 0 for Ltr and 2 otherwise, so the result is either
                // 0 or the full width. For width 101 and a non-Ltr direction, 2 * 50.5 rounds to
                // 101; for Ltr the result is 0.
                return Math.round(horizontal * (((float) measuredWidth) / 2.0f));
            case 3:
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                X9.j.e(acc, "acc");
                X9.j.e(element, "element");
                // Folds elements into a comma-separated text. The first element, met with an empty
                // accumulator, gives just its own text, and later ones append ", " plus their
                // text, so "A" followed by element B yields "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 4:
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                X9.j.e(acc2, "acc");
                X9.j.e(element2, "element");
                // Removing the new element's key first means an element with the same key already
                // in the accumulator is replaced rather than kept twice.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains after the removal, the new element alone is the result,
                // with no wrapper around it.
                if (minusKey == empty) {
                    result = element2;
                } else {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor keyedElement = minusKey.get(key);
                    // Without an interceptor, the element is paired with the remainder directly.
                    // With one, the interceptor is taken out and given as the first argument of
                    // the outermost CombinedContext, so each fold step keeps it in that place
                    // however many elements follow.
                    if (keyedElement == null) {
                        result = new app.coroutines.CombinedContext(element2, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(key);
                        // When the interceptor was the only other element, a two-part context is
                        // built; otherwise the new element and the rest are nested inside it.
                        if (minusKey2 == empty) {
                            result = new app.coroutines.CombinedContext(keyedElement, element2);
                        } else {
                            result = new app.coroutines.CombinedContext(keyedElement, new app.coroutines.CombinedContext(element2, minusKey2));
                        }
                    }
                }
                return result;
            case 5:
                e0_2 msg = (e0_2) obj;
                Throwable it3 = (Throwable) obj2;
                X9.j.e(msg, "msg");
                // A null throwable still completes msg.b exceptionally, using a new
                // CancellationException with the fixed message, so both inputs end in the same
                // kind of call.
                msg.b.completeExceptionally(it3 == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : it3);
                return Unit.INSTANCE;
            case 6:
                G_2 composer = (G_2) obj;
                int changed = (Integer) obj2;
                // The two arguments come from the low bits of changed: for 3 they are 1 and true,
                // for 2 they are 0 and false. When O returns false, only composer.R runs and no
                // button is emitted. The same check opens cases 7 to 12.
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    k1.l_2 buttonColumn = ReadIDButtonKt.buttonColumn(i.a, composer, 6);
                    B_2 columnMeasurePolicy = z_2.a(ReadIDButtonDefaults.INSTANCE.getVerticalButtonArrangement(composer, 6), k1.a_2.n, composer, 0);
                    // Long.hashCode XORs the high and low halves of composer.T, so a T of 1L << 32
                    // gives 1. The result is passed to s6_2.a below.
                    int hash = Long.hashCode(composer.T);
                    j0_2 local = composer.l();
                    k1.l_2 modifier = Z_2.b(composer, buttonColumn);
                    f_2 nodeFactory = K1.g_2.V;
                    y_2 constructor = f_2.b;
                    // Everything from here to composer.p(true) runs as one sequence on the
                    // composer. composer.S chooses between k with the constructor and i0, and the
                    // measure policy, local value and modifier computed above are handed on only
                    // after that choice.
                    composer.Y();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(nodeFactory, composer, columnMeasurePolicy, composer, local);
                    q_2.z(composer, s6_2.a(nodeFactory, composer, hash, composer), modifier);
                    // The handler object is created only when composer.L returns the j.a marker,
                    // and is then passed to composer.f0. Any other returned object is reused as it
                    // is, so the A.i is not rebuilt on every run of this branch.
                    Object primaryClick = composer.L();
                    if (primaryClick == j.a) {
                        primaryClick = new A.i(26);
                        composer.f0(primaryClick);
                    }
                    // Both buttons take the same last four arguments, and each is preceded by the
                    // same handler lookup.
                    ReadIDButtonKt.ReadIDPrimaryButton("Primary Button", (W9.a_2) primaryClick, null, false, composer, 0x36, 12);
                    Object secondaryClick = composer.L();
                    if (secondaryClick == j.a) {
                        secondaryClick = new A.i(27);
                        composer.f0(secondaryClick);
                    }
                    ReadIDButtonKt.ReadIDSecondaryButton("Secondary Button", (W9.a_2) secondaryClick, null, false, composer, 0x36, 12);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            case 7:
                G_2 composer2 = (G_2) obj;
                int changed2 = (Integer) obj2;
                // Same steps as case 6. Only the labels, the handler objects (S7.g_2 with 0 and 1)
                // and the last two integer arguments to each button differ.
                if (!composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.R();
                } else {
                    k1.l_2 buttonColumn2 = ReadIDButtonKt.buttonColumn(i.a, composer2, 6);
                    B_2 columnMeasurePolicy2 = z_2.a(ReadIDButtonDefaults.INSTANCE.getVerticalButtonArrangement(composer2, 6), k1.a_2.n, composer2, 0);
                    int hash2 = Long.hashCode(composer2.T);
                    j0_2 local2 = composer2.l();
                    k1.l_2 modifier2 = Z_2.b(composer2, buttonColumn2);
                    f_2 nodeFactory2 = K1.g_2.V;
                    y_2 constructor2 = f_2.b;
                    composer2.Y();
                    if (composer2.S) {
                        composer2.k(constructor2);
                    } else {
                        composer2.i0();
                    }
                    t6_2.a(nodeFactory2, composer2, columnMeasurePolicy2, composer2, local2);
                    q_2.z(composer2, s6_2.a(nodeFactory2, composer2, hash2, composer2), modifier2);
                    Object primaryClick2 = composer2.L();
                    if (primaryClick2 == j.a) {
                        primaryClick2 = new S7.g_2(0);
                        composer2.f0(primaryClick2);
                    }
                    ReadIDButtonKt.ReadIDPrimaryButton("Disabled Primary Button", (W9.a_2) primaryClick2, null, false, composer2, 0xc36, 4);
                    Object secondaryClick2 = composer2.L();
                    if (secondaryClick2 == j.a) {
                        secondaryClick2 = new S7.g_2(1);
                        composer2.f0(secondaryClick2);
                    }
                    ReadIDButtonKt.ReadIDSecondaryButton("Disabled Secondary Button", (W9.a_2) secondaryClick2, null, false, composer2, 0xc36, 4);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            case 8:
                G_2 composer3 = (G_2) obj;
                int changed3 = (Integer) obj2;
                // Matches case 6 in labels and integer arguments; only the handlers differ, S7.g_2
                // with 2 and 3 instead of A.i with 26 and 27.
                if (!composer3.O(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.R();
                } else {
                    k1.l_2 buttonColumn3 = ReadIDButtonKt.buttonColumn(i.a, composer3, 6);
                    B_2 columnMeasurePolicy3 = z_2.a(ReadIDButtonDefaults.INSTANCE.getVerticalButtonArrangement(composer3, 6), k1.a_2.n, composer3, 0);
                    int hash3 = Long.hashCode(composer3.T);
                    j0_2 local3 = composer3.l();
                    k1.l_2 modifier3 = Z_2.b(composer3, buttonColumn3);
                    f_2 nodeFactory3 = K1.g_2.V;
                    y_2 constructor3 = f_2.b;
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(constructor3);
                    } else {
                        composer3.i0();
                    }
                    t6_2.a(nodeFactory3, composer3, columnMeasurePolicy3, composer3, local3);
                    q_2.z(composer3, s6_2.a(nodeFactory3, composer3, hash3, composer3), modifier3);
                    Object primaryClick3 = composer3.L();
                    if (primaryClick3 == j.a) {
                        primaryClick3 = new S7.g_2(2);
                        composer3.f0(primaryClick3);
                    }
                    ReadIDButtonKt.ReadIDPrimaryButton("Primary Button", (W9.a_2) primaryClick3, null, false, composer3, 0x36, 12);
                    Object secondaryClick3 = composer3.L();
                    if (secondaryClick3 == j.a) {
                        secondaryClick3 = new S7.g_2(3);
                        composer3.f0(secondaryClick3);
                    }
                    ReadIDButtonKt.ReadIDSecondaryButton("Secondary Button", (W9.a_2) secondaryClick3, null, false, composer3, 0x36, 12);
                    composer3.p(true);
                }
                return Unit.INSTANCE;
            case 9:
                G_2 composer4 = (G_2) obj;
                int changed4 = (Integer) obj2;
                // Case 6 again, with longer labels and A.i with 28 and 29 as handlers.
                if (!composer4.O(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.R();
                } else {
                    k1.l_2 buttonColumn4 = ReadIDButtonKt.buttonColumn(i.a, composer4, 6);
                    B_2 columnMeasurePolicy4 = z_2.a(ReadIDButtonDefaults.INSTANCE.getVerticalButtonArrangement(composer4, 6), k1.a_2.n, composer4, 0);
                    int hash4 = Long.hashCode(composer4.T);
                    j0_2 local4 = composer4.l();
                    k1.l_2 modifier4 = Z_2.b(composer4, buttonColumn4);
                    f_2 nodeFactory4 = K1.g_2.V;
                    y_2 constructor4 = f_2.b;
                    composer4.Y();
                    if (composer4.S) {
                        composer4.k(constructor4);
                    } else {
                        composer4.i0();
                    }
                    t6_2.a(nodeFactory4, composer4, columnMeasurePolicy4, composer4, local4);
                    q_2.z(composer4, s6_2.a(nodeFactory4, composer4, hash4, composer4), modifier4);
                    Object primaryClick4 = composer4.L();
                    if (primaryClick4 == j.a) {
                        primaryClick4 = new A.i(28);
                        composer4.f0(primaryClick4);
                    }
                    ReadIDButtonKt.ReadIDPrimaryButton("Primary Button Long Text", (W9.a_2) primaryClick4, null, false, composer4, 0x36, 12);
                    Object secondaryClick4 = composer4.L();
                    if (secondaryClick4 == j.a) {
                        secondaryClick4 = new A.i(29);
                        composer4.f0(secondaryClick4);
                    }
                    ReadIDButtonKt.ReadIDSecondaryButton("Secondary Button Long Text", (W9.a_2) secondaryClick4, null, false, composer4, 0x36, 12);
                    composer4.p(true);
                }
                return Unit.INSTANCE;
            case 10:
                G_2 composer5 = (G_2) obj;
                int changed5 = (Integer) obj2;
                if (!composer5.O(changed5 & 1, (changed5 & 3) != 2)) {
                    composer5.R();
                } else {
                    // Unlike cases 6 to 9, the column modifier comes from I0.j.k(8) and the
                    // arrangement from I0.h_2.b, not from the ReadID button helpers.
                    k1.l_2 columnModifier5 = I0.j.k(8);
                    B_2 columnMeasurePolicy5 = z_2.a(I0.h_2.b, k1.a_2.n, composer5, 0);
                    int hash5 = Long.hashCode(composer5.T);
                    j0_2 local5 = composer5.l();
                    k1.l_2 modifier5 = Z_2.b(composer5, columnModifier5);
                    f_2 nodeFactory5 = K1.g_2.V;
                    y_2 constructor5 = f_2.b;
                    composer5.Y();
                    if (composer5.S) {
                        composer5.k(constructor5);
                    } else {
                        composer5.i0();
                    }
                    t6_2.a(nodeFactory5, composer5, columnMeasurePolicy5, composer5, local5);
                    q_2.z(composer5, s6_2.a(nodeFactory5, composer5, hash5, composer5), modifier5);
                    // The plain title passes 6 as its first flag, while the annotated one below
                    // passes 0. Its text is built from "NFC ", "Scanning" and " Title" in that
                    // order.
                    ReadIDTextKt.ReadIDTitleText("NFC", null, null, composer5, 6, 6);
                    U1.d_2 annotatedBuilder = new U1.d_2();
                    annotatedBuilder.c("NFC ");
                    // The index returned by e is handed to d in the finally block, so d runs even
                    // if appending "Scanning" throws. Only that middle string lies between the two
                    // calls, so the M_2 style is tied to it alone.
                    int styleIndex = annotatedBuilder.e(new M_2(0L, 0L, null, new p_2(1), null, null, null, 0L, null, null, null, 0L, e2.l_2.c, null, 61431));
                    try {
                        annotatedBuilder.c("Scanning");
                    } finally {
                        annotatedBuilder.d(styleIndex);
                    }
                    annotatedBuilder.c(" Title");
                    // The result of f() goes straight to ReadIDTitleText, and the branch closes
                    // with composer.p(true) like the button cases.
                    ReadIDTextKt.ReadIDTitleText(annotatedBuilder.f(), null, null, composer5, 0, 6);
                    composer5.p(true);
                }
                return Unit.INSTANCE;
            case 11:
                G_2 composer6 = (G_2) obj;
                int changed6 = (Integer) obj2;
                if (!composer6.O(changed6 & 1, (changed6 & 3) != 2)) {
                    composer6.R();
                } else {
                    k1.l_2 columnModifier6 = I0.j.k(8);
                    B_2 columnMeasurePolicy6 = z_2.a(I0.h_2.b, k1.a_2.n, composer6, 0);
                    int hash6 = Long.hashCode(composer6.T);
                    j0_2 local6 = composer6.l();
                    k1.l_2 modifier6 = Z_2.b(composer6, columnModifier6);
                    f_2 nodeFactory6 = K1.g_2.V;
                    y_2 constructor6 = f_2.b;
                    composer6.Y();
                    if (composer6.S) {
                        composer6.k(constructor6);
                    } else {
                        composer6.i0();
                    }
                    t6_2.a(nodeFactory6, composer6, columnMeasurePolicy6, composer6, local6);
                    q_2.z(composer6, s6_2.a(nodeFactory6, composer6, hash6, composer6), modifier6);
                    ReadIDTextKt.ReadIDBodyText("Read the NFC Chip", null, false, null, composer6, 6, 14);
                    U1.d_2 annotatedBuilder2 = new U1.d_2();
                    // Same layout as case 10 but with body text. The pieces are the bullet, then
                    // "Bullet point" wrapped between e and d with an M_2 built around t_2.g, then
                    // " with annotated text".
                    annotatedBuilder2.c("\u2022 ");
                    int styleIndex2 = annotatedBuilder2.e(new M_2(0L, 0L, t_2.g, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xfffb));
                    try {
                        annotatedBuilder2.c("Bullet point");
                    } finally {
                        annotatedBuilder2.d(styleIndex2);
                    }
                    annotatedBuilder2.c(" with annotated text");
                    ReadIDTextKt.ReadIDBodyText(annotatedBuilder2.f(), null, false, null, composer6, 0, 14);
                    composer6.p(true);
                }
                return Unit.INSTANCE;
            case 12:
                G_2 composer7 = (G_2) obj;
                int changed7 = (Integer) obj2;
                if (!composer7.O(changed7 & 1, (changed7 & 3) != 2)) {
                    composer7.R();
                } else {
                    // A single call fills this branch, with no column or annotated text around it.
                    ReadIDTextKt.ReadIDTitleBodyText("Select your document", "To start the scanning process, please select the document you want to scan.", null, composer7, 0x36, 4);
                }
                return Unit.INSTANCE;
            case 13:
                h1.b_2 Saver3 = (h1.b_2) obj;
                U1.h_2 it4 = (U1.h_2) obj2;
                // Cases 13 to 29 share one shape. They read fields of the second argument and
                // either return one field directly or pack several into an array through o_2.a.
                // Nested values are first passed through L_2.a together with an L_2 field and the
                // first argument.
                return o_2.a(new Object[]{it4.b, L_2.a(it4.a, L_2.a, Saver3)});
            case 14:
                h1.b_2 Saver4 = (h1.b_2) obj;
                // Returns the field itself, as cases 17, 19 and 23 to 27 also do, so these values
                // need no L_2.a step.
                return ((e2.l_2) obj2).a;
            case 15:
                h1.b_2 Saver5 = (h1.b_2) obj;
                e2.p_2 it6 = (e2.p_2) obj2;
                // Both floats go into the array unchanged, field a first and field b second.
                return o_2.a(new Float[]{it6.a, it6.b});
            case 16:
                h1.b_2 Saver6 = (h1.b_2) obj;
                e2.q_2 it7 = (e2.q_2) obj2;
                n_2 lengthValue = new n_2(it7.a);
                K_2 textUnitType = L_2.v;
                // Both fields are wrapped in n_2 and sent through L_2.a with the same L_2.v, so
                // the array holds two converted parts in field order a, b.
                return o_2.a(new Object[]{L_2.a(lengthValue, textUnitType, Saver6), L_2.a(new n_2(it7.b), textUnitType, Saver6)});
            case 17:
                h1.b_2 Saver7 = (h1.b_2) obj;
                return ((t_2) obj2).a;
            case 18:
                h1.b_2 Saver8 = (h1.b_2) obj;
                v_2 it9 = (v_2) obj2;
                // Same layout as the default branch: field a unchanged, and field b through L_2.a
                // with L_2.i.
                return o_2.a(new Object[]{it9.a, L_2.a(it9.b, L_2.i, Saver8)});
            case 19:
                h1.b_2 Saver9 = (h1.b_2) obj;
                return ((e2.a_2) obj2).a;
            case 20:
                h1.b_2 Saver10 = (h1.b_2) obj;
                List it11 = (List) obj2;
                // The output list is sized to the input and filled by index in the same order. An
                // empty list gives an empty ArrayList, and each item must be a U1.f_2 or the cast
                // fails.
                ArrayList saved = new ArrayList(it11.size());
                int size = ((Collection) it11).size();
                int index = 0;
                while (index < size) {
                    Object item = it11.get(index);
                    saved.add(L_2.a((U1.f_2) item, L_2.b, Saver10));
                    index++;
                }
                return saved;
            case 21:
                h1.b_2 Saver11 = (h1.b_2) obj;
                U_2 it12 = (U_2) obj2;
                // start in the high 32 bits, end in the low 32 bits
                return o_2.a(new Integer[]{(int) (it12.a >> 32), (int) (it12.a & 4294967295L)});
            case 22:
                h1.b_2 Saver12 = (h1.b_2) obj;
                r1.K_2 it13 = (r1.K_2) obj2;
                r_2 spanColor = new r_2(it13.a);
                // The array has three parts in order: a wrapped in r_2 via L_2.p, b wrapped in
                // q1.b_2 via L_2.x, and c unchanged.
                return o_2.a(new Object[]{L_2.a(spanColor, L_2.p, Saver12), L_2.a(new q1.b_2(it13.b), L_2.x, Saver12), it13.c});
            case 23:
                h1.b_2 Saver13 = (h1.b_2) obj;
                return ((e2.k_2) obj2).a;
            case 24:
                h1.b_2 Saver14 = (h1.b_2) obj;
                return ((m_2) obj2).a;
            case 25:
                h1.b_2 Saver15 = (h1.b_2) obj;
                return ((e2.d_2) obj2).a;
            case 26:
                h1.b_2 Saver16 = (h1.b_2) obj;
                return ((p_2) obj2).a;
            case 27:
                h1.b_2 Saver17 = (h1.b_2) obj;
                return ((X1.q_2) obj2).a;
            case 28:
                h1.b_2 Saver18 = (h1.b_2) obj;
                n_2 lengthValue2 = (n_2) obj2;
                // the special value n_2.c is saved as false
                if (lengthValue2 != null && n_2.a(lengthValue2.a, n_2.c)) {
                    return Boolean.FALSE;
                }
                // Otherwise two parts are saved: n_2.c of the raw value, and n_2.b of it wrapped
                // in f2.o_2 and sent through L_2.a with L_2.w.
                Object[] parts = new Object[2];
                parts[0] = n_2.c(lengthValue2.a);
                long type = n_2.b(lengthValue2.a);
                parts[1] = L_2.a(new f2.o_2(type), L_2.w, Saver18);
                return o_2.a(parts);
            default:
                // Reached for every id not matched above, including negative ones. It mirrors case
                // 18 but casts the second argument to u_2.
                h1.b_2 Saver19 = (h1.b_2) obj;
                u_2 it18 = (u_2) obj2;
                return o_2.a(new Object[]{it18.a, L_2.a(it18.b, L_2.i, Saver19)});
        }
    }
}
