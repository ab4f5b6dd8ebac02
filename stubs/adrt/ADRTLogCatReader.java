// Stand-in for the debug log reader of the on-device IDE the app was written in;
// that IDE is not part of this project, so this does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String ide) {
	}
}
