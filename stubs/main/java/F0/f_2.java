// Stands in for a Compose foundation internal: a bring-into-view request.
package F0;

public class f_2 {
}
