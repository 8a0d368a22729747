/*
 * Holds protocol buffer fields a parser did not recognise as parallel tag and value arrays, where
 * each tag packs the field number above three wire-type bits. Fields are appended with storeField
 * only while the set is mutable, getSerializedSize computes and caches the encoded length, writeTo
 * replays the fields in stored order, and equals and hashCode look only at the first count
 * entries, so spare array capacity is ignored.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty instance; it is not mutable, so storeField on it goes to
     * Unsupported.throwUnsupported.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    /**
     * -1 means not yet computed; once set it is returned as is.
     */
    public int memoizedSerializedSize = -1;
    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean isMutable;

    public UnknownFieldSetLite(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.objects = objArr;
        this.isMutable = z;
    }

    public static UnknownFieldSetLite newInstance() {
        // Mutable set starting with room for eight fields.
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    public final void ensureCapacity(int i) {
        int[] iArr = tags;
        if (i > iArr.length) {
            int i2 = count;
            // New length is one and a half times count, raised to the requested size and to at
            // least 8; for count 8 and a request of 9 that gives 12.
            int i3 = i2 / 2 + i2;
            if (i3 < i) {
                i3 = i;
            }
            if (i3 < 8) {
                i3 = 8;
            }
            tags = Arrays.copyOf(iArr, i3);
            objects = Arrays.copyOf(objects, i3);
        }
    }

    public final int getSerializedSize() {
        int iComputeTagSize;
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < count; i3++) {
            int i4 = tags[i3];
            // Wire types: 0 varint as Long, 1 fixed64 as Long, 2 length-delimited as ByteString, 3
            // group as a nested set, 5 fixed32 as Integer; anything else is rejected as an invalid
            // wire type.
            int i5 = i4 >>> 3;
            switch (i4 & 7) {
                case 0:
                    iComputeTagSize = CodedOutputStream.computeTagSize(i5) + CodedOutputStream.computeUInt64SizeNoTag(((Long) objects[i3]).longValue());
                    break;
                case 1:
                    ((Long) objects[i3]).getClass();
                    iComputeTagSize = CodedOutputStream.computeFixed64Size(i5);
                    break;
                case 2:
                    iComputeTagSize = CodedOutputStream.computeBytesSize(i5, (ByteString) objects[i3]);
                    break;
                case 3:
                    // A group costs its nested size plus a start and an end tag of the same size.
                    iComputeTagSize = ((UnknownFieldSetLite) objects[i3]).getSerializedSize() + (CodedOutputStream.computeTagSize(i5) * 2);
                    break;
                case 5:
                    ((Integer) objects[i3]).getClass();
                    iComputeTagSize = CodedOutputStream.computeFixed32Size(i5);
                    break;
                default:
                    Errors.rethrow(InvalidProtocolBufferException.invalidWireType());
                    return 0;
            }
            i2 += iComputeTagSize;
        }
        memoizedSerializedSize = i2;
        return i2;
    }

    public final void storeField(int i, Object obj) {
        if (isMutable) {
            // Growing before writing keeps index count in range.
            ensureCapacity(count + 1);
            int[] iArr = tags;
            int i2 = count;
            iArr[i2] = i;
            objects[i2] = obj;
            count = i2 + 1;
            return;
        }
        Unsupported.throwUnsupported();
    }

    public final void writeTo(Writer writer) {
        if (count == 0) {
            return;
        }
        writer.getClass();
        for (int i = 0; i < count; i++) {
            int i2 = this.tags[i];
            Object obj = this.objects[i];
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            switch (i4) {
                case 0: {
                    long jLongValue = ((Long) obj).longValue();
                    CodedOutputStream codedOutputStream = (CodedOutputStream) ((CodedWriter) writer).output;
                    codedOutputStream.writeTag(i3, 0);
                    codedOutputStream.writeUInt64NoTag(jLongValue);
                    break;
                }
                case 1: {
                    long jLongValue = ((Long) obj).longValue();
                    CodedOutputStream codedOutputStream = (CodedOutputStream) ((CodedWriter) writer).output;
                    codedOutputStream.writeTag(i3, 1);
                    codedOutputStream.writeFixed64NoTag(jLongValue);
                    break;
                }
                case 2: {
                    ByteString byteString = (ByteString) obj;
                    ((CodedWriter) writer).writeBytes(i3, byteString);
                    break;
                }
                case 3: {
                    CodedOutputStream codedOutputStream = (CodedOutputStream) ((CodedWriter) writer).output;
                    // Groups are framed by a start tag (wire type 3) and an end tag (wire type 4)
                    // around the nested set's fields.
                    codedOutputStream.writeTag(i3, 3);
                    ((UnknownFieldSetLite) obj).writeTo(writer);
                    codedOutputStream.writeTag(i3, 4);
                    break;
                }
                case 5: {
                    int iIntValue = ((Integer) obj).intValue();
                    CodedOutputStream codedOutputStream = (CodedOutputStream) ((CodedWriter) writer).output;
                    codedOutputStream.writeTag(i3, 5);
                    codedOutputStream.writeFixed32NoTag(iIntValue);
                    break;
                }
                default:
                    Throwables.throwUnchecked(InvalidProtocolBufferException.invalidWireType());
                    return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        int i = count;
        // Sets with different counts differ; otherwise tags are compared first and then values
        // with equals at the same positions, so the same fields in a different order are not
        // equal.
        if (i == unknownFieldSetLite.count) {
            int[] iArr = tags;
            int[] iArr2 = unknownFieldSetLite.tags;
            for (int i2 = 0; i2 < i; i2++) {
                if (iArr[i2] != iArr2[i2]) {
                    return false;
                }
            }
            Object[] objArr = objects;
            Object[] objArr2 = unknownFieldSetLite.objects;
            int i3 = count;
            for (int i4 = 0; i4 < i3; i4++) {
                if (!objArr[i4].equals(objArr2[i4])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Count, then the tags, then the values are mixed, each run seeded with 17; an empty set
        // hashes to ((0 + 527) * 31 + 17) * 31 + 17 = 506991.
        int iHashCode = (count + 527) * 31;
        int[] iArr = tags;
        int i = 17;
        for (int i2 = 0; i2 < count; i2++) {
            i = (i * 31) + iArr[i2];
        }
        int iHashCode2 = (iHashCode + i) * 31;
        Object[] objArr = objects;
        int i3 = count;
        int iHashCode3 = 17;
        for (int i4 = 0; i4 < i3; i4++) {
            iHashCode3 = (iHashCode3 * 31) + objArr[i4].hashCode();
        }
        return iHashCode2 + iHashCode3;
    }
}
