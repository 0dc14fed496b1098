// Stands in for a renamed Compose runtime internal: the coroutine block launched for a
// CompositeRegistration; it does nothing here.
package app.registration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class RegistrationBlock implements Function2<Object, Object, Object> {
    public final CompositeRegistration registration;

    public RegistrationBlock(CompositeRegistration registration, Continuation<?> completion) {
        this.registration = registration;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
