// Stands in for a renamed Compose saveable holder: its saver and the value that it saves.
package saveable;

public class SaverContext {
    public StateSaver saver;
    public Object value;
}
