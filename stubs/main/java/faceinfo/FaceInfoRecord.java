// Thin join over jmrtd's FaceInfo (org.jmrtd.lds.iso19794.FaceInfo) under a renamed name.
package faceinfo;

import java.util.ArrayList;

import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

public class FaceInfoRecord {
    private final FaceInfo faceInfo;

    public FaceInfoRecord(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    /** The face info's image infos, each as a FaceImageInfoRecord. */
    public ArrayList getImageInfos() {
        ArrayList list = new ArrayList();
        for (FaceImageInfo info : faceInfo.getFaceImageInfos()) {
            list.add(new FaceImageInfoRecord(info));
        }
        return list;
    }
}
