/*
 * Puts many unrelated single-argument functions behind W9.c_2's method a. The selector, fixed at
 * construction, picks which case runs on each call. Most cases cast the argument to the type they
 * expect, so an argument of the wrong type throws ClassCastException. Some cases set values on a
 * receiver or add keyframes, and one combines a transform matrix around a draw call. Several
 * rebuild objects from saved lists, where missing slots come back as null. Cases 3, 6 to 8, 14 and
 * 16 ignore their argument.
 */
package app.animation2;

import K.N0_2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;
import com.pelmelin.core.utils.ReadIDViewDecorator;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/** Several small lambdas in one class; {@link #selector} chooses which body runs. */
public final class DispatchLambda implements W9.c_2 {

     /**
      * The selector is final, so an instance runs the same case for its whole life.
      */
     public DispatchLambda(int selector) {
        this.selector = selector;
    }
public final int selector;
     @Override
     public final Object a(Object obj) {
            int selector = this.selector;
            // Each value from 0 to 28 has its own case; any other value, negatives included, runs
            // the default.
            switch (selector) {
                case 0:
                    R1.t_2.a((R1.v_2) obj, 0);
                    return Unit.INSTANCE;
                case 1: {
                    z0.G_2 buildSpring = (z0.G_2) obj;
                    // Each call adds an (int, float) pair, with the ints rising to the 6000 stored
                    // in a. The float reaches 90 at 300, stays at 90 through 1500 and reaches 180
                    // at 1800. Each later step of 90 also takes 300 and is followed by a 1200
                    // hold, ending at 360 at 6000. Only the first pair gets b set to T0.j.b.
                    buildSpring.a = 6000;
                    buildSpring.a(300, 90.0f).b = T0.j.b;
                    buildSpring.a(1500, 90.0f);
                    buildSpring.a(1800, 180.0f);
                    buildSpring.a(3000, 180.0f);
                    buildSpring.a(3300, 270.0f);
                    buildSpring.a(4500, 270.0f);
                    buildSpring.a(4800, 360.0f);
                    buildSpring.a(6000, 360.0f);
                    return Unit.INSTANCE;
                }
                case 2: {
                    R1.v_2 receiver = (R1.v_2) obj;
                    receiver.d(R1.r_2.m, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 3:
                    return Unit.INSTANCE;
                case 4: {
                    K1.H_2 onBaseMesh = (K1.H_2) obj;
                    // move the centre to the origin, skew, rotate and move it back
                    float[] toOrigin = r1.x_2.h();
                    t1.b_2 drawScope = onBaseMesh.a;
                    // d0() packs two floats into one long: the high 32 bits hold x and the low 32
                    // bits hold y. Indices 12 and 13 are the x and y translation of a column-major
                    // 4x4 matrix.
                    toOrigin[12] = -Float.intBitsToFloat((int) (drawScope.d0() >> 32));
                    toOrigin[13] = -Float.intBitsToFloat((int) (drawScope.d0() & 0xffffffffL));
                    float[] fromOrigin = r1.x_2.h();
                    fromOrigin[12] = Float.intBitsToFloat((int) (drawScope.d0() >> 32));
                    fromOrigin[13] = Float.intBitsToFloat((int) (drawScope.d0() & 0xffffffffL));
                    float[] rotation = r1.x_2.h();
                    r1.x_2.s(rotation, -30.0f);
                    float[] skew = r1.x_2.h();
                    // Index 4 is column 1, row 0, so x gains a term proportional to y, which is a
                    // horizontal shear.
                    skew[4] = DrawingModifiersKt.isometricTangent;
                    float[] matrix = r1.x_2.h();
                    // The four matrices are multiplied in this fixed order. Matrix products do not
                    // commute, so swapping them moves the pivot or changes the shape.
                    r1.x_2.v(matrix, toOrigin);
                    r1.x_2.v(matrix, skew);
                    r1.x_2.v(matrix, rotation);
                    r1.x_2.v(matrix, fromOrigin);
                    h5.b_2 drawContext = drawScope.b;
                    drawContext.x().g();
                    ((h5.b_2) ((k5.e_2) drawContext.b).b).x().j(matrix);
                    onBaseMesh.b();
                    drawContext.x().q();
                    return Unit.INSTANCE;
                }
                case 5:
                    // Unlike the cases that only return Unit, this case returns I9.v_2.a.
                    return I9.v_2.a;
                case 6:
                    return Unit.INSTANCE;
                case 7:
                    return Unit.INSTANCE;
                case 8:
                    return Unit.INSTANCE;
                case 9:
                    // the argument can never be a ParentSemanticsNode, so the cast always fails
                    throw new ClassCastException();
                case 10:
                    // the argument can never be a ParentSemanticsNode, so the cast always fails
                    throw new ClassCastException();
                case 11: {
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = entry.getValue();
                    // Byte arrays are joined with ", " and a limit of -1, which means no
                    // truncation. Any other value goes through String.valueOf, so null prints as
                    // "null". For example, a key whose a is "id" with bytes {1, 2} yields "  id =
                    // 1, 2".
                    if (value instanceof byte[]) {
                        byte[] input = (byte[]) value;
                        value = kotlin.collections.ArraysKt.joinToString(input, ", ", "", "", -1, "...", null);
                    } else {
                        value = String.valueOf(entry.getValue());
                    }
                    return "  " + ((S2.c_2) entry.getKey()).a + " = " + ((Object) value);
                }
                case 12: {
                    R1.v_2 receiver = (R1.v_2) obj;
                    receiver.d(R1.r_2.p, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 13: {
                    Context context = (Context) obj;
                    FrameLayout frameLayout = new FrameLayout(context);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes the full
                    // width and its height comes from its content.
                    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    return frameLayout;
                }
                case 14:
                    return Unit.INSTANCE;
                case 15: {
                    FrameLayout contentView = (FrameLayout) obj;
                    ReadIDViewDecorator.INSTANCE.setOnClickListenerOnOptionalBackView$base_core(contentView, null);
                    contentView.removeAllViews();
                    return Unit.INSTANCE;
                }
                case 16:
                    return Unit.INSTANCE;
                case 17: {
                    R1.v_2 receiver = (R1.v_2) obj;
                    receiver.d(R1.r_2.h, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 18: {
                    N0_2 holder = (N0_2) obj;
                    return holder.i_2;
                }
                case 19: {
                    U0.Z_2 node = (U0.Z_2) obj;
                    D1.b_2 handle = node.a;
                    // A node without a handle passes through and Unit is returned.
                    if (handle != null) {
                        handle.b();
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    // True for every U1.b_2 except instances of U1.C_2 and its subclasses.
                    return Boolean.valueOf(!(((U1.b_2) obj) instanceof U1.C_2));
                case 21: {
                    U1.z_2 item = (U1.z_2) obj;
                    // For b = 2 and c = 5 this gives "[2, 5)".
                    return "[" + item.b + ", " + item.c + ')';
                }
                case 22: {
                    // a saved false stands for a missing value
                    List list = (List) obj;
                    // The list needs at least four entries, and each slot is restored on its own
                    // with the same function. For example, [FALSE, x, null, y] gives null,
                    // restored x, null and restored y.
                    Object first = list.get(0);
                    W9.c_2 restore = (W9.c_2) U1.L_2.h.c;
                    U1.M_2 firstStyle = X9.j.a(first, Boolean.FALSE) || first == null ? null : (U1.M_2) restore.a(first);
                    Object second = list.get(1);
                    U1.M_2 secondStyle = X9.j.a(second, Boolean.FALSE) || second == null ? null : (U1.M_2) restore.a(second);
                    Object third = list.get(2);
                    U1.M_2 thirdStyle = X9.j.a(third, Boolean.FALSE) || third == null ? null : (U1.M_2) restore.a(third);
                    Object fourth = list.get(3);
                    U1.M_2 fourthStyle = X9.j.a(fourth, Boolean.FALSE) || fourth == null ? null : (U1.M_2) restore.a(fourth);
                    return new U1.S_2(firstStyle, secondStyle, thirdStyle, fourthStyle);
                }
                case 23: {
                    List list = (List) obj;
                    // The text is cast straight to String. The second slot may be missing, and
                    // then the items are null.
                    String text = (String) list.get(0);
                    Object savedItems = list.get(1);
                    W9.c_2 restore = (W9.c_2) U1.L_2.a.c;
                    List items = X9.j.a(savedItems, Boolean.FALSE) || savedItems == null ? null : (List) restore.a(savedItems);
                    X9.j.b(text);
                    return new U1.h_2(items, text);
                }
                case 24: {
                    int value = (Integer) obj;
                    return new e2.l_2(value);
                }
                case 25: {
                    List list = (List) obj;
                    // Reading through Number accepts any boxed numeric type in the two slots.
                    return new e2.p_2(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue());
                }
                case 26: {
                    List list = (List) obj;
                    Object first = list.get(0);
                    // In this case only null counts as missing, and a FALSE entry is handed to
                    // restore like any other value. The result keeps field a of each restored
                    // entry.
                    W9.c_2 restore = U1.L_2.v.b;
                    f2.n_2 firstLine = first != null ? (f2.n_2) restore.a(first) : null;
                    X9.j.b(firstLine);
                    long firstSize = firstLine.a;
                    Object second = list.get(1);
                    f2.n_2 restLine = second != null ? (f2.n_2) restore.a(second) : null;
                    X9.j.b(restLine);
                    return new e2.q_2(firstSize, restLine.a);
                }
                case 27: {
                    int value = (Integer) obj;
                    return new X1.t_2(value);
                }
                case 28: {
                    float value = (Float) obj;
                    return new e2.a_2(value);
                }
                default: {
                    List list = (List) obj;
                    Object first = list.get(0);
                    // The two Integer slots, start and then end, are combined by U1.t_2.b and
                    // wrapped in U1.U_2.
                    Integer start = first != null ? (Integer) first : null;
                    X9.j.b(start);
                    int startValue = start.intValue();
                    Object second = list.get(1);
                    Integer end = second != null ? (Integer) second : null;
                    X9.j.b(end);
                    return new U1.U_2(U1.t_2.b(startValue, end.intValue()));
                }
            }
    }
}
