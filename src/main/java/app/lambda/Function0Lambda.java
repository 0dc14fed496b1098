package app.lambda;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of the screens' view models (viewModels()): kinds 17, 19, 22, 25 and 28
 * give the screen itself, kinds 18, 20, 24, 26, 27 and 29 invoke the producer they hold and give
 * what it gives (the view model's owner).
 */
public final class Function0Lambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public Function0Lambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
            case 19:
            case 22:
            case 25:
            case 28:
                return this.target;
            default:
                return ((Function0) this.target).invoke();
        }
    }
}
