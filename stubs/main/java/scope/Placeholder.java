// Stands in for a Transition's animation state (a State) under another renamed name: z0.e0_2 is it
// and implements this.
package scope;

public interface Placeholder extends U0.R0_2 {
}
