// Stands in for Compose's text style (androidx.compose.ui.text.TextStyle) under its renamed name.
package text;

public class TextStyleConfig {
}
