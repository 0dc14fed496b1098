// Stands in for a Compose UI text internal: FontFamily (inert; no text is drawn).
package X1;

public class l_2 {
}
