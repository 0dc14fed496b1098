// Stands in for Compose UI's MeasureScope as a layout modifier node measures in it (o0 = layout).
package K1;

public interface N_2 {
    I1.F_2 o0(int width, int height, java.util.Map alignmentLines, W9.c_2 placementBlock);
}
