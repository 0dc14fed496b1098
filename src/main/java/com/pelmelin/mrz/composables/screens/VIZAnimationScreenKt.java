/*
 * Draws the VIZ animation screen in Compose and connects it to a view model.
 * VIZAnimationScreenWithState collects the view model's UI state, resolves the title and status
 * strings, and hands the current data to VIZAnimationScreen. That method picks width and height
 * breakpoints from the window size, starts a flow of card data tied to the context, and passes a
 * wide-layout flag into the scaffold's top bar and content lambdas. Both methods read remembered
 * values from the composer by position, so their remember steps must run in the same order on
 * every composition.
 */
package com.pelmelin.mrz.composables.screens;

import rendering.RenderLambda;

import layout.SizeModifiers;

import collections.EmptyDependencies;

import app.compose.ComposeLocals;
import app.compose.CompositionLocals;
import app.compose.LazyStateHolder;
import app.compose.ScreenConfig;

import app.torrovia.StringResources;

import camerax.support.Clock;

import app.animation2.AnimatedScaffold;

import windowsize.CardUiModel;
import windowsize.CompactDps;
import windowsize.ExpandedDps;
import windowsize.FlowWrapper;

import sizing.IntSize;

import frames.CardFrame;

import runtime.ComposeInit;
import runtime.ComposeScreenState;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSupport;
import runtime.EffectLauncher;
import runtime.LayoutScope;
import runtime.MutableState;
import runtime.ProvideEffect;
import runtime.RecomposeScope;
import runtime.ScreenEffect;
import runtime.StateProducer;

import text.TextFieldFactory;
import text.TextFieldValue;

import devicecards.CardItem;
import devicecards.CardState;
import devicecards.ProviderFactory;
import devicecards.SecurityProviders;

import functions.BooleanProvider;
import functions.Function2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import unit.Density;
import unit.Dp;

import modules.AppModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import modifier.Modifier;
import modifier.ModifierCompanion;

import flows.CallbackFlow;
import flows.Flow;
import flows.Flows;
import flows.StateFlowValue;
import flows.UiStateFlow;

import dispatch.DispatchersHolder;

import geometry.DataQuery;

import app.capture.ui.VizAnimationViewModel;
import app.capture.ui.VizViewState;

import screenparts.VizContentLambda;
import screenparts.VizScreenLambda;
import screenparts.VizTopBarLambda;

import app.camera.overlay.OverlayUpdate;

import lifecyclecompose.LocalLifecycleOwner;
import lifecyclecompose.RepeatOnLifecycle;

import composition.ComposableLambdaKt;

import app.coroutines.AppScopes;
import app.coroutines.CoroutineRef;

import providers.ProviderSource;

import config.ConfigProvider;

import social.julia.notbot.app.R;

public final class VIZAnimationScreenKt {
    /**
     * The changed flags carry the caller's state for each parameter in three-bit groups starting
     * at bit 1, as the masks 6, 48, 384 and 3072 show; a group already set by the caller is
     * trusted and not compared again here.
     */
    public static final void VIZAnimationScreen(final LayoutScope legacyImage, final VIZAnimationViewData vizAnimationViewData, final String screenTitle, final TextFieldValue statusText, Composer composer, final int changed) {
        boolean changedInstance;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(245018577);
        int dirty;
        // For the first parameter, 4 marks it changed and 2 unchanged; the other parameters use
        // the same two values shifted into their own group.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(legacyImage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 set means the view data is compared by instance identity rather than by
            // equality.
            if ((changed & 64) == 0) {
                changedInstance = composer2.changed(vizAnimationViewData);
            } else {
                changedInstance = composer2.changedInstance(vizAnimationViewData);
            }
            dirty |= changedInstance ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(screenTitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(statusText) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the unchanged bit of each parameter (2, 16, 128, 1024); the result
        // equals 1170 only when all four are unchanged and bit 0 is clear, so the second argument
        // is true whenever any parameter differs.
        if (composer2.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer2.startReplaceableGroup(280825064);
            Density density = (Density) composer2.consume(CompositionLocals.LocalDensity);
            LazyStateHolder lazyStateHolder = (LazyStateHolder) composer2.consume(CompositionLocals.LocalStateHolder);
            // The config state is created lazily: from the holder's initializer if it has one,
            // else from ScreenConfig.DEFAULT; clearing the initializer afterwards means it runs at
            // most once per holder.
            if (lazyStateHolder.state == null) {
                BooleanProvider booleanProvider = lazyStateHolder.initializer;
                ScreenConfig screenConfig = booleanProvider != null ? (ScreenConfig) booleanProvider.invoke() : null;
                if (screenConfig == null) {
                    screenConfig = ScreenConfig.DEFAULT;
                }
                lazyStateHolder.state = ComposeInit.createState(screenConfig);
                lazyStateHolder.initializer = null;
            }
            MutableState mutableState = lazyStateHolder.state;
            // size packs two floats into one long, width in the high 32 bits and height in the low
            // 32 bits, which the loops below unpack with a shift and a mask.
            long size = density.toPx(Clock.toSize(((ScreenConfig) mutableState.getValue()).size));
            composer2.endReplaceableGroup(false);
            List availableSizeForCamera = IntSize.presets;
            Set widthBreakpoints = CompactDps.values;
            Set heightBreakpoints = ExpandedDps.values;
            // Largest width breakpoint that still fits the window width
            ArrayList fittingWidths = new ArrayList();
            for (Object breakpoint : (Iterable) widthBreakpoints) {
                float breakpointValue = ((Dp) breakpoint).value;
                if (Dp.compare(Float.intBitsToFloat((int) (size >> 32)), breakpointValue) >= 0) {
                    fittingWidths.add(breakpoint);
                }
            }
            Iterator widthIterator = fittingWidths.iterator();
            // If no breakpoint is at or below the width the list is empty and this throws; e.g. if
            // the set held 0, 600 and 840 and the width were 700, the list would be {0, 600} and
            // maxWidth 600.
            if (!widthIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxWidth = ((Dp) widthIterator.next()).value;
            while (widthIterator.hasNext()) {
                maxWidth = Math.max(maxWidth, ((Dp) widthIterator.next()).value);
            }
            // Largest height breakpoint that still fits the window height
            ArrayList fittingHeights = new ArrayList();
            for (Object breakpoint : (Iterable) heightBreakpoints) {
                float breakpointValue = ((Dp) breakpoint).value;
                // Same selection for height, reading the low 32 bits of size; an empty result
                // throws the same way.
                if (Dp.compare(Float.intBitsToFloat((int) (size & 4294967295L)), breakpointValue) >= 0) {
                    fittingHeights.add(breakpoint);
                }
            }
            Iterator heightIterator = fittingHeights.iterator();
            if (!heightIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxHeight = ((Dp) heightIterator.next()).value;
            while (heightIterator.hasNext()) {
                maxHeight = Math.max(maxHeight, ((Dp) heightIterator.next()).value);
            }
            // The int casts drop any fractional part of the chosen breakpoints.
            IntSize intSize = new IntSize((int) maxWidth, (int) maxHeight);
            final Context context = (Context) composer2.consume(ComposeLocals.LocalContext);
            boolean contextChanged = composer2.changed(context);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerSupport.empty;
            // The card flow is built on the first pass and rebuilt only when the context instance
            // changes, so later recompositions keep the same flow object, which keeps the instance
            // checks below stable.
            if (contextChanged || rememberedValue == empty) {
                ProviderSource providerSource = SecurityProviders.of(context);
                CallbackFlow callbackFlow = Flows.flow(new ProviderFactory(providerSource, context, null));
                ConfigProvider configProvider = AppModule.config;
                Flow flow = Flows.flowOn(callbackFlow, DispatchersHolder.main);
                rememberedValue = new FlowWrapper(flow, 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            final Flow cardSlotsFlow = (Flow) rememberedValue;
            final AppScopes coroutineScope = AppScopes.EMPTY;
            boolean effectKeysChanged = composer2.changedInstance(coroutineScope) | composer2.changedInstance(cardSlotsFlow);
            Object rememberedValue2 = composer2.rememberedValue();
            // The effect block is rebuilt only when the scope or flow is a new instance; these are
            // the same two objects later passed to launchedEffect.
            if (effectKeysChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ProvideEffect(coroutineScope, cardSlotsFlow, null);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function2 resolve = (Function2) rememberedValue2;
            Object rememberedValue3 = composer2.rememberedValue();
            // Remembered without keys, so this card state is created once at this position and
            // starts from EmptyDependencies.INSTANCE; the ScreenEffect built below receives it.
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeInit.createState(EmptyDependencies.INSTANCE);
                composer2.updateRememberedValue(rememberedValue3);
            }
            final ComposeScreenState cards = (ComposeScreenState) rememberedValue3;
            boolean resolveChanged = composer2.changedInstance(resolve);
            Object rememberedValue4 = composer2.rememberedValue();
            // A new ScreenEffect is made only when the resolve block itself is a new instance,
            // which in turn follows the scope and flow.
            if (resolveChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ScreenEffect(resolve, cards, null);
                composer2.updateRememberedValue(rememberedValue4);
            }
            // The flow and scope passed here are the same objects used as remember keys above, so
            // the block handed over changes exactly when they do.
            ComposeInit.launchedEffect(cardSlotsFlow, coroutineScope, (Function2) rememberedValue4, composer2);
            List list = (List) cards.getValue();
            final CardState cardState = CardState.FILLED;
            CardState horizontal = CardState.HORIZONTAL;
            ArrayList arrayList = new ArrayList();
            for (CardItem cardItem : (List<CardItem>) list) {
                CardState type = cardItem.getType();
                CardFrame frame = cardItem.frame;
                CardState orientation = cardItem.orientation;
                if (type.equals(CardState.SECONDARY)) {
                    orientation.equals(horizontal);
                }
                CardState state = cardItem.state;
                arrayList.add(new CardUiModel(DataQuery.toDisplay(frame.bounds()), orientation.equals(CardState.VERTICAL), cardItem.getType().equals(CardState.PRIMARY), state.equals(CardState.TILTED) || (state.equals(CardState.FLAT) && orientation.equals(horizontal)), (frame.getWidth() != 0 && frame.getHeight() != 0 ? cardState : CardState.EMPTY).equals(cardState)));
            }
            // isWide tests the chosen width breakpoint, not the raw window width; in the example
            // above, 600 would make it true.
            final boolean isWide = intSize.width >= 600;
            Modifier middle = SizeModifiers.sized(ModifierCompanion.EMPTY, 1.0f);
            UIResources config = (UIResources) composer2.consume(UIResourcesProviderKt.getLocalUIResources());
            int stable = UIResources.$stable;
            // The background colour comes from the UIResources provided to this composition, so a
            // different provider changes it without touching this code.
            long backgroundColor = config.get_XeAY9LY(UIResources.ReadIDColor.BACKGROUND_COLOR, composer2, stable << 3 | 6);
            Function2 composableLambda = ComposableLambdaKt.composableLambda(119496085, new RenderLambda(11, legacyImage), composer2);
            Function2 composableLambda2 = ComposableLambdaKt.composableLambda(-1694296618, new VizTopBarLambda(isWide, legacyImage), composer2);
            // The content lambda receives isWide and the layout scope like the top bar, plus the
            // title, status text and view data.
            Function2 composableLambda3 = ComposableLambdaKt.composableLambda(-649396960, new VizContentLambda(isWide, screenTitle, statusText, legacyImage, vizAnimationViewData), composer2);
            AnimatedScaffold.show(middle, composableLambda, composableLambda2, null, null, 0, backgroundColor, 0L, null, composableLambda3, composer2, 805306806);
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart block captures the original arguments and flags so the composer can re-run
        // this call on its own.
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VizScreenLambda(legacyImage, vizAnimationViewData, screenTitle, statusText, changed);
        }
    }

    /**
     * Only the layout scope's dirty bits are forwarded to VIZAnimationScreen, since it is the one
     * argument passed through unchanged.
     */
    public static final void VIZAnimationScreenWithState(final LayoutScope layoutScope, final VizAnimationViewModel viewModel, Composer composer, final int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1154129800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(layoutScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(viewModel) ? 32 : 16;
        }
        // 19 keeps bit 0 and the two unchanged bits (2 and 16); 18 means both parameters are
        // unchanged and bit 0 is clear.
        if (composer2.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object[] keys = new Object[4];
            UiStateFlow uiState = viewModel.uiState;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.consume(LocalLifecycleOwner.provider);
            // STARTED is given both to the producer and as one of the effect keys.
            Lifecycle.State minActiveState = Lifecycle.State.STARTED;
            StateFlowValue stateValue = uiState.state;
            keys[0] = uiState;
            // The current state value seeds the screen state, so the first composition has data
            // without waiting for collection.
            Object initialValue = stateValue.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            keys[1] = lifecycle;
            keys[2] = minActiveState;
            AppScopes coroutineScope = AppScopes.EMPTY;
            keys[3] = coroutineScope;
            // The producer is rebuilt when the lifecycle, scope or uiState is a new instance.
            boolean producerChanged = composer2.changedInstance(lifecycle) | composer2.changed(3) | composer2.changedInstance(coroutineScope) | composer2.changedInstance(uiState);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerSupport.empty;
            if (producerChanged || rememberedValue == empty) {
                RepeatOnLifecycle repeatOnLifecycle = new RepeatOnLifecycle(lifecycle, minActiveState, coroutineScope, uiState, null);
                composer2.updateRememberedValue(repeatOnLifecycle);
                rememberedValue = repeatOnLifecycle;
            }
            Function2 producer = (Function2) rememberedValue;
            Object rememberedValue2 = composer2.rememberedValue();
            // Created once with the initial value; the StateProducer built below receives this
            // state.
            if (rememberedValue2 == empty) {
                rememberedValue2 = ComposeInit.createState(initialValue);
                composer2.updateRememberedValue(rememberedValue2);
            }
            ComposeScreenState viewState = (ComposeScreenState) rememberedValue2;
            Object[] effectKeys = Arrays.copyOf(keys, 4);
            boolean producerInstanceChanged = composer2.changedInstance(producer);
            Object rememberedValue3 = composer2.rememberedValue();
            if (producerInstanceChanged || rememberedValue3 == empty) {
                rememberedValue3 = new StateProducer(producer, viewState, null);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function2 block = (Function2) rememberedValue3;
            CoroutineRef effectContext = composer2.effectCoroutineContext;
            Object[] launchKeys = Arrays.copyOf(effectKeys, effectKeys.length);
            boolean keysChanged = false;
            // Every key is compared on each pass, with no short circuit, so each uses its own slot
            // and the slot order stays the same between compositions.
            for (Object key : launchKeys) {
                keysChanged |= composer2.changed(key);
            }
            Object rememberedValue4 = composer2.rememberedValue();
            // A new EffectLauncher is stored only when a key changed or the slot is empty;
            // otherwise the existing one stays in place.
            if (keysChanged || rememberedValue4 == empty) {
                composer2.updateRememberedValue(new EffectLauncher(effectContext, block));
            }
            // Reads the latest state on each composition, so a new VizViewState brings new data
            // into this call.
            VIZAnimationViewData vIZAnimationViewData = ((VizViewState) viewState.getValue()).data;
            viewState.getValue();
            String title = StringResources.stringResource(composer2, R.string.readid_scan_document);
            int textStable = TextFieldValue.$stable;
            // The status string is looked up from the data's text resource ID each time, so a
            // change of data swaps the displayed text; dirty & 14 passes on only the layout
            // scope's bits.
            VIZAnimationScreen(layoutScope, vIZAnimationViewData, title, TextFieldFactory.of(StringResources.stringResource(composer2, vIZAnimationViewData.getTextId$ui_mrz())), composer2, UIResources.$stable << 3 | (dirty & 14));
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs this method with the same scope, view model and flags.
            endRestartGroup.block = new OverlayUpdate(changed, 7, layoutScope, viewModel);
        }
    }
}
