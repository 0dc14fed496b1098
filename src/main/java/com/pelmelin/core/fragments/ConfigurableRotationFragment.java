/*
 * Single-method interface that reports one boolean rotation setting.
 */
package com.pelmelin.core.fragments;

import androidx.annotation.Keep;

@Keep
public interface ConfigurableRotationFragment {

    boolean getCanRotateWithViewRecreation();

}
