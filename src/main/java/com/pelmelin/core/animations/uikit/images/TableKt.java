/*
 * Builds and returns the f_2 made by an e_2 builder that is given the TableNew name and four 390
 * size values. Two closed point lists are added to it, each paired with its own fill made from a
 * long constant passed to x_2.c.
 */
package com.pelmelin.core.animations.uikit.images;

import U0.k_2;

import androidx.annotation.Keep;

import java.util.ArrayList;

import r1.N_2;
import r1.x_2;

import x1.A_2;
import x1.L_2;
import x1.e_2;
import x1.f_2;
import x1.j;
import x1.m_2;
import x1.n_2;
import x1.u_2;
import x1.z_2;

public final class TableKt {
    @Keep
    public static final f_2 getTable(k_2 $composer, int $changed) {
        float size;
        // size is assigned 390 inside the argument list, so the first two values share it; the
        // trailing 0L, 0, false and 224 are passed as given.
        e_2 builder = new e_2("com.pelmelin.core.animations.uikit.images.TableNew", size = (float) 390.0, size, 390.0F,
                390.0F, 0L, 0, false, 224);
        N_2 topFill = new N_2(x_2.c(4293454832L));
        int defaultFillType = L_2.a;
        ArrayList topPath = new ArrayList<>(32);
        topPath.add(new n_2(-550.0F, 246.85F));
        topPath.add(new u_2(378.5F, 254.5F));
        topPath.add(new m_2(449.52F, 169.5F));
        topPath.add(new m_2(76.36F, -54.0F));
        topPath.add(new m_2(-550.0F, 246.85F));
        // The same j.c instance closes both lists.
        j close = j.c;
        topPath.add(close);
        // Both lists are added with the same trailing arguments (1.0, null, 0.0 and 4.0), the top
        // list before the side list, and c() is called only after both are in.
        e_2.b(builder, topPath, topFill, 1.0F, null, 0.0F, 4.0F);
        N_2 sideFill = new N_2(x_2.c(4292205281L));
        ArrayList sidePath = new ArrayList<>(32);
        sidePath.add(new n_2(-26.0F, 453.33F));
        sidePath.add(new u_2(621.0F, -331.2F));
        sidePath.add(new A_2(87.0F));
        sidePath.add(new m_2(-26.0F, 418.85F));
        sidePath.add(new z_2(34.48F));
        sidePath.add(close);
        e_2.b(builder, sidePath, sideFill, 1.0F, null, 0.0F, 4.0F);
        return builder.c();
    }
}
