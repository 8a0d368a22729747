/*
 * A single int-tagged class that implements many one-method interfaces, so a ValueKind can stand
 * in wherever one of those small strategies is needed; the kind field changes only the results of
 * n and toString. Static helpers keep a list of keyed counts sorted by category and name, merging
 * duplicates and capping its length. Other members measure window bounds through hidden platform
 * fields, pick TLS socket adapters, divide packed float pairs, find text direction and word
 * ranges, and place arrangement items. q and r read and write preference maps as protocol buffer
 * messages.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;

public class ValueKind implements Shutdownable, ByteRangeCopier, WindowBoundsCalculator, SocketAdapterFactory, ScaleComputer, PreferencesCodec, DirectionAlgorithm, KeyPairGeneratorFactory, HorizontalArrangement, VerticalArrangement, TextRangeFinder, ResultMapper, FlagProvider, ContainerFactory {
    public static GlobalHandle globalHandle;
    public static final ValueKind KIND_1 = new ValueKind(1);
    public static final ValueKind KIND_2 = new ValueKind(2);
    public static final ValueKind KIND_3 = new ValueKind(3);
    public static final ValueKind KIND_5 = new ValueKind(5);
    public static final ValueKind KIND_6 = new ValueKind(6);
    public static final ValueKind KIND_7 = new ValueKind(7);
    public static final ValueKind KIND_8 = new ValueKind(8);
    public static final ValueKind NULL_REQUEST = new ValueKind(9);
    public static final ValueKind KIND_10 = new ValueKind(10);
    public static final ValueKind KIND_11 = new ValueKind(11);
    public static final ValueKind START = new ValueKind(12);
    public static final ValueKind KIND_13 = new ValueKind(13);
    public static final SharedFactory defaultFactory = new SharedFactory(27);
    /**
     * Tag chosen at construction; n returns an ArrayDeque for 21 and a TreeMap otherwise, and
     * toString names kinds 9, 12, 17 and 20.
     */
    public final int kind;

    public ValueKind(int kind) {
        this.kind = kind;
    }


    /**
     * Merges collection into list, both holding KeyedCount entries, and returns a list sorted by
     * category then name. A null list fails at once with NullPointerException from getClass. An
     * empty list returns the collection sorted with EntryComparator.DEFAULT, and an empty
     * collection returns list itself unchanged. Otherwise insertEntry adds each new entry to a
     * copy, so list must already be in that order for its binary search to find matches.
     */
    public static List mergeEntries(List list, Collection collection) {
        if (list == null) {
            list.getClass();
        }
        if (list.isEmpty()) {
            return CollectionHelpers.sortedWith((Iterable) collection, EntryComparator.DEFAULT);
        }
        if (collection.isEmpty()) {
            return list;
        }
        MutableTrackList tracks = ListUtils.newBuilder();
        tracks.addAll((Collection) list);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ValueKind.insertEntry(tracks, (KeyedCount) it.next());
        }
        // Caps the result: above 15 entries, random entries are removed until 14 remain and their
        // counts are summed into one unknown/max_size_exceeded entry. Example: 18 entries drop 4
        // with counts 1, 2, 3 and 4, leaving 14 plus one entry of count 10. If that key already
        // exists, the sum merges into it and 14 remain.
        if (tracks.getSize() > 15) {
            // Read only to make sure the default random source is initialized.
            RandomDefault defaultRandom = RandomSource.DEFAULT;
            Random random = new LocalRandom();
            int size = 0;
            while (tracks.getSize() > 14) {
                KeyedCount removed = (KeyedCount) tracks.removeAt(random.nextInt(tracks.getSize()));
                size += removed.count;
            }
            insertEntry(tracks, new KeyedCount("unknown", "max_size_exceeded", size));
        }
        return ListUtils.build(tracks);
    }

    // Binary search by (category, name): adds the count to a matching entry or inserts the entry in order.
    public static void insertEntry(MutableTrackList entries, KeyedCount entry) {
        int size = entries.getSize();
        ListUtils.checkRange(entries.getSize(), size);
        int low = 0;
        int high = size - 1;
        while (true) {
            // When the range empties, low is the first position whose key is greater than the new
            // one, so inserting there keeps the order. Example: for [a/x, b/y] and new b/z, mid 0
            // gives a before b so low becomes 1, mid 1 gives y before z so low becomes 2, and the
            // entry goes at the end.
            if (low > high) {
                entries.add(low, entry);
                return;
            }
            // The unsigned shift halves the sum without a large total turning negative.
            int mid = (low + high) >>> 1;
            KeyedCount current = (KeyedCount) entries.get(mid);
            String str = entry.category;
            String str2 = entry.name;
            int compare = current.category.compareTo(str);
            if (compare == 0) {
                compare = current.name.compareTo(str2);
            }
            if (compare < 0) {
                low = mid + 1;
            } else if (compare > 0) {
                high = mid - 1;
            } else {
                KeyedCount e = (KeyedCount) entries.get(mid);
                // Equal keys merge: the stored entry is replaced with one holding the summed
                // count, so a matching key never adds a second entry.
                entries.set(mid, new KeyedCount(e.category, e.name, e.count + entry.count));
                return;
            }
        }
    }

    @Override
    public byte[] a(byte[] original, int i, int j) {
        // j is a length, not an end index: a(b, 2, 3) copies b[2], b[3] and b[4]. A range running
        // past the end is padded with zeros, and a negative j throws IllegalArgumentException.
        return Arrays.copyOfRange(original, i, i + j);
    }

    @Override
    public float b() {
        return 0.0f;
    }

    /**
     * Returns the window bounds in pixels for activity. It reads the hidden windowConfiguration
     * from the activity's Configuration, taking its bounds in multi-window mode and its app bounds
     * otherwise; if that reflection fails, it falls back to the default display's rect size.
     * Outside multi-window mode it then widens edges that stop exactly at the navigation bar or at
     * display cutout insets.
     */
    @Override
    public Rect c(Activity activity) {
        try {
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                Field field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                Object obj = field.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Method method = obj.getClass().getDeclaredMethod("getBounds", new Class[0]);
                    Object invoke = method.invoke(obj);
                    invoke.getClass();
                    rect.set((Rect) invoke);
                } else {
                    Method method2 = obj.getClass().getDeclaredMethod("getAppBounds", new Class[0]);
                    Object invoke2 = method2.invoke(obj);
                    invoke2.getClass();
                    rect.set((Rect) invoke2);
                }
            } catch (Exception e) {
                // Only these four reflection failures select the fallback; any other exception is
                // thrown again.
                if (!((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException))) {
                    throw e;
                }
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int h = id > 0 ? resources.getDimensionPixelSize(id) : 0;
                // The navigation bar height is added to whichever edge it would exactly fill.
                // Example: real size 1080x2400, bounds bottom 2274 and bar height 126 give 2274 +
                // 126 = 2400, so bottom becomes 2400. A bar on the left shows as left equal to its
                // height and is reset to 0. A missing dimension resource gives h of 0.
                if (rect.bottom + h == realSize.y) {
                    rect.bottom += h;
                } else if (rect.right + h == realSize.x) {
                    rect.right += h;
                } else if (rect.left == h) {
                    rect.left = 0;
                }
            }
            // Cutout correction runs only while the rect is still smaller than the real display,
            // and reads the cutout from a hidden DisplayInfo filled by the display's
            // getDisplayInfo.
            if ((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode()) {
                try {
                    Class<?> cls = Class.forName("android.view.DisplayInfo");
                    Constructor<?> declaredConstructor = cls.getConstructor(new Class[0]);
                    declaredConstructor.setAccessible(true);
                    Object instance = declaredConstructor.newInstance(new Object[0]);
                    Class<?> cls2 = display.getClass();
                    Class<?>[] clsArr = {instance.getClass()};
                    Object[] objArr = {instance};
                    Method declaredMethod = cls2.getDeclaredMethod("getDisplayInfo", clsArr);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(display, objArr);

                    Field field2 = instance.getClass().getDeclaredField("displayCutout");
                    field2.setAccessible(true);
                    Object cutoutObj = field2.get(instance);
                    DisplayCutout cutout = null;
                    if (cutoutObj instanceof DisplayCutout) {
                        cutout = (DisplayCutout) cutoutObj;
                    }
                    if (cutout != null) {
                        // Each edge that sits exactly at the cutout's safe inset is pushed out to
                        // the display edge, the same matching rule used for the navigation bar.
                        if (rect.left == cutout.getSafeInsetLeft()) {
                            rect.left = 0;
                        }
                        if (realSize.x - rect.right == cutout.getSafeInsetRight()) {
                            rect.right += cutout.getSafeInsetRight();
                        }
                        if (rect.top == cutout.getSafeInsetTop()) {
                            rect.top = 0;
                        }
                        if (realSize.y - rect.bottom == cutout.getSafeInsetBottom()) {
                            rect.bottom += cutout.getSafeInsetBottom();
                        }
                    }
                } catch (Exception e2) {
                    // These reflection failures just skip the cutout step and keep the rect as it
                    // is; other exceptions are rethrown.
                    if (!((e2 instanceof ClassNotFoundException) || (e2 instanceof NoSuchMethodException) || (e2 instanceof NoSuchFieldException) || (e2 instanceof IllegalAccessException) || (e2 instanceof InvocationTargetException) || (e2 instanceof InstantiationException))) {
                        throw e2;
                    }
                }
            }
            return rect;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Matches sockets whose class name starts with the com.google.android.gms.org.conscrypt.
     * package prefix.
     */
    @Override
    public boolean d(SSLSocket socket) {
        return TextUtils2.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * Divides two packed float pairs axis by axis; each long holds x in its high 32 bits and y in
     * its low 32 bits. Example: first (2, 4) and second (6, 2) give (3, 0.5). A zero in first
     * yields an infinity or NaN by float division rather than an exception.
     */
    @Override
    public long e(long first, long second) {
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float firstY = Float.intBitsToFloat((int) (first & 4294967295L));
        float secondX = Float.intBitsToFloat((int) (second >> 32));
        float secondY = Float.intBitsToFloat((int) (second & 4294967295L));
        float scaleX = secondX / firstX;
        float scaleY = secondY / firstY;
        int i = ScaleFactorConstants.unspecifiedBits;
        // Masking the low half stops sign extension of scaleY's bits from overwriting the high
        // half that holds scaleX.
        return ((long) Float.floatToRawIntBits(scaleX) << 32) | (((long) Float.floatToRawIntBits(scaleY)) & 4294967295L);
    }

    /**
     * A null provider makes getInstance search the registered providers in preference order;
     * otherwise only the given provider is asked. Either way an unsupported algorithm throws
     * NoSuchAlgorithmException.
     */
    @Override
    public Object f(String algorithm, Provider provider)
            throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    /**
     * Returns the packed start and end of the word around offset count in the text laid out for
     * the selection's owner, which must be a TextNode or the cast fails.
     */
    @Override
    public long g(int count, SelectionState base) {
        TextNode node = (TextNode) base.owner;
        String type = node.layoutResult.layoutInput.text;
        int start = WordBoundaries.findStart(type, count);
        int end = WordBoundaries.findEnd(type, count);
        return TextRanges.of(start, end);
    }

    /**
     * Finds the direction of the first strongly directional character among the first start
     * characters. It returns 1 for left-to-right (directionality 0, or embedding and override
     * codes 14 and 15), 0 for right-to-left (1, 2, 16 and 17), and 2 if none is found. The loop
     * stops at the first character that sets a value other than 2. Example: for "12 ab" the digits
     * and space give 2, then 'a' gives 1. A start of 0 returns 2.
     */
    @Override
    public int h(CharSequence chars, int start) {
        int result = 2;
        for (int i = 0; i < start && result == 2; i++) {
            int dir = Character.getDirectionality(chars.charAt(i));
            NavigationPolicy navigationPolicy = NavigationPolicies.DEFAULT;
            if (dir != 0) {
                if (dir == 1 || dir == 2) {
                    result = 0;
                } else {
                    switch (dir) {
                        case 14:
                        case 15:
                            result = 1;
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            break;
                        default:
                            result = 2;
                            break;
                    }
                }
            } else {
                result = 1;
            }
        }
        return result;
    }

    /**
     * Only narrows the type; a value that is not a ResultValue throws ClassCastException.
     */
    @Override
    public Object i(Object currentResult) {
        return (ResultValue) currentResult;
    }

    /**
     * Passes true to ArrangementPlacer.place for every direction except Ltr, so any non-Ltr value
     * is handled the same way as right-to-left.
     */
    @Override
    public void j(ScreenDensity density, int availableSize, int[] sizes, ReadingDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == ReadingDirection.Ltr) {
            ArrangementPlacer.place(availableSize, sizes, outPositions, false);
        } else {
            ArrangementPlacer.place(availableSize, sizes, outPositions, true);
        }
    }

    @Override
    public boolean k() {
        return true;
    }

    /**
     * Walks up the socket's class hierarchy to the class whose simple name is OpenSSLSocketImpl
     * and builds the adapter for that class. Running out of superclasses without a match throws
     * AssertionError naming the socket type.
     */
    @Override
    public TlsSocketAdapter l(SSLSocket socket) throws NoSuchMethodException {
        Class<?> cls = socket.getClass();
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socket.getClass());
            }
        }
        return new OpenSslSocketAdapter(cls);
    }

    /**
     * Vertical placement has no direction and always passes false.
     */
    @Override
    public void m(ScreenDensity density, int space, int[] sizes, int[] outPositions) {
        ArrangementPlacer.place(space, sizes, outPositions, false);
    }

    @Override
    public Object n() {
        switch (this.kind) {
            case 21:
                return new ArrayDeque();

            default:
                return new TreeMap();
        }
    }

    /**
     * Parses a preference map message from base and rebuilds it as a PreferenceMap keyed by
     * TextValue. A parse failure, a value case of 0 or a mapped case of 9 throws
     * PreferencesCorruptionException, and a case outside the mapped ones calls
     * BranchErrors.noMatch and returns null. Any of these abandons the whole map, not just the bad
     * entry.
     */
    public PreferenceMap q(DataSource base) {
        try {
            SourceInputStream stream = new SourceInputStream(base, 1);
            PreferenceMapProto proto;
            try {
                // Lets the parse exception be caught although the parser does not declare it.
                if (false) {
                    throw (ProtoParseException) null;
                }
                proto = PreferenceMapProto.parseFrom(stream);
            } catch (ProtoParseException e) {
                throw new PreferencesCorruptionException("Unable to parse preferences proto.", e);
            }
            PreferenceMap output = RuntimeHelpers.createMutablePreferences();
            Map preferences = proto.getPreferencesMap();
            preferences.getClass();
            Iterator it = preferences.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String name = (String) entry.getKey();
                PreferenceValueProto value = (PreferenceValueProto) entry.getValue();
                name.getClass();
                value.getClass();
                // A value case number of 0 is handled before the table lookup and maps to -1;
                // other numbers are turned into an ordinal and looked up in
                // ValueCaseMapping.CASES.
                switch ((value.getValueCaseNumber() == 0 ? -1 : ValueCaseMapping.CASES[(EnumOrdinals.ordinal(value.getValueCaseNumber()))])) {
                    case -1:
                        throw new PreferencesCorruptionException("Value case is null.", (Throwable) null);
                    case 0:
                    default:
                        BranchErrors.noMatch();
                        return null;
                    case 1:
                        output.set(new TextValue(name), Boolean.valueOf(value.getBoolean()));
                        break;
                    case 2:
                        output.set(new TextValue(name), Float.valueOf(value.getFloat()));
                        break;
                    case 3:
                        output.set(new TextValue(name), Double.valueOf(value.getDouble()));
                        break;
                    case 4:
                        output.set(new TextValue(name), Integer.valueOf(value.getInteger()));
                        break;
                    case 5:
                        output.set(new TextValue(name), Long.valueOf(value.getLong()));
                        break;
                    case 6:
                        TextValue prefName = new TextValue(name);
                        String stringValue = value.getString();
                        stringValue.getClass();
                        output.set(prefName, stringValue);
                        break;
                    case 7:
                        TextValue prefName2 = new TextValue(name);
                        ProtoStringList strings = value.getStringSet().getStrings();
                        strings.getClass();
                        output.set(prefName2, CollectionHelpers.toSet(strings));
                        break;
                    case 8:
                        TextValue prefName3 = new TextValue(name);
                        ProtoBytes bytes = value.getBytes();
                        int size = bytes.size();
                        byte[] allocate;
                        // Empty byte values share ProtoInternal.EMPTY_BYTES instead of allocating;
                        // non-empty ones are copied into a new array of the same size.
                        if (size == 0) {
                            allocate = ProtoInternal.EMPTY_BYTES;
                        } else {
                            allocate = new byte[size];
                            bytes.copyTo(size, allocate);
                        }
                        allocate.getClass();
                        output.set(prefName3, allocate);
                        break;
                    case 9:
                        throw new PreferencesCorruptionException("Value not set.", (Throwable) null);
                }
            }
            Map values = output.asMap();
            // The result is copied into a LinkedHashMap, so the returned map keeps the iteration
            // order of output.asMap().
            LinkedHashMap linkedHashMap = new LinkedHashMap(values);
            return new PreferenceMap(linkedHashMap, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes a PreferenceMap to output as one message. Each value's runtime type picks the proto
     * field, checked as Boolean, Float, Double, Integer, Long, String, Set, then byte[], so a
     * Float stays a float and an Integer stays an int. Any other type goes to
     * CoroutineStateError.fail and the method returns before anything is written, since the stream
     * is opened only after the loop.
     */
    public void r(Object preferences, DataSink output) {
        Map values = ((PreferenceMap) preferences).asMap();
        ProtoBuilder builder = PreferenceMapProto.newBuilder();
        Iterator it = values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            TextValue key = (TextValue) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            PreferenceValueProto built;
            if (value instanceof Boolean) {
                ProtoBuilder v = PreferenceValueProto.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Every field write below follows the same steps: copyOnWrite on the builder, a
                // set on its instance, then build.
                v.copyOnWrite();
                ((PreferenceValueProto) v.instance).setBoolean(booleanValue);
                built = (PreferenceValueProto) v.build();
            } else if (value instanceof Float) {
                ProtoBuilder v2 = PreferenceValueProto.newBuilder();
                float floatValue = ((Number) value).floatValue();
                v2.copyOnWrite();
                ((PreferenceValueProto) v2.instance).setFloat(floatValue);
                built = (PreferenceValueProto) v2.build();
            } else if (value instanceof Double) {
                ProtoBuilder v3 = PreferenceValueProto.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                v3.copyOnWrite();
                ((PreferenceValueProto) v3.instance).setDouble(doubleValue);
                built = (PreferenceValueProto) v3.build();
            } else if (value instanceof Integer) {
                ProtoBuilder v4 = PreferenceValueProto.newBuilder();
                int intValue = ((Number) value).intValue();
                v4.copyOnWrite();
                ((PreferenceValueProto) v4.instance).setInteger(intValue);
                built = (PreferenceValueProto) v4.build();
            } else if (value instanceof Long) {
                ProtoBuilder v5 = PreferenceValueProto.newBuilder();
                long longValue = ((Number) value).longValue();
                v5.copyOnWrite();
                ((PreferenceValueProto) v5.instance).setLong(longValue);
                built = (PreferenceValueProto) v5.build();
            } else if (value instanceof String) {
                ProtoBuilder v6 = PreferenceValueProto.newBuilder();
                String value2 = (String) value;
                v6.copyOnWrite();
                ((PreferenceValueProto) v6.instance).setString(value2);
                built = (PreferenceValueProto) v6.build();
            } else if (value instanceof Set) {
                ProtoBuilder v7 = PreferenceValueProto.newBuilder();
                ProtoBuilder value3 = StringSetProto.newBuilder();
                Set set = (Set) value;
                value3.copyOnWrite();
                ((StringSetProto) value3.instance).addAllStrings(set);
                v7.copyOnWrite();
                ((PreferenceValueProto) v7.instance).setStringSet((StringSetProto) value3.build());
                built = (PreferenceValueProto) v7.build();
            } else {
                if (value instanceof byte[]) {
                    ProtoBuilder v8 = PreferenceValueProto.newBuilder();
                    byte[] bArr = (byte[]) value;
                    ProtoBytes copyFrom = ProtoBytes.copyFrom(bArr, 0, bArr.length);
                    v8.copyOnWrite();
                    ((PreferenceValueProto) v8.instance).setBytes(copyFrom);
                    built = (PreferenceValueProto) v8.build();
                } else {
                    CoroutineStateError.fail("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
            }
            builder.getClass();
            builder.copyOnWrite();
            Map m = ((PreferenceMapProto) builder.instance).getMutablePreferencesMap();
            m.put(name, built);
        }
        ProtoMessage message = (PreferenceMapProto) builder.build();
        SinkOutputStream stream = new SinkOutputStream(output, 1);
        int size = message.getSerializedSize(null);
        Logger logger = ProtoOutput.logger;
        // The output buffer is sized to the message's serialized size, capped at 4096 bytes.
        if (size > 4096) {
            size = 4096;
        }
        ProtoOutput out = new ProtoOutput(stream, size);
        message.writeTo(out);
        // writeTo can leave bytes in the buffer; they are flushed only when position shows some
        // are pending.
        if (out.position > 0) {
            out.flush();
        }
    }

    @Override
    public void shutdown() {
    }


    @Override
    public String toString() {
        // Only kinds 9, 12, 17 and 20 get fixed names; other kinds use Object's default string.
        switch (this.kind) {
            case 9:
                return "coil.request.NullRequestData";
            case 12:
                return "Start";
            case 17:
                return "Arrangement#SpaceBetween";
            case 20:
                return "Empty";
            default:
                return super.toString();
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so the calling path
        // visibly ends.
        throw (T) thrown;
    }
}
