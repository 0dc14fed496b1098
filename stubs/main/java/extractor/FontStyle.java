// Stand-in for the renamed interface that carries the no-op media3 extractor's members (the
// extractor and its output, under renamed names): called members only.
package extractor;

import androidx.media3.extractor.SeekMap;

public interface FontStyle {
    ArgumentBox createTrackOutput(int id, int type);

    void seek(long position);

    SeekMap createSeekMap();

    long readSize(ApiClients apiClients);

    void setSeekMap(SeekMap seekMap);

    void release();
}
