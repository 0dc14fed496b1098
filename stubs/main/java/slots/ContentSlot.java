// Stands in for kotlin.jvm.functions.Function3 under another renamed name (a functions.ContentScope).
package slots;

public interface ContentSlot extends functions.ContentScope {
}
