// Stands in for a Compose foundation internal: BorderStroke (an inert value; nothing is drawn).
package E0;

public class H_2 {
}
