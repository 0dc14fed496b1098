package textinput;

/**
 * What was typed on the manual CAN page. The int that both constructors take tells this input
 * kind apart from the others that share the shape; nothing reads it.
 */
public final class TextInput {
    public final String text;

    public TextInput(int kind) {
        this("", kind);
    }

    public TextInput(String text, int kind) {
        this.text = text;
    }
}
