// Stands in for a Compose foundation text internal: TextAnnotatorScope (a = the initial text, b = the styled text).
package M0;

public class n_2 {
    public U1.h_2 a;
    public U1.h_2 b;
}
