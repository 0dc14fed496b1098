// Stand-in for the CameraX step that saves a picture to a file (renamed). No picture is taken
// here, so nothing is written.
package output;

public final class FileWriter {
    private FileWriter() {
    }

    public static void write(String path, FileOutputOptions options) {
    }
}
