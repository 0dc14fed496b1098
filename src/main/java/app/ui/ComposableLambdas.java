/*
 * Puts eight small three-argument callbacks behind one class. invoke picks the body by kind and
 * casts the single captured object to what that body needs. Kinds 0, 2 and 3 are composable
 * content bodies: they decode the Compose changed-flags integer, then either emit UI or skip the
 * group. Kind 1 upper-cases a substring using a suggestion's locale. Kinds 4 to 6 and the default
 * branch are completion or factory callbacks for the session, coroutine and channel code, and any
 * kind not listed falls to that default branch.
 */
package app.ui;

import layout.RowContentScope;
import layout.ContentLayout;
import layout.LayoutMeasure;
import layout.SizeModifiers;

import widgets.TextResources;

import runtime.ComposerCore;
import runtime.Composer2;

import text.TextStyleSpec;

import com.pelmelin.core.composables.ReadIDButtonDefaults;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import java.util.Locale;

import kotlin.Unit;

import status.StatusHolder;

import style.TextOption;

import units.PixelDensity;
import units.ConstraintBits;

import ui.ModifierCompanion;

import suggest.SuggestionList;
import suggest.Suggestion;
import suggest.SuggestionRegistry;

import checks.NullSafeEquals;

import app.nfc.session.SwitchingCallback;

import app.coroutines.CoroutineScopeRef;

import app.nfc.drawing.SessionTask;

import app.connect.ConnectConfig;

import sessions.ConnectSession;

import channels.ChannelOwner;
import channels.ChannelOwnerConfig;
import channels.ChannelWorker;

import functions.ThreeArgFunction;

public final class ComposableLambdas implements ThreeArgFunction {
    public final int kind;
    public final Object captured;

    /**
     * This is the general constructor. The caller must pair each kind with a captured object of
     * the type its branch casts to, or invoke throws ClassCastException.
     */
    public ComposableLambdas(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * This constructor always sets kind 6 and captures the owner. The config argument is accepted
     * but not stored.
     */
    public ComposableLambdas(ChannelOwner channelOwner, ChannelOwnerConfig config) {
        this.kind = 6;
        this.captured = channelOwner;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    String str = (String) captured;
                    RowContentScope rowScope = (RowContentScope) obj;
                    Composer2 composer2 = (Composer2) obj2;
                    int intValue = (Integer) obj3;
                    rowScope.getClass();
                    // changed is false only when the masked value equals 16. For example, flags 16
                    // give false, while flags 17 or 0 give true; shouldExecute then decides,
                    // together with the force bit, whether the body runs.
                    boolean changed = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.shouldExecute(forceFlag, changed)) {
                        ReadIDButtonDefaults readIDButtonDefaults = ReadIDButtonDefaults.INSTANCE;
                        // When the button defaults ask for all caps, the label is upper-cased with
                        // Locale.ROOT, so the result does not depend on the device locale.
                        if (readIDButtonDefaults.getTextAllCaps(composer, 6)) {
                            str = str.toUpperCase(Locale.ROOT);
                            str.getClass();
                        }
                        TextStyleSpec textStyle = readIDButtonDefaults.getTextStyle(composer, 6);
                        TextResources.text(str, null, 0L, 0L, 0L, new TextOption(3), 0L, 2, false, 2, 0, textStyle, composer, 0, 24960, 109566);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SuggestionList suggestionList = (SuggestionList) captured;
                    // The arguments are the full text and the start and end indices. substring
                    // throws if the indices are out of range or reversed.
                    String substring = ((String) obj).substring(((Integer) obj2).intValue(), ((Integer) obj3).intValue());
                    NullSafeEquals.checkValue(substring, "substring(...)");
                    // The first captured suggestion is used. When the captured list is empty, the
                    // first item of the registry's current list is used instead, and get(0) throws
                    // if that list is empty too.
                    Suggestion suggestion = suggestionList.items.isEmpty()
                            ? (Suggestion) SuggestionRegistry.INSTANCE.current().items.get(0)
                            : (Suggestion) suggestionList.items.get(0);
                    // Upper-casing follows the chosen suggestion's locale, so locale-specific case
                    // rules apply to the substring.
                    String upperCased = substring.toUpperCase(suggestion.locale);
                    NullSafeEquals.checkValue(upperCased, "toUpperCase(...)");
                    return upperCased;
                }
            case 2:
                {
                    // Body for animated content. The scope is only null-checked, and the captured
                    // status object is handed to VIZAnimationInstructionKt.h with zero changed
                    // flags.
                    z0.i0_2 status = (z0.i0_2) captured;
                    ContentLayout animatedContent = (ContentLayout) obj;
                    Composer2 composer2 = (Composer2) obj2;
                    int intValue = (Integer) obj3;
                    float baseSize = VIZAnimationInstructionKt.a;
                    animatedContent.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.shouldExecute(forceFlag, changed)) {
                        VIZAnimationInstructionKt.h(status, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    VIZAnimationViewData data = (VIZAnimationViewData) captured;
                    LayoutMeasure layoutMeasure = (LayoutMeasure) obj;
                    Composer2 composer2 = (Composer2) obj2;
                    int intValue = (Integer) obj3;
                    layoutMeasure.getClass();
                    long constraints = layoutMeasure.constraints;
                    PixelDensity density = layoutMeasure.density;
                    // When bits 6 are zero, the caller has not said whether layoutMeasure changed.
                    // The composer is then asked, and 4 (changed) or 2 (same) is ORed in. After
                    // that, a masked value of 18 under 0x13 means unchanged and not forced, and
                    // the body is skipped.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerCore) composer2).changed(layoutMeasure) ? 4 : 2;
                    }
                    boolean changed = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.shouldExecute(forceFlag, changed)) {
                        // The size is the smaller of max width and max height, converted to dp,
                        // and an unbounded side counts as infinity. For example, a bounded width
                        // of 300 dp with unbounded height gives 300 dp.
                        float min = Math.min(ConstraintBits.hasMaxWidth(constraints) ? density.toDp(ConstraintBits.maxWidth(constraints)) : Float.POSITIVE_INFINITY,
                                ConstraintBits.hasMaxHeight(constraints) ? density.toDp(ConstraintBits.maxHeight(constraints)) : Float.POSITIVE_INFINITY);
                        // The computed value is applied through SizeModifiers.sized on the empty
                        // modifier. The flags passed are UIResources.$stable shifted left by 3.
                        VIZAnimationInstructionKt.g(SizeModifiers.sized(ModifierCompanion.INSTANCE, min), data, composer, UIResources.$stable << 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Only the first argument, the throwable, is forwarded to the captured
                    // callback. The other two arguments are cast or ignored, and never read.
                    SwitchingCallback state = (SwitchingCallback) captured;
                    Throwable value = (Throwable) obj;
                    CoroutineScopeRef scope = (CoroutineScopeRef) obj3;
                    state.invoke(value);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ConnectConfig config = (ConnectConfig) captured;
                    ConnectSession session = (ConnectSession) obj;
                    // Each call builds a new SessionTask from the third argument, the captured
                    // config and the session, with a trailing literal 1.
                    return new SessionTask(obj3, config, session, 1);
                }
            case 6:
                {
                    ChannelOwner owner = (ChannelOwner) captured;
                    Throwable state = (Throwable) obj;
                    Unit value = (Unit) obj2;
                    CoroutineScopeRef scope = (CoroutineScopeRef) obj3;
                    // STATE on the owner is set to null first, and then release is called with
                    // null. The throwable, value and scope arguments are not read.
                    ChannelOwner.STATE.set(owner, null);
                    owner.release(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This default branch handles kind 7 and any unlisted value. It calls finish
                    // on the captured worker and ignores all three arguments.
                    ChannelWorker worker = (ChannelWorker) captured;
                    Throwable state = (Throwable) obj;
                    Unit value = (Unit) obj2;
                    CoroutineScopeRef scope = (CoroutineScopeRef) obj3;
                    worker.finish();
                    return Unit.INSTANCE;
                }
        }
    }
}
