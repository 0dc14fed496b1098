// Stands in for a renamed Compose font-loading state whose onComplete SwitchTask kind 3 runs.
package fonts;

public class FontRequestState {
    public kotlin.jvm.functions.Function0<?> onComplete;
}
