// Stands in for Compose foundation's MutatePriority.
package E0;

public enum s0_2 {
    Default,
    UserInput,
    PreventUserInput
}
