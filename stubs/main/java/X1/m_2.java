// Stands in for a Compose text internal: the suspend block that loads the pending fonts (inert: nothing more is loaded).
package X1;

public class m_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public m_2(c_2 loader, kotlin.coroutines.Continuation completion) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
