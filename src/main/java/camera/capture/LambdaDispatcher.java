/*
 * Gives one single-argument function object, created through one of three constructors, that
 * serves many unrelated callbacks, and functionId picks which one runs. Each branch of a(...)
 * casts firstCapture, secondCapture and the call's input to the types that branch expects. A
 * mismatch therefore fails with ClassCastException only when the function is called, not when it
 * is built. The branches do things such as resuming or unregistering waiters, placing layout
 * children, merging link styles, resolving and caching fonts, and building capture analytics
 * events. Branch 25 hands its work to the private resolveTypeface, which shares a lock-guarded
 * cache with branch 26.
 */
package camera.capture;

import A.i2_2;
import A.n1_2;
import A.y1_2;

import F0.l0;

import N5.C4_2;
import N5.v5_2;

import O5.L2_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.pelmelin.core.analytics.FlowAnalyticsManager;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.results.FailureReason;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.MrzValidation;
import nl.galtatia.analytics.models.VizCaptureRequest;
import nl.galtatia.analytics.models.VizStartedData;
import nl.galtatia.analytics.models.VizStartedDataViz;
import nl.galtatia.analytics.models.VizStartedEvent;
import nl.galtatia.ocr.vizcapture.api.AlternativePageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.CaptureRequestConfiguration;
import nl.galtatia.ocr.vizcapture.api.CaptureRequestOption;
import nl.galtatia.ocr.vizcapture.api.MRZValidation;

import social.julia.notbot.app.R;

/**
 * Single-argument function whose behaviour is selected by {@code functionId}, working on the two captured values.
 */
public final class LambdaDispatcher implements W9.c_2 {
    /**
     * Selects the branch of a(...): values 0 to 28 each have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int functionId;
    /**
     * What these two captures hold depends entirely on functionId; the two fixed-id constructors
     * place their arguments in the slots that cases 15 and 28 read.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * General constructor: the caller must pair the id with captures of the types that case casts
     * to.
     */
    public LambdaDispatcher(int functionId, Object firstCapture, Object secondCapture) {
        this.functionId = functionId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Fixes the id at 15 and stores the range first and the link state second, the order in which
     * case 15 casts them.
     */
    public LambdaDispatcher(M0.q_2 textState, U1.f_2 range, M0.l_2 linkState) {
        functionId = 15;
        firstCapture = range;
        secondCapture = linkState;
    }

    /**
     * Fixes the id at 28; the argument order is reversed in storage, with the page list first and
     * the configuration second, to match the casts in case 28.
     */
    public LambdaDispatcher(CaptureRequestConfiguration captureRequestConfig, List alternatePageConfigs) {
        functionId = 28;
        secondCapture = captureRequestConfig;
        firstCapture = alternatePageConfigs;
    }

    /**
     * Picks the font of the requested family that best matches the requested weight and style and loads it,
     * falling back to the platform typeface when the family is not a font list.
     */
    private final Object resolveTypeface(Object input) {
        // The resolver supplies the font-list adapter, the loader and the fallback factory, and
        // the request carries family a, weight b, style c and a value d used when the typeface is
        // finally applied.
        X1.j resolver = (X1.j) firstCapture;
        X1.D_2 request = (X1.D_2) secondCapture;
        W9.c_2 callback = (W9.c_2) input;
        X1.o_2 fontListAdapter = resolver.d;
        H5.b_2 fontLoader = resolver.a;
        y1_2 fallbackFactory = resolver.f;
        fontListAdapter.getClass();
        X1.i fontFamily = request.a;
        Object result;
        // Only a family of type X1.l_2 goes through the font-list selection below; any other
        // family leaves result null and is handled by the platform path at the end.
        if (!(fontFamily instanceof X1.l_2)) {
            result = null;
        } else {
            List fonts = ((X1.l_2) fontFamily).f;
            X1.t_2 weight = request.b;
            int style = request.c;
            int capacity = fonts.size();
            ArrayList matching = new ArrayList<>(capacity);
            Collection fontCollection = (Collection) fonts;
            int count = fontCollection.size();
            for (int i = 0; i < count; i++) {
                Object candidate;
                Object element = candidate = fonts.get(i);
                // First pass: a font is kept only when its weight equals the requested weight and
                // the requested style is 0, so any nonzero style leaves this list empty and goes
                // on to the weight search.
                if (X9.j.a(((X1.A_2) candidate).b, weight) && style == 0) {
                    matching.add(element);
                }
            }
            if (matching.isEmpty()) {
                int styleCapacity = fonts.size();
                ArrayList styleMatching = new ArrayList<>(styleCapacity);
                int styleCount = fontCollection.size();
                for (int i = 0; i < styleCount; i++) {
                    Object candidate;
                    Object element = candidate = fonts.get(i);
                    ((X1.A_2) candidate).getClass();
                    // This test depends only on the requested style, so styleMatching ends up as
                    // every font or as none; either way the candidates chosen on the next line
                    // contain every font of the list.
                    if (style == 0) {
                        styleMatching.add(element);
                    }
                }
                List candidates = (List) (!styleMatching.isEmpty() ? styleMatching : fonts);
                // The search direction depends on how the requested weight compares with the
                // reference weights X1.t_2.b and X1.t_2.c.
                int comparedToNormal = weight.a(X1.t_2.b);
                int weightValue = weight.a;
                if (comparedToNormal < 0) {
                    // Lighter than normal: prefer the closest lighter weight, then the closest heavier one.
                    Collection candidateCollection = (Collection) candidates;
                    int candidateCount = candidateCollection.size();
                    X1.t_2 below = null;
                    X1.t_2 above = null;
                    // Tracks the heaviest weight lighter than requested in below and the lightest
                    // weight heavier than requested in above; an exact match sets both and stops
                    // the scan. Example: a request of 300 over weights 100, 200, 500 and 600 gives
                    // below 200 and above 500.
                    for (int i = 0; i < candidateCount; i++) {
                        X1.t_2 candidateWeight = ((X1.A_2) candidates.get(i)).b;
                        int candidateValue = candidateWeight.a;
                        if (X9.j.g(candidateValue, weightValue) < 0) {
                            if (below == null || X9.j.g(candidateValue, below.a) > 0) {
                                below = candidateWeight;
                            }
                        } else {
                            if (X9.j.g(candidateValue, weightValue) <= 0) {
                                below = candidateWeight;
                                above = below;
                                break;
                            }
                            if (above == null || X9.j.g(candidateValue, above.a) < 0) {
                                above = candidateWeight;
                            }
                        }
                    }
                    // Below is preferred, and above is used only when nothing lighter exists; in
                    // the example 200 wins, and with only 500 and 600 present, 500 would win.
                    if (below == null) {
                        below = above;
                    }
                    // Keeps every candidate whose weight equals the chosen one, so several fonts
                    // of the same weight can survive.
                    int filteredCapacity = candidates.size();
                    matching = new ArrayList<>(filteredCapacity);
                    int filteredCount = candidateCollection.size();
                    for (int i = 0; i < filteredCount; i++) {
                        Object candidate;
                        Object element = candidate = candidates.get(i);
                        if (X9.j.a(((X1.A_2) candidate).b, below)) {
                            matching.add(element);
                        }
                    }
                } else {
                    X1.t_2 upperNormal = X1.t_2.c;
                    if (weight.a(upperNormal) > 0) {
                        // Heavier than the normal range: prefer the closest heavier weight.
                        Collection candidateCollection = (Collection) candidates;
                        int candidateCount = candidateCollection.size();
                        X1.t_2 below = null;
                        X1.t_2 above = null;
                        // Same scan as the lighter branch, but afterwards the heavier neighbour
                        // wins. Example: a request of 700 over 400 and 900 picks 900, and over 400
                        // alone it picks 400.
                        for (int i = 0; i < candidateCount; i++) {
                            X1.t_2 candidateWeight = ((X1.A_2) candidates.get(i)).b;
                            int candidateValue = candidateWeight.a;
                            if (X9.j.g(candidateValue, weightValue) < 0) {
                                if (below == null || X9.j.g(candidateValue, below.a) > 0) {
                                    below = candidateWeight;
                                }
                            } else {
                                if (X9.j.g(candidateValue, weightValue) <= 0) {
                                    below = candidateWeight;
                                    above = below;
                                    break;
                                }
                                if (above == null || X9.j.g(candidateValue, above.a) < 0) {
                                    above = candidateWeight;
                                }
                            }
                        }
                        if (above != null) {
                            below = above;
                        }
                        int filteredCapacity = candidates.size();
                        matching = new ArrayList<>(filteredCapacity);
                        int filteredCount = candidateCollection.size();
                        for (int i = 0; i < filteredCount; i++) {
                            Object candidate;
                            Object element = candidate = candidates.get(i);
                            if (X9.j.a(((X1.A_2) candidate).b, below)) {
                                matching.add(element);
                            }
                        }
                    } else {
                        // Within the normal range: search weights up to the upper bound first, then heavier ones.
                        Collection candidateCollection = (Collection) candidates;
                        int candidateCount = candidateCollection.size();
                        X1.t_2 below = null;
                        X1.t_2 above = null;
                        // In this branch, only weights not above X1.t_2.c take part in the first
                        // scan.
                        for (int i = 0; i < candidateCount; i++) {
                            X1.t_2 candidateWeight = ((X1.A_2) candidates.get(i)).b;
                            if (X9.j.g(candidateWeight.a, upperNormal.a) <= 0) {
                                int candidateValue = candidateWeight.a;
                                if (X9.j.g(candidateValue, weightValue) < 0) {
                                    if (below == null || X9.j.g(candidateValue, below.a) > 0) {
                                        below = candidateWeight;
                                    }
                                } else {
                                    if (X9.j.g(candidateValue, weightValue) <= 0) {
                                        below = candidateWeight;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || X9.j.g(candidateValue, above.a) < 0) {
                                        above = candidateWeight;
                                    }
                                }
                            }
                        }
                        // A heavier neighbour inside that bound wins over a lighter one, and the
                        // lighter one is used only when nothing heavier is found.
                        if (above != null) {
                            below = above;
                        }
                        int filteredCapacity = candidates.size();
                        matching = new ArrayList<>(filteredCapacity);
                        int filteredCount = candidateCollection.size();
                        for (int i = 0; i < filteredCount; i++) {
                            Object candidate;
                            Object element = candidate = candidates.get(i);
                            if (X9.j.a(((X1.A_2) candidate).b, below)) {
                                matching.add(element);
                            }
                        }
                        // When the bounded scan leaves no match, the search repeats over weights
                        // at or above X1.t_2.c, again preferring the heavier neighbour.
                        if (matching.isEmpty()) {
                            X1.t_2 lowerBound = X1.t_2.c;
                            int fallbackCount = candidateCollection.size();
                            X1.t_2 fallbackBelow = null;
                            X1.t_2 fallbackAbove = null;
                            for (int i = 0; i < fallbackCount; i++) {
                                X1.t_2 candidateWeight = ((X1.A_2) candidates.get(i)).b;
                                if (lowerBound == null || X9.j.g(candidateWeight.a, lowerBound.a) >= 0) {
                                    int candidateValue = candidateWeight.a;
                                    if (X9.j.g(candidateValue, weightValue) < 0) {
                                        if (fallbackBelow == null || X9.j.g(candidateValue, fallbackBelow.a) > 0) {
                                            fallbackBelow = candidateWeight;
                                        }
                                    } else {
                                        if (X9.j.g(candidateValue, weightValue) <= 0) {
                                            fallbackBelow = candidateWeight;
                                            fallbackAbove = fallbackBelow;
                                            break;
                                        }
                                        if (fallbackAbove == null || X9.j.g(candidateValue, fallbackAbove.a) < 0) {
                                            fallbackAbove = candidateWeight;
                                        }
                                    }
                                }
                            }
                            if (fallbackAbove != null) {
                                fallbackBelow = fallbackAbove;
                            }
                            int fallbackCapacity = candidates.size();
                            matching = new ArrayList<>(fallbackCapacity);
                            int fallbackFilterCount = candidateCollection.size();
                            for (int i = 0; i < fallbackFilterCount; i++) {
                                Object candidate;
                                Object element = candidate = candidates.get(i);
                                if (X9.j.a(((X1.A_2) candidate).b, fallbackBelow)) {
                                    matching.add(element);
                                }
                            }
                        }
                    }
                }
            }
            // Load and cache step: only the first surviving font is used, and cache.d serves as
            // the lock for both cache maps.
            T2.b_2 cache = fontListAdapter.a;
            kotlin.Pair loadResult;
            if (matching.size() > 0) {
                X1.A_2 font = (X1.A_2) matching.get(0);
                font.getClass();
                w7.a_2 lock = (w7.a_2) cache.d;
                Object loaded;
                cached: {
                    // The two maps are checked in order, b and then c; any entry found, including
                    // one holding null, ends the lookup without calling the loader.
                    synchronized (lock) {
                        fontLoader.getClass();
                        X1.e_2 key = new X1.e_2(font);
                        X1.d_2 entry = (X1.d_2) ((A4.s0_2) cache.b).f(key);
                        if (entry == null) {
                            entry = (X1.d_2) ((w0.F_2) cache.c).g(key);
                        }
                        if (entry != null) {
                            loaded = entry.a;
                            break cached;
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    // The lock is not held while loading, so a slow load does not block other
                    // lookups; a loader exception is replaced by the fallback factory's typeface
                    // for this request.
                    try {
                        loaded = fontLoader.c(font);
                    } catch (Exception e) {
                        loaded = fallbackFactory.a(request);
                    }
                    cache.getClass();
                    fontLoader.getClass();
                    X1.e_2 key = new X1.e_2(font);
                    synchronized ((w7.a_2) cache.d) {
                        // A null load is remembered in map c as an entry holding null, and a real
                        // typeface goes into map b, so the next call for this font skips the
                        // loader either way.
                        if (loaded == null) {
                            ((w0.F_2) cache.c).m(key, new X1.d_2(null));
                            Unit unit = Unit.INSTANCE;
                        } else {
                            ((A4.s0_2) cache.b).j(key, new X1.d_2(loaded));
                        }
                    }
                }
                // A cached or freshly loaded null still gives the caller a typeface, taken from
                // the fallback factory.
                Object loadedTypeface = loaded == null ? fallbackFactory.a(request) : loaded;
                // The font's typeface is adjusted for the requested weight b, style c and value d
                // before it is returned.
                Object appliedTypeface = L2_2.a(request.d, loadedTypeface, font, request.b, request.c);
                // Both branches put null as the pair's first element.
                loadResult = new kotlin.Pair(null, appliedTypeface);
            } else {
                Object loadedTypeface = fallbackFactory.a(request);
                loadResult = new kotlin.Pair(null, loadedTypeface);
            }
            List pendingFonts = (List) loadResult.getFirst();
            Object initialTypeface = loadResult.getSecond();
            // With no pending font list, the typeface is wrapped as an X1.G_2 flagged true.
            if (pendingFonts == null) {
                result = new X1.G_2(initialTypeface, true);
            } else {
                T2.b_2 asyncCache = fontListAdapter.a;
                X1.c_2 asyncState = new X1.c_2(pendingFonts, initialTypeface, request, asyncCache, callback, fontLoader);
                ha.B_2.v(fontListAdapter.b, null, ha.A_2.UNDISPATCHED, new X1.m_2(asyncState, null), 1);
                result = new X1.F_2(asyncState);
            }
        }
        // Platform path for families that are not font lists.
        if (result == null) {
            X1.z_2 platformAdapter = (X1.z_2) resolver.e.b;
            X1.i family = request.a;
            int fontStyle = request.c;
            X1.t_2 fontWeight = request.b;
            X1.G_2 platformResult;
            platform: {
                Typeface typeface;
                // A null family or an X1.f_2 family asks the adapter for a default typeface of the
                // given weight and style.
                if (family != null && !(family instanceof X1.f_2)) {
                    if (family instanceof X1.v_2) {
                        typeface = platformAdapter.q((X1.v_2) family, fontWeight, fontStyle);
                    } else {
                        if (!(family instanceof X1.w_2)) {
                            platformResult = null;
                            break platform;
                        }
                        // An X1.w_2 family already wraps a platform Typeface, which is used
                        // directly.
                        typeface = (Typeface) ((X1.w_2) family).f.b;
                    }
                } else {
                    typeface = platformAdapter.h(fontWeight, fontStyle);
                }
                platformResult = new X1.G_2(typeface, true);
            }
            // Any other family type reaches this point and fails with IllegalStateException
            // instead of returning null.
            if (platformResult == null) {
                throw new IllegalStateException("Could not load font");
            }
            result = platformResult;
        }
        return result;
    }

    /**
     * Runs the branch chosen by functionId on the two captures and the input; most branches act
     * for their side effects and return Unit, while cases 2, 12, 13, 19, 24, 25 and 28 return a
     * built object.
     */
    @Override
    public final Object a(Object input) {
        int id = functionId;
        float defaultLeft = 0.0F;
        B8.F_2 readingProgress = null;
        U1.M_2 pressedStyle = null;
        M0.p_2 selectionPath = null;
        Integer manualCaptureAfter = null;
        // Cases 2, 15, 16 and 28 set this shared local when they find an optional value, and later
        // test it in place of their typed local.
        Object optionalValue = null;
        switch (id) {
            // Completion handler for a batch of waiters: each is resumed through l0 with the cause
            // when there is one, or through Y with Unit otherwise.
            case 0:
                {
                    List list = (List) firstCapture;
                    n1_2 clock = (n1_2) secondCapture;
                    Throwable cause = (Throwable) input;
                    if (cause != null) {
                        for (ha.q_2 continuation : (List<ha.q_2>) list) {
                            ((ha.r_2) continuation).l0(cause);
                        }
                    } else {
                        for (ha.q_2 continuation : (List<ha.q_2>) list) {
                            Unit unit = Unit.INSTANCE;
                            ((ha.r_2) continuation).Y(unit);
                        }
                    }
                    // Removal happens under clock.d, after all waiters have been resumed.
                    synchronized (clock.d) {
                        clock.f.removeAll((Collection) list);
                    }
                    return Unit.INSTANCE;
                }
            // Completion handler that drops the job from registry.w under registry.k; the cause is
            // not read.
            case 1:
                {
                    i2_2 registry = (i2_2) firstCapture;
                    ha.n0_2 job = (ha.n0_2) secondCapture;
                    Throwable cause = (Throwable) input;
                    synchronized (registry.k) {
                        registry.w.remove(job);
                    }
                    return Unit.INSTANCE;
                }
            // Returns a copy of the UI state with a new progress value, and the copy is built from
            // the input state.
            case 2:
                {
                    y8.f_2 progressEvent = (y8.f_2) firstCapture;
                    B8.H_2 viewModel = (B8.H_2) secondCapture;
                    B8.K_2 currentUiState = (B8.K_2) input;
                    currentUiState.getClass();
                    int progress = ((y8.b_2) progressEvent).a;
                    // The previous text is read from the view model's current state, not from the
                    // input; if that state is not a B8.F_2, the default in-progress string
                    // resource is used.
                    N5.e0_2 currentState = ((B8.K_2) viewModel.p.a.getValue()).b;
                    if (currentState instanceof B8.F_2) {
                        readingProgress = (B8.F_2) currentState;
                        optionalValue = readingProgress;
                    }
                    int progressText = optionalValue != null ? readingProgress.b : R.string.readid_nfc_reading_in_progress;
                    return B8.K_2.a(currentUiState, null, new B8.F_2(progress, progressText), false, false, false, false,
                            false, null, null, null, 0, false, 4093);
                }
            // Completion handler: detaches the listener from the tracker whatever the cause.
            case 3:
                {
                    G0.i tracker = (G0.i) firstCapture;
                    G0.j listener = (G0.j) secondCapture;
                    Throwable cause = (Throwable) input;
                    tracker.b(listener);
                    return Unit.INSTANCE;
                }
            // Calls drawBehind.b() first and then draws border.f with the brush, so the border is
            // drawn after whatever b() draws.
            case 4:
                {
                    r1.C_2 border = (r1.C_2) firstCapture;
                    r1.n_2 brush = (r1.n_2) secondCapture;
                    K1.H_2 drawBehind = (K1.H_2) input;
                    drawBehind.b();
                    t1.d_2.i0(drawBehind, border.f, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    G0.i tracker = (G0.i) firstCapture;
                    G0.h_2 listener = (G0.h_2) secondCapture;
                    Throwable cause = (Throwable) input;
                    tracker.b(listener);
                    return Unit.INSTANCE;
                }
            // Completion handler: passes the request to owner.b.l, whatever the cause.
            case 6:
                {
                    A4.A_2 owner = (A4.A_2) firstCapture;
                    F0.f_2 request = (F0.f_2) secondCapture;
                    Throwable cause = (Throwable) input;
                    ((V0.e_2) owner.b).l(request);
                    return Unit.INSTANCE;
                }
            // Picks the delta component along the node's axis, a(1, ...) when horizontal and a(2,
            // ...) otherwise, and flips its sign when deltaEvent.b is true. Example: a component
            // of 12 with b set scrolls by -12.
            case 7:
                {
                    F0.O0_2 scrollScope = (F0.O0_2) firstCapture;
                    F0.R0_2 node = (F0.R0_2) secondCapture;
                    F0.v_2 deltaEvent = (F0.v_2) input;
                    float sign = deltaEvent.b ? -1.0F : 1.0F;
                    long delta = deltaEvent.a;
                    scrollScope.a(1, q1.b_2.g(sign, node.d == l0.Horizontal ? q1.b_2.a(1, delta) : q1.b_2.a(2, delta)));
                    return Unit.INSTANCE;
                }
            // The input is unboxed as a Long; a null input would throw NullPointerException here.
            case 8:
                {
                    F0.o1_2 state = (F0.o1_2) firstCapture;
                    W9.c_2 onDelta = (W9.c_2) secondCapture;
                    ((Long) input).longValue();
                    float pendingDelta = state.e;
                    // The pending amount is cleared before the callback runs, so any delta added
                    // to state.e during onDelta is kept for the next call instead of being wiped.
                    state.e = 0.0F;
                    onDelta.a(pendingDelta);
                    return Unit.INSTANCE;
                }
            // Places the child at the modifier's q and r values converted through layout.a0; flag
            // s chooses between placement method j and placement method g.
            case 9:
                {
                    I0.P_2 modifier = (I0.P_2) firstCapture;
                    I1.M_2 placeable = (I1.M_2) secondCapture;
                    I1.L_2 layout = (I1.L_2) input;
                    if (modifier.s) {
                        I1.L_2.j(layout, placeable, layout.a0(modifier.q), layout.a0(modifier.r));
                    } else {
                        I1.L_2.g(layout, placeable, layout.a0(modifier.q), layout.a0(modifier.r));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    I0.S_2 offsetNode = (I0.S_2) firstCapture;
                    I1.M_2 placeable = (I1.M_2) secondCapture;
                    I1.L_2 layout = (I1.L_2) input;
                    // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                    // Example: 0x0000000A00000014 places the child at x 10, y 20.
                    long packedOffset = ((f2.i) offsetNode.q.a(layout)).a;
                    if (offsetNode.r) {
                        I1.L_2.k(layout, placeable, (int) (packedOffset >> 32), (int) (packedOffset & 0xffffffffL));
                    } else {
                        I1.L_2.o(layout, placeable, (int) (packedOffset >> 32), (int) (packedOffset & 0xffffffffL), null, 12);
                    }
                    return Unit.INSTANCE;
                }
            // Same as case 9, but the choice between j and g comes from flag v.
            case 11:
                {
                    I0.U_2 modifier = (I0.U_2) firstCapture;
                    I1.M_2 placeable = (I1.M_2) secondCapture;
                    I1.L_2 layout = (I1.L_2) input;
                    if (modifier.v) {
                        I1.L_2.j(layout, placeable, layout.a0(modifier.q), layout.a0(modifier.r));
                    } else {
                        I1.L_2.g(layout, placeable, layout.a0(modifier.q), layout.a0(modifier.r));
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Counter t counts the users of the holder; listener registration happens only
                    // on the first use, and every call increments t.
                    I0.p0_2 insetsHolder = (I0.p0_2) firstCapture;
                    View view = (View) secondCapture;
                    U0.z_2 scope = (U0.z_2) input;
                    I0.K_2 listener = insetsHolder.u;
                    // Register the insets listener only for the first user.
                    if (insetsHolder.t == 0) {
                        WeakHashMap viewMap = F2.Z_2.a;
                        F2.P_2.c(view, listener);
                        // Insets are requested at once only for an attached view; the same
                        // listener is also added as an attach-state listener, so it is also
                        // notified when the view's attach state changes.
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(listener);
                        F2.Z_2.p(view, listener);
                    }
                    insetsHolder.t++;
                    // The returned I0.o0_2 carries the holder and view, giving the caller access
                    // to both for whatever follows this registration.
                    return new I0.o0_2(0, insetsHolder, view);
                }
            // Delegates to the analytics manager to build the flow-finished event from the flow,
            // the failure reason and the session data.
            case 13:
                return FlowAnalyticsManager.createFlowFinishedEvent((Flow) firstCapture, (FailureReason) secondCapture,
                        (AnalyticsManager.SessionEventData) input);
            case 14:
                {
                    List list = (List) firstCapture;
                    M0.m_2 node = (M0.m_2) secondCapture;
                    I1.L_2 layout = (I1.L_2) input;
                    // v5_2.d may return null, in which case nothing is placed; a pair without an
                    // offset provider places its child at the packed offset 0.
                    ArrayList placements = v5_2.d(list, node.a);
                    if (placements != null) {
                        int size = placements.size();
                        for (int i = 0; i < size; i++) {
                            kotlin.Pair pair = (kotlin.Pair) placements.get(i);
                            I1.M_2 placeable = (I1.M_2) pair.getFirst();
                            W9.a_2 offsetProvider = (W9.a_2) pair.getSecond();
                            I1.L_2.i(layout, placeable, offsetProvider != null ? ((f2.i) offsetProvider.b()).a : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Builds the link's effective style in layers: the base style, then the focused style
            // when bit 1 of interactionState.g() is set, the hovered style when bit 2 is set, and
            // the pressed style when bit 4 is set.
            case 15:
                {
                    U1.f_2 link = (U1.f_2) firstCapture;
                    U0.d0_2 interactionState = ((M0.l_2) secondCapture).b;
                    M0.n_2 styleScope = (M0.n_2) input;
                    U1.w_2 annotation = (U1.w_2) link.a;
                    U1.S_2 styles = annotation.a();
                    U1.M_2 baseStyle;
                    if (styles != null) {
                        baseStyle = styles.a;
                    } else {
                        baseStyle = null;
                    }
                    U1.M_2 focusedStyle;
                    U1.S_2 focusStyles;
                    if ((interactionState.g() & 1) != 0 && (focusStyles = annotation.a()) != null) {
                        focusedStyle = focusStyles.b;
                    } else {
                        focusedStyle = null;
                    }
                    // Each layer is merged onto the previous one through c(...). With a base style
                    // and no interaction bits, the result is base.c(null), then .c(null) again at
                    // each later layer.
                    if (baseStyle != null) {
                        focusedStyle = baseStyle.c(focusedStyle);
                    }
                    U1.M_2 hoveredStyle;
                    U1.S_2 hoverStyles;
                    if ((interactionState.g() & 2) != 0 && (hoverStyles = annotation.a()) != null) {
                        hoveredStyle = hoverStyles.c;
                    } else {
                        hoveredStyle = null;
                    }
                    if (focusedStyle != null) {
                        hoveredStyle = focusedStyle.c(hoveredStyle);
                    }
                    if ((interactionState.g() & 4) != 0) {
                        U1.S_2 pressStyles = annotation.a();
                        if (pressStyles != null) {
                            pressedStyle = pressStyles.d;
                            optionalValue = pressedStyle;
                        }
                    }
                    // When every earlier layer is null, the pressed style alone (or null) is used
                    // as the merged style.
                    Object mergedStyle = hoveredStyle != null ? hoveredStyle.c(pressedStyle) : optionalValue;
                    X9.p_2 ref = new X9.p_2();
                    // The merged style is wrapped together with the link in an F0.g_2, and the
                    // value returned by styleScope.a.b is stored back in styleScope.b.
                    styleScope.b = styleScope.a.b(new F0.g_2(ref, link, mergedStyle, 1));
                    return Unit.INSTANCE;
                }
            // Clips drawing to the link's text shape, but only when the current layout was built
            // from this same text and the range maps to a visible range.
            case 16:
                {
                    M0.q_2 textState = (M0.q_2) firstCapture;
                    U1.f_2 range = (U1.f_2) secondCapture;
                    r1.I_2 graphicsScope = (r1.I_2) input;
                    U1.h_2 text = textState.b;
                    U0.g0_2 layoutState = textState.a;
                    U1.Q_2 layoutResult = (U1.Q_2) layoutState.getValue();
                    U1.h_2 layoutText;
                    U1.P_2 layoutInput;
                    if (layoutResult != null && (layoutInput = layoutResult.a) != null) {
                        layoutText = layoutInput.a;
                    } else {
                        layoutText = null;
                    }
                    U1.Q_2 currentLayout;
                    r1.h_2 path;
                    U1.f_2 visibleRange;
                    if (X9.j.a(text, layoutText) && (currentLayout = (U1.Q_2) layoutState.getValue()) != null
                            && (visibleRange = M0.q_2.c(range, currentLayout)) != null) {
                        int end = visibleRange.c;
                        int start = visibleRange.b;
                        path = currentLayout.g(start, end);
                        q1.c_2 startBox = currentLayout.a(start);
                        int lastIndex = end - 1;
                        q1.c_2 endBox = currentLayout.a(lastIndex);
                        // Left is the smaller of the first and last boxes' left edges when b()
                        // gives the same value for the range's first and last character; otherwise
                        // it stays 0.
                        float left = currentLayout.b(start) == currentLayout.b(lastIndex) ? Math.min(endBox.a, startBox.a) : defaultLeft;
                        float top = startBox.b;
                        // Negated (left, top) packed into one offset, used to move the path to the origin.
                        long offset = ((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL)
                                ^ 0x8000000080000000L;
                        // The path's matrix is reused and reset when present, so earlier
                        // transforms do not add up.
                        Matrix existingMatrix = path.d;
                        if (existingMatrix == null) {
                            path.d = new Matrix();
                        } else {
                            X9.j.b(existingMatrix);
                            existingMatrix.reset();
                        }
                        Matrix matrix = path.d;
                        X9.j.b(matrix);
                        matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                        Path androidPath = path.a;
                        Matrix transform = path.d;
                        X9.j.b(transform);
                        androidPath.transform(transform);
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        selectionPath = new M0.p_2(path);
                        optionalValue = selectionPath;
                    }
                    // Clipping is applied only when a path was built; otherwise the scope is left
                    // unchanged.
                    if (optionalValue != null) {
                        graphicsScope.o(selectionPath);
                        graphicsScope.f(true);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Either list may be null. Fixed pairs carry a packed offset directly, while
                    // lazy pairs carry an optional provider whose absence means offset 0.
                    List fixedPlacements = (List) firstCapture;
                    List lazyPlacements = (List) secondCapture;
                    I1.L_2 layout = (I1.L_2) input;
                    if (fixedPlacements != null) {
                        int size = ((Collection) fixedPlacements).size();
                        for (int i = 0; i < size; i++) {
                            kotlin.Pair pair = (kotlin.Pair) fixedPlacements.get(i);
                            I1.L_2.i(layout, (I1.M_2) pair.getFirst(), ((f2.i) pair.getSecond()).a);
                        }
                    }
                    if (lazyPlacements != null) {
                        int size = ((Collection) lazyPlacements).size();
                        for (int i = 0; i < size; i++) {
                            kotlin.Pair pair = (kotlin.Pair) lazyPlacements.get(i);
                            I1.M_2 placeable = (I1.M_2) pair.getFirst();
                            W9.a_2 offsetProvider = (W9.a_2) pair.getSecond();
                            I1.L_2.i(layout, placeable, offsetProvider != null ? ((f2.i) offsetProvider.b()).a : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Stores the captured value and the input value together as one I0.G_2 in the holder's
            // state.
            case 18:
                {
                    S0.g_2 holder = (S0.g_2) firstCapture;
                    I0.n0_2 beforeBoxing = (I0.n0_2) secondCapture;
                    I0.n0_2 afterBoxing = (I0.n0_2) input;
                    I0.G_2 combined = new I0.G_2(beforeBoxing, afterBoxing);
                    holder.a.setValue(combined);
                    return Unit.INSTANCE;
                }
            // Registers two listeners on the accessibility manager, both bound to the same state.
            case 19:
                {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) firstCapture;
                    U0.X_2 state = (U0.X_2) secondCapture;
                    ((U0.z_2) input).getClass();
                    S7.f_2 touchExplorationListener = new S7.f_2(accessibilityManager, state);
                    S7.b_2 accessibilityListener = new S7.b_2(accessibilityManager, state);
                    accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityListener);
                    // The manager and the exact listener instances are returned together in
                    // S7.o_2, so the holder of the result has the same objects that were
                    // registered.
                    return new S7.o_2(accessibilityManager, touchExplorationListener, accessibilityListener);
                }
            // Records a pending U0.T_2 entry of the channel and the input in observer.d.
            case 20:
                {
                    U0.W_2 observer = (U0.W_2) firstCapture;
                    ja.v_2 channel = (ja.v_2) secondCapture;
                    observer.d.add(new U0.T_2(channel, input));
                    return Unit.INSTANCE;
                }
            // Only values contained in the observed set are looked up; their scopes are added to
            // the invalidated set.
            case 21:
                {
                    Set observed = (Set) firstCapture;
                    U0.W_2 observer = (U0.W_2) secondCapture;
                    if (observed.contains(input)) {
                        w0.F_2 scopeMap = observer.c;
                        w0.G_2 invalidated = observer.e;
                        // The map holds either one scope or a w0.G_2 set of scopes for a value, so
                        // both shapes are handled.
                        Object scopes = scopeMap.g(input);
                        if (scopes != null) {
                            if (scopes instanceof w0.G_2) {
                                w0.G_2 scopeSet = (w0.G_2) scopes;
                                Object[] elements = scopeSet.b;
                                long[] metadata = scopeSet.a;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Each metadata word holds eight control bytes; a byte below 0x80 marks a used slot.
                                    while (true) {
                                        long word = metadata[group];
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Every group before the last is scanned over 8 slots,
                                            // and the last over 7. For group less than lastGroup,
                                            // ~(group - lastGroup) is non-negative and >>> 31
                                            // gives 0, giving 8. At group == lastGroup, ~0 is -1
                                            // and gives 1, giving 7.
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((0xffL & word) < 128L) {
                                                    // Slot index is group*8 + slot, so slot 3 of group 2
                                                    // reads element 19.
                                                    invalidated.a((ja.v_2) elements[(group << 3) + slot]);
                                                }
                                                word >>= 8;
                                            }
                                            // Only the shortened last group has fewer than 8
                                            // slots, so this ends the scan after it.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                invalidated.a((ja.v_2) scopes);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Passes the value to the composition, then records it in the read set when one is
            // given.
            case 22:
                {
                    U0.p_2 composition = (U0.p_2) firstCapture;
                    w0.G_2 readSet = (w0.G_2) secondCapture;
                    composition.z(input);
                    if (readSet != null) {
                        readSet.a(input);
                    }
                    return Unit.INSTANCE;
                }
            // Runs under recomposer.c: it sets the final close cause and moves the state flow to
            // ShutDown.
            case 23:
                {
                    U0.x0_2 recomposer = (U0.x0_2) firstCapture;
                    Throwable closeCause = (Throwable) secondCapture;
                    Throwable cause = (Throwable) input;
                    synchronized (recomposer.c) {
                        if (closeCause != null) {
                            // A completion cause is attached to an existing close cause through
                            // C4_2.a, except when it is a CancellationException, which is dropped;
                            // with no close cause, e becomes null.
                            if (cause != null) {
                                if (cause instanceof CancellationException) {
                                    cause = null;
                                }
                                if (cause != null) {
                                    C4_2.a(closeCause, cause);
                                }
                            }
                        } else {
                            closeCause = null;
                        }
                        recomposer.e = closeCause;
                        ka.Y stateFlow = recomposer.u;
                        U0.r0_2 state = U0.r0_2.ShutDown;
                        stateFlow.getClass();
                        stateFlow.k(null, state);
                    }
                    return Unit.INSTANCE;
                }
            // Every use case passed in must have an entry in the map; a missing one fails with
            // IllegalArgumentException before any merge.
            case 24:
                {
                    HashMap hashMap = (HashMap) firstCapture;
                    Q.C_2 camera = (Q.C_2) secondCapture;
                    K.N0_2 it = (K.N0_2) input;
                    X9.j.e(it, "it");
                    Object value = hashMap.get(it);
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    W.e_2 configPair = (W.e_2) value;
                    // The merge uses the camera and the two parts of the stored pair, in order a
                    // then b.
                    Q.X0_2 mergedConfig = it.q(camera, configPair.a, configPair.b);
                    X9.j.d(mergedConfig, "mergeConfigs(...)");
                    return mergedConfig;
                }
            // Font resolution; see resolveTypeface.
            case 25:
                return resolveTypeface(input);
            case 26:
                {
                    X1.E_2 resultCache = (X1.E_2) firstCapture;
                    X1.D_2 request = (X1.D_2) secondCapture;
                    X1.H_2 typefaceResult = (X1.H_2) input;
                    // Under the same lock object type the font cache uses, a result whose a() is
                    // true is stored under the request, and any other result removes the request's
                    // entry.
                    synchronized ((w7.a_2) resultCache.b) {
                        if (typefaceResult.a()) {
                            X1.H_2 previous = (X1.H_2) ((A4.s0_2) resultCache.c).j(request, typefaceResult);
                        } else {
                            X1.H_2 removed = (X1.H_2) ((A4.s0_2) resultCache.c).k(request);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Records the positions only once, while the stored offset still equals the packed
            // value 0; later calls leave both values unchanged.
            case 27:
                {
                    U0.X_2 offset = (U0.X_2) firstCapture;
                    U0.X_2 centerOffset = (U0.X_2) secondCapture;
                    I1.n_2 coordinates = (I1.n_2) input;
                    float animationValue = VIZAnimationInstructionKt.a;
                    coordinates.getClass();
                    if (q1.b_2.c(((q1.b_2) offset.getValue()).a, 0L)) {
                        long position = coordinates.J(0L);
                        offset.setValue(new q1.b_2(position));
                        // Size is packed with width in the high 32 bits and height in the low 32
                        // bits. Example: 200 by 100 gives halves of 100 and 50, repacked as float
                        // bits.
                        float halfWidth = (int) (coordinates.k() >> 32) / 2.0F;
                        float halfHeight = (int) (coordinates.k() & 0xffffffffL) / 2.0F;
                        long halfSize = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                        // Adds the half size to the stored position and then combines the sum with
                        // VIZAnimationInstructionKt.f through q1.b_2.e to get the stored center.
                        long center = q1.b_2.e(q1.b_2.f(((q1.b_2) offset.getValue()).a, halfSize), VIZAnimationInstructionKt.f);
                        centerOffset.setValue(new q1.b_2(center));
                    }
                    return Unit.INSTANCE;
                }
            // Builds the capture-started analytics event from the capture configuration and the
            // alternative pages, and updates a persisted startup counter.
            case 28:
                {
                    CaptureRequestConfiguration captureRequestConfiguration = (CaptureRequestConfiguration) secondCapture;
                    Iterable alternativePages = (List) firstCapture;
                    AnalyticsManager.SessionEventData sessionEventData = (AnalyticsManager.SessionEventData) input;
                    sessionEventData.getClass();
                    Context context = camerax.support.VizAnalyticsHolder.applicationContext;
                    // The application context is a static that must be set before this runs; when
                    // it is unset, X9.j.l is called and the branch ends with a throw.
                    if (context == null) {
                        X9.j.l("applicationContext");
                        throw null;
                    }
                    captureRequestConfiguration.getClass();
                    alternativePages.getClass();
                    Boolean allowNoFaceImage = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_FACE_IMAGE_REQUIREMENT);
                    Boolean allowNoMrz = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_MRZ_REQUIREMENT);
                    Boolean allowNoQrCode = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.ALLOW_DISREGARDING_QR_CODE_REQUIREMENT);
                    // Each alternative page adds its description to the list, in the list's own
                    // order.
                    int capacity = I9.o_2.c(alternativePages, 10);
                    ArrayList<String> descriptions = new ArrayList<>(capacity);
                    for (AlternativePageCaptureConfiguration pageConfiguration : (Iterable<AlternativePageCaptureConfiguration>) alternativePages) {
                        descriptions.add(pageConfiguration.getAlternativePageCaptureConfiguration().getDescription());
                    }
                    Boolean allowLowerQuality = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.ALLOW_LOWERING_QUALITY_REQUIREMENTS);
                    Long allowManualCaptureAfter = captureRequestConfiguration.getAllowManualCaptureAfter();
                    if (allowManualCaptureAfter != null) {
                        // The long limit is narrowed by an int cast, which keeps only its low 32
                        // bits. Example: 5000L stays 5000.
                        manualCaptureAfter = (int) allowManualCaptureAfter.longValue();
                        optionalValue = manualCaptureAfter;
                    }
                    String description = captureRequestConfiguration.getDescription();
                    Boolean fastCaptureMode = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.FAST_CAPTURE_MODE);
                    MRZValidation mrzValidation = captureRequestConfiguration.getMRZValidation();
                    MrzValidation validation;
                    // A null mrzValidation throws NullPointerException at the switch, and a
                    // constant not listed throws kotlin.NoWhenBranchMatchedException.
                    switch (mrzValidation) {
                        case NO_VALIDATION:
                            validation = MrzValidation.NO_VALIDATION;
                            break;
                        case ACCESS_CONTROL:
                            validation = MrzValidation.ACCESS_CONTROL;
                            break;
                        case FULL:
                            validation = MrzValidation.FULL;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    Boolean requireFaceImage = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.REQUIRE_FACE_IMAGE);
                    Boolean requireMrz = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.REQUIRE_MRZ);
                    Boolean requireNoFinger = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.REQUIRE_NO_FINGER_ON_DOCUMENT);
                    Boolean requireNoGlare = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.REQUIRE_NO_GLARE_ON_DOCUMENT);
                    Boolean requireQrCode = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.REQUIRE_QR_CODE);
                    Boolean requireSharpImage = captureRequestConfiguration.hasCaptureOption(CaptureRequestOption.REQUIRE_SHARP_IMAGE);
                    VizCaptureRequest vizCaptureRequest = new VizCaptureRequest(allowNoFaceImage, allowNoMrz, allowNoQrCode,
                            descriptions, allowLowerQuality, manualCaptureAfter, description, fastCaptureMode, validation,
                            requireFaceImage, requireMrz, requireNoFinger, requireNoGlare, requireQrCode, requireSharpImage);
                    // The counter is read with a default of 0 and incremented, so the first start
                    // reports 1; apply() writes the new value in the background.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("readid_preferences", 0);
                    int startupCount = sharedPreferences.getInt("viz_startup_count_2", 0) + 1;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("viz_startup_count_2", startupCount);
                    editor.apply();
                    // The event carries the built capture request, the fixed version string from
                    // this line, and the new startup count.
                    VizStartedDataViz viz = new VizStartedDataViz(null, "4.131.0", vizCaptureRequest, startupCount);
                    VizStartedData startedData = new VizStartedData(viz);
                    return new VizStartedEvent(sessionEventData, startedData);
                }
            // Any functionId outside 0 to 28 lands here and removes the task's pending callbacks
            // from dispatcher.c; the cause is not read.
            default:
                {
                    ia.d_2 dispatcher = (ia.d_2) firstCapture;
                    H6.c_2 task = (H6.c_2) secondCapture;
                    Throwable cause = (Throwable) input;
                    dispatcher.c.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
        }
    }
}
