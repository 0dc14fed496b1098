// Stands in for Gson's GsonBuilder under its renamed name; hands on to it (a(): create()).
package i7;

import com.google.gson.GsonBuilder;

public final class o_2 {
    private final GsonBuilder builder = new GsonBuilder();

    public n_2 a() {
        return new n_2(builder.create());
    }
}
