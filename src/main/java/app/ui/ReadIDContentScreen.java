/*
 * Composable body for a content area with three layers. An outer box is filled with the animation
 * background colour; inside it, a full-size box holds the caller's slot content; and a replay
 * button sits bottom-end unless animations are skipped or touch exploration is active. Touch
 * exploration is tracked through an AccessibilityManager remembered per Context, a remembered
 * state flag, and a disposable effect keyed on the manager. Node and group start and end calls are
 * paired, so the nesting order must stay as written.
 */
package app.ui;

import camera.capture.LambdaDispatcher;

import app.camera.overlay.ModifierExtensions;

import app.torrovia.FieldBinder;
import app.torrovia.NodeMeasureSetter;

import app.animation2.DispatchLambda;

import platform.AndroidLocals;

import layout.BoxPolicies;
import layout.BoxContentScope;

import measure.LayoutPolicy;

import node.ComposeNodeFactory;
import node.NodeCompanion;
import node.UiNodes;

import k1.Modifier2;
import uicore.BoxAlignment;
import uicore.AlignmentCompanion;
import uicore.ModifierCompanion;

import draw.ModifierChain;

import modifiers.ModifierResolver;

import semantics.MetadataModifiers;

import shapes.RectangleShapes;

import runtime.Composer;
import runtime.Composer2;
import runtime.ComposeInit;
import runtime.ComposeScreenState;
import runtime.ComposerSupport;
import runtime.CompositionLocals;
import runtime.EmptyMarker;

import functions.BooleanProvider;
import functions.ComposableSlot;
import functions.EventMapper;
import functions.TwoArgFunction;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.composables.AnimationViewportKt;
import com.pelmelin.core.configuration.UIResources;

import kotlin.Unit;

public final class ReadIDContentScreen implements TwoArgFunction {
    public final Modifier2 modifier;
    public final BooleanProvider skipAnimation;
    public final BooleanProvider animationContent;
    public final ComposeScreenState announceState;
    public final ComposableSlot slotContent;
    public final BooleanProvider headerVisible;

    public ReadIDContentScreen(Modifier2 modifier, BooleanProvider booleanProvider, BooleanProvider booleanProvider2, ComposeScreenState screenState, ComposableSlot composableSlot, BooleanProvider booleanProvider3) {
        this.modifier = modifier;
        this.skipAnimation = booleanProvider;
        this.animationContent = booleanProvider2;
        this.announceState = screenState;
        this.slotContent = composableSlot;
        this.headerVisible = booleanProvider3;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        int intValue = (Integer) obj2;
        // changed is false only when the masked value equals 2. For example, flags 2 let
        // shouldExecute skip the whole body, while flags 3 run it.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composer2;
        if (composer.shouldExecute(forceFlag, changed)) {
            // The background colour is read from the UIResources composition local and drawn as a
            // rectangle over the modifier chain that wraps the caller's modifier.
            Modifier2 modifier2 = ModifierExtensions.withBackground(ModifierChain.wrap(this.modifier),
                    ((UIResources) composer.consume(UIResourcesProviderKt.getLocalUIResources()))
                    .get_XeAY9LY(UIResources.ReadIDColor.ANIMATION_BACKGROUND_COLOR, composer, 6), RectangleShapes.RECTANGLE);
            BoxAlignment topStart = AlignmentCompanion.TOP_START;
            LayoutPolicy box52 = BoxPolicies.boxPolicy(topStart, false);
            // The compound key hash and the current locals are read before startNode, and they are
            // bound to the node that follows.
            int i = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals l = composer.currentLocals();
            Modifier2 modifier3 = ModifierResolver.resolve(composer, modifier2);
            NodeCompanion nodeCompanion = UiNodes.COMPANION;
            nodeCompanion.getClass();
            ComposeNodeFactory factory = NodeCompanion.FACTORY;
            composer.startNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy and locals are applied first. After that the modifier is set,
            // together with the bound key hash.
            NodeMeasureSetter.apply(nodeCompanion, composer, box52, composer, l);
            ComposeInit.setModifier(composer, FieldBinder.bindValues(nodeCompanion, composer, i, composer), modifier3);
            Boolean bool = (Boolean) this.announceState.getValue();
            bool.getClass();
            // The current announce flag is the group key. When that state flips, the inner content
            // is rebuilt with fresh remembered values.
            composer.startKeyedGroup(-747887879, 0, bool, null);
            Modifier2 modifier4 = BoxContentScope.fillModifier();
            Object obj3 = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerSupport.EMPTY;
            // The semantics callback is created once and kept in the remembered slot. EMPTY marks
            // a slot that has no value yet.
            if (obj3 == emptyMarker) {
                obj3 = new DispatchLambda(12);
                composer.updateRememberedValue(obj3);
            }
            // The inner box fills its parent and carries semantics built with the remembered
            // callback.
            Modifier2 modifier5 = MetadataModifiers.apply(modifier4, true, (EventMapper) obj3);
            LayoutPolicy box53 = BoxPolicies.boxPolicy(topStart, false);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals l2 = composer.currentLocals();
            Modifier2 modifier6 = ModifierResolver.resolve(composer, modifier5);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeMeasureSetter.apply(nodeCompanion, composer, box53, composer, l2);
            ComposeInit.setModifier(composer, FieldBinder.bindValues(nodeCompanion, composer, i2, composer), modifier6);
            Integer slotFlags = 6;
            ComposableSlot composableSlot = this.slotContent;
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            // The slot receives the box scope, the header-visibility provider and the flags 6.
            composableSlot.invoke(boxScope, this.headerVisible, composer, slotFlags);
            // endGroup(true) closes the inner node and endGroup(false) closes the keyed group.
            // Swapping or dropping either call would unbalance the composer.
            composer.endGroup(true);
            composer.endGroup(false);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            boolean contextChanged = composer.changed(context);
            Object obj4 = composer.rememberedValue();
            // The manager is fetched again only when the Context changes or on first composition.
            if (contextChanged || obj4 == emptyMarker) {
                Object systemService = context.getSystemService("accessibility");
                systemService.getClass();
                obj4 = (AccessibilityManager) systemService;
                composer.updateRememberedValue(obj4);
            }
            AccessibilityManager accessibilityManager = (AccessibilityManager) obj4;
            boolean managerChanged = composer.changed(accessibilityManager);
            Object obj5 = composer.rememberedValue();
            if (managerChanged || obj5 == emptyMarker) {
                // The initial flag is accessibility enabled and touch exploration enabled. For
                // example, accessibility enabled with touch exploration off starts as false.
                obj5 = ComposeInit.stateOf(accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled());
                composer.updateRememberedValue(obj5);
            }
            ComposeScreenState composeScreenState = (ComposeScreenState) obj5;
            // The effect callback is rebuilt when either the state object or the manager instance
            // changes, so a new callback captures the current pair.
            boolean listenerInputsChanged = composer.changed(composeScreenState) | composer.changedInstance(accessibilityManager);
            Object obj6 = composer.rememberedValue();
            if (listenerInputsChanged || obj6 == emptyMarker) {
                obj6 = new LambdaDispatcher(19, accessibilityManager, composeScreenState);
                composer.updateRememberedValue(obj6);
            }
            // The effect is keyed on the manager. When the manager changes, the previous effect is
            // disposed and the callback runs again.
            ComposeInit.disposableEffect(accessibilityManager, (EventMapper) obj6, composer);
            boolean booleanValue = (Boolean) composeScreenState.getValue();
            // The viewport overlay is shown only while animations run and touch exploration is off.
            if (!(Boolean) this.skipAnimation.invoke() && !booleanValue) {
                // Each branch uses its own replace-group key. The branch without a button still
                // opens a group, so the endGroup below always has a matching start.
                composer.startReplaceGroup(-1709047245);
                BoxAlignment bottomEnd = AlignmentCompanion.BOTTOM_END;
                Modifier2 modifier7 = boxScope.align(ModifierCompanion.INSTANCE, bottomEnd);
                // The animation-content provider's invoke is passed as the button action, and the
                // button is aligned bottom-end in the box scope.
                AnimationViewportKt.ReplayButton(this.animationContent::invoke, (k1.l_2) modifier7, composer, 6);
            } else {
                composer.startReplaceGroup(-1714072438);
            }
            composer.endGroup(false);
            // This closes the outer box node that was opened before the keyed group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
