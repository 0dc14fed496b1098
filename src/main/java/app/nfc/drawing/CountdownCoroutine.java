/*
 * Lowers an integer state until the label formatted with it measures no wider than $next, in a
 * coroutine body that never suspends and so finishes in one call. invoke builds a fresh instance
 * through create and runs it at once.
 */
package app.nfc.drawing;

import intrinsics.IntrinsicsKt;

import suspending.SuspendLambda;

import runtime.ComposeScreenState;

import text.TextMeasurer;
import text.TextStyle;

import functions.Function2;

import unit.Dp;

import strings.TextFormat;

import coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Decrements the counter while the label formatted with it measures wider than {@code $next}.
 */
public final class CountdownCoroutine extends SuspendLambda implements Function2 {
    /**
     * Read and written on every loop pass; the loop stops at zero even if the text is still too
     * wide.
     */
    public final ComposeScreenState $counter;
    public final String $label;
    public final float $next;
    public final TextStyle $textStyle;
    public final TextMeasurer $textMeasurer;

    public CountdownCoroutine(ComposeScreenState counter, TextMeasurer textMeasurer, String label, TextStyle textStyle, float next, Continuation continuation) {
        super(2, continuation);
        this.$counter = counter;
        this.$textMeasurer = textMeasurer;
        this.$label = label;
        this.$textStyle = textStyle;
        this.$next = next;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the incoming result holds a failure.
        ResultKt.throwOnFailure($result);
        do {
            // Width is the high 32 bits of the measured size. Example: counter 3, where the texts
            // for 3 and 2 are too wide and the text for 1 fits, ends with the counter at 1.
            if (((Number) this.$counter.getValue()).intValue() <= 0 || Dp.compare((int) (TextMeasurer.measure(this.$textMeasurer, TextFormat.format(((Number) this.$counter.getValue()).intValue(), this.$label), this.$textStyle, 1020).size >> 32), this.$next) <= 0) {
                break;
            }
            this.$counter.setValue(new Integer(((Number) this.$counter.getValue()).intValue() - 1));
        } while (true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured value into the new instance; only the continuation differs.
        return new CountdownCoroutine(this.$counter, this.$textMeasurer, this.$label, this.$textStyle, this.$next, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CountdownCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
