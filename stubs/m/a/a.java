package m.a;

import android.content.Context;

import org.achartengine.GraphicalView;

/** Stand-in for the chart library's chart factory (obfuscated as the caller names it). */
public class a {
    /** A line chart of the dataset's series, drawn with the renderer. */
    public static GraphicalView b(Context context, m.a.f.c dataset, m.a.g.d_2 renderer) {
        return new GraphicalView(context, dataset, renderer);
    }
}
