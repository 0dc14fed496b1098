/*
 * Abstract Holder base that exposes one static Component shared by every subclass.
 */
package app.base;

import app.common.Component;
import app.contract.Holder;

public abstract class SharedHolder implements Holder {

    public static final Component sharedInstance = new Component(3);
}
