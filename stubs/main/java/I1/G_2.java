// Stands in for Compose UI's MeasureScope (a0 = roundToPx, o0 = layout(width, height, alignmentLines, placementBlock)).
package I1;

public interface G_2 {
    int a0(float dp);

    Object o0(int width, int height, java.util.Map alignmentLines, W9.c_2 placementBlock);
}
