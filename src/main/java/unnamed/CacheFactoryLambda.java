/*
 * Builds one of two image-cache parts on demand, chosen by the kind given to the constructor. Kind
 * 0 returns a new memory cache sized from the app's heap class. Any other kind returns a disk
 * cache under the app cache directory. The disk cache is created once under a shared lock, stored
 * in a static field and reused on later calls. Both branches read the Context from the shared
 * owner, and the lambda keeps no other state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;

public final class CacheFactoryLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds the memory cache, every other value returns the
     * shared disk cache.
     */
    public final int kind;
    public final CacheOwner owner;

    public CacheFactoryLambda(CacheOwner cacheOwner, int i) {
        super(0);
        this.kind = i;
        this.owner = cacheOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Context context = this.owner.context;
                    Bitmap.Config config = ImageDefaults.bitmapConfig;
                    // Share of the heap given to the memory cache: 20% normally, 15% on low-RAM
                    // devices. If querying the ActivityManager throws, the exception is swallowed
                    // and 20% stays.
                    double fraction = 0.2;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            fraction = 0.15;
                        }
                    } catch (Exception e) {}
                    SizeCalculator sizeCalculator = new SizeCalculator(5);
                    int size;
                    if (fraction > 0.0) {
                        Bitmap.Config config1 = ImageDefaults.bitmapConfig;
                        // Fallback memory class in megabytes, used when the ActivityManager or
                        // ApplicationInfo lookup throws.
                        int memoryClass = 256;
                        try {
                            Object systemService = context.getSystemService(ActivityManager.class);
                            systemService.getClass();
                            ActivityManager manager = (ActivityManager) systemService;
                            // 0x100000: the application requested a large heap
                            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                    : manager.getMemoryClass();
                        } catch (Exception e) {}
                        // Converts megabytes to bytes, truncating toward zero. For example, 0.2 ×
                        // 256 × 1024 × 1024 = 53687091.2, which becomes 53687091.
                        size = (int) (fraction * memoryClass * 1024.0 * 1024.0);
                    } else {
                        size = 0;
                    }
                    // A positive byte budget gives an LRU cache bounded by that size. Otherwise a
                    // ClipboardboardManager is built with the same calculator.
                    ImageCache imageCache = size > 0 ? new LruImageCache(size, sizeCalculator)
                            : new ClipboardboardManager(9, sizeCalculator);
                    // The same SizeCalculator instance is handed to both the cache and the holder,
                    // so sizes are measured the same way in both.
                    return new CacheHolder(imageCache, sizeCalculator);
                }
            default:
                {
                    DeviceLeaseTag lock = DeviceLeaseTag.instance;
                    Context context = this.owner.context;
                    DiskCache diskCache;
                    // Holding the shared instance's monitor means concurrent callers cannot each
                    // create a disk cache. The first caller stores it, and later callers return
                    // the stored one.
                    synchronized (lock) {
                        diskCache = DeviceLeaseTag.diskCache;
                        if (diskCache == null) {
                            DiskFileSystem fileSystem = FileSystems.system;
                            ApplicationScope applicationScope = ApplicationScope.instance;
                            IoDispatcher ioDispatcher = IoDispatcher.io;
                            Bitmap.Config config = ImageDefaults.bitmapConfig;
                            File cacheDir = context.getCacheDir();
                            if (cacheDir == null) {
                                throw new IllegalStateException("cacheDir == null");
                            }
                            cacheDir.mkdirs();
                            File file = FileUtils.resolve(cacheDir, "image_cache");
                            String separator = StoragePath.separator;
                            StoragePath path = PathFactory.fromFile(file);
                            // Fallback size of 10 MiB, kept when StatFs or the directory calls
                            // throw.
                            long maxSize = 10485760L;
                            try {
                                File directory = path.toFile();
                                directory.mkdir();
                                String absolutePath = directory.getAbsolutePath();
                                StatFs statFs = new StatFs(absolutePath);
                                // Takes 2% of the volume's total bytes and clamps it to
                                // 10485760..262144000. For example, on a 64 GiB volume 0.02 ×
                                // 68719476736 ≈ 1374389534, which is clamped to 262144000.
                                maxSize = MathUtils.coerceIn((long) (0.02 * statFs.getBlockCountLong() * statFs.getBlockSizeLong()),
                                        10485760L, 262144000L);
                            } catch (Exception e) {}
                            // Assigns the static field before returning, so the next call within
                            // the lock sees a non-null cache and skips creation.
                            diskCache = DeviceLeaseTag.diskCache = new DiskCache(maxSize, ioDispatcher, fileSystem, path);
                        }
                    }
                    return diskCache;
                }
        }
    }
}
