/*
 * Collects entries in one ArrayList used in several ways: header name/value strings that build()
 * turns into Headers, multipart Part entries, and path segments such as moves, lines and curves.
 * The header methods store each header as two consecutive entries, the name and then the trimmed
 * value. removeHeader() relies on that pairing. build() needs every entry to be a String, because
 * the array conversion rejects any other element.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class PartBuilder {
    public final ArrayList parts;

    // The builder kind only decides the initial capacity of the backing list
    public PartBuilder(int i) {
        switch (i) {
            case 1:
                this.parts = new ArrayList(20);
                return;
            case 2:
                this.parts = new ArrayList();
                return;
            case 3:
                this.parts = new ArrayList(32);
                return;
            default:
                this.parts = new ArrayList();
                new HashMap();
                new HashMap();
                return;
        }
    }

    public void addCheckedHeader(String str, String str2) {
        str.getClass();
        str2.getClass();
        // An empty name is rejected before the character scan.
        if (str.length() <= 0) {
            CoroutineErrors.fail("name is empty");
            return;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Only visible ASCII from '!' to '~' is allowed; for "X Y" the scan fails at index 1,
            // and the message shows the char as 0x20.
            if (charAt >= 127 || charAt < '!') {
                CoroutineErrors.failWith(Utils.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str));
                return;
            }
        }
        // The value is not validated on this path, unlike addHeader().
        addRawHeader(str, str2);
    }

    public void addCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.parts.add(new CubicSegment(f, f2, f3, f4, f5, f6));
    }

    public void addEndMarker() {
        this.parts.add(EndMarker.c);
    }

    public void addHeader(String str, String str2) {
        str.getClass();
        str2.getClass();
        // CacheKeys validates both the name and the value; the value check is also given the name.
        CacheKeys.checkHeaderName(str);
        CacheKeys.checkHeaderValue(str2, str);
        addRawHeader(str, str2);
    }

    public void addHorizontalTo(float f) {
        this.parts.add(new HorizontalSegment(f));
    }

    public void addPart(String str, String str2, RequestBody2 requestBody2) {
        this.parts.add(new Part(str, str2, requestBody2.contentType, requestBody2));
    }

    public void addQuadTo(float f, float f2, float f3, float f4) {
        this.parts.add(new QuadSegment(f, f2, f3, f4));
    }

    public void addRawHeader(String str, String str2) {
        str.getClass();
        str2.getClass();
        ArrayList arrayList = this.parts;
        arrayList.add(str);
        // Only the value is trimmed; the name is stored as given.
        arrayList.add(StringUtils.trim(str2).toString());
    }

    public void addSmoothCurveTo(float f, float f2) {
        this.parts.add(new SmoothCurveSegment(f, f2));
    }

    public void addTextPart(String str, String str2) {
        Charset charset = Charsets.UTF_8;
        charset.getClass();
        // The text is encoded as UTF-8 and sent as a text/plain body, with null for the second and
        // third Part arguments.
        byte[] bytes = str2.getBytes(charset);
        bytes.getClass();
        this.parts.add(new Part(str, null, null, new RequestBody2("text/plain", bytes)));
    }

    public Headers build() {
        ArrayList arrayList = this.parts;
        String[] strArr = new String[0];
        // An entry that is not a String makes toArray throw ArrayStoreException.
        return new Headers((String[]) arrayList.toArray(strArr));
    }

    public List getParts() {
        ArrayList arrayList = this.parts;
        // An empty builder returns the shared immutable empty list.
        if (arrayList.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        // A non-empty list is copied while holding its monitor, so the caller gets a snapshot it
        // can change freely.
        synchronized (arrayList) {
            return new ArrayList(arrayList);
        }
    }

    public void lineTo(float f, float f2) {
        this.parts.add(new LineSegment(f, f2));
    }

    public void moveTo(float f, float f2) {
        this.parts.add(new MoveSegment(f, f2));
    }

    public void removeHeader(String str) {
        str.getClass();
        int i = 0;
        // Entries are stored as name/value pairs
        while (true) {
            ArrayList arrayList = this.parts;
            if (i >= arrayList.size()) {
                return;
            }
            // Names match case-insensitively, and removing index i twice drops the name and its
            // value. i -= 2 cancels the step, so the pair shifted into i is checked next; for [A,
            // 1, a, 2] both pairs go while i stays 0.
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }
}
