// Stands in for Compose UI's FocusDirection (a value class: 1 Next, 2 Previous, 3 Left, 4 Right,
// 5 Up, 6 Down, 7 Enter, 8 Exit).
package app.ui.focus;

public final class FocusMove {
    public final int value;

    public FocusMove(int value) {
        this.value = value;
    }
}
