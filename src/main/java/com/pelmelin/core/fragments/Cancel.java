/*
 * Final Fragment subclass that declares nothing of its own.
 */
package com.pelmelin.core.fragments;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

@Keep
public final class Cancel extends Fragment {}
