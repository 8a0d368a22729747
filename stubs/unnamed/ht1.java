package unnamed;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/** Join: R8's name of coil.Coil (the app-wide image loader): {@code ht1.c.u(context)} = Coil.imageLoader(context). */
public final class ht1 {
    private ht1() {}

    public static final ht1 c = new ht1();

    public ImageLoader u(Context context) {
        return Coil.imageLoader(context);
    }
}
