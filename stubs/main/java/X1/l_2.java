// Stands in for a Compose UI text internal: FontListFontFamily (f = its fonts; inert; no text is drawn).
package X1;

public class l_2 extends i {
    public java.util.List f;
}
