// Stands in for a Compose UI graphics internal: ColorFilter (an inert value; nothing is drawn).
package t1;

public class c_2 {
}
