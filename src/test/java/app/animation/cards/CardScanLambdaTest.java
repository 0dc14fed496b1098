/*
 * Runs CardScanLambda's l method once and records each scope its content lambda gets. The test
 * expects exactly one call, with DefaultArrangements.Default as the scope.
 */
package app.animation.cards;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import U0.G_2;
import kotlin.Unit;

public class CardScanLambdaTest {
    @Test
    public void cardRunsItsContentOnceInAFullSizeBox() {
        List<Object> scopes = new ArrayList<>();
        // The lambda returns Unit and only records its scope, so the size of the list counts the
        // calls.
        e1.d_2 content = new e1.d_2((functions.Function3) (scope, composer, flags) -> {
            scopes.add(scope);
            return Unit.INSTANCE;
        });
        new CardScanLambda(1, 0L, 0L, null, new L0.e_2(), content, ui.AlignmentCompanion.Center,
                ui.ModifierCompanion.instance).l(new G_2(), 0);
        assertEquals(List.of(layout.DefaultArrangements.Default), scopes);
    }
}
