/*
 * Packs four unrelated callbacks behind one four-argument invoke, chosen by kind, with target as
 * the captured object: font loading that returns a Typeface, an SQLite cursor factory that records
 * each query, and two composable bodies, one drawing a PlaylistCover and one drawing a button.
 * Arguments are cast to the types each branch expects, so a wrong kind for the arguments ends in a
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

import ru.dj.android.data.model.Playlist;

public final class MultiLambda implements ComposableContent {
    public final int kind;
    public final Object target;

    public MultiLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                FontFactory fontFactory = (FontFactory) target;
                FontFamilyKey fontFamilyKey = (FontFamilyKey) obj;
                FontWeightKey fontWeightKey = (FontWeightKey) obj2;
                FontStyleKey fontStyleKey = (FontStyleKey) obj3;
                FontSynthesisKey fontSynthesisKey = (FontSynthesisKey) obj4;
                FontLoader loader = fontFactory.loader;
                // The style and synthesis keys are unwrapped to their value fields before the
                // loader call.
                LoadResult loadResult = ((DefaultFontLoader) loader).load(fontFamilyKey, fontWeightKey, fontStyleKey.value, fontSynthesisKey.value);
                Typeface typeface;
                if (!(loadResult instanceof SuccessResult)) {
                    // A non-success result is chained in front of the factory's existing cache,
                    // and the typeface is read from the new link's value.
                    Object value = (fontFactory.cache = new ValidationService(loadResult, fontFactory.cache)).value;
                    typeface = (Typeface) value;
                } else {
                    typeface = (Typeface) ((SuccessResult) loadResult).value;
                }
                return typeface;
            }
            case 1: {
                QueryRecorder queryRecorder = (QueryRecorder) target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                // The query is recorded before the cursor is built, and requireNonNull makes a
                // null query fail here with a NullPointerException.
                queryRecorder.record(new QueryWrapper(Objects.requireNonNull(sQLiteQuery)));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            }
            case 2: {
                Playlist playlist = (Playlist) target;
                Modifier modifier = (Modifier) obj;
                boolean zBooleanValue = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int iIntValue = (Integer) obj4;
                int i;
                // Bits 1-2 describe the modifier and bits 4-5 the boolean; when a caller leaves
                // them zero the composer fills them in, 4 or 32 meaning changed and 2 or 16
                // unchanged.
                if ((iIntValue & 6) == 0) {
                    i = (((ComposerImpl) composer).changed(modifier) ? 4 : 2) | iIntValue;
                } else {
                    i = iIntValue;
                }
                if ((iIntValue & 0x30) == 0) {
                    i |= ((ComposerImpl) composer).changed(zBooleanValue) ? 32 : 16;
                }
                // Skipping is allowed only when the masked flags equal 146, that is 2 + 16 + 128:
                // both arguments unchanged, bit 7 set by the caller and bit 0 clear.
                boolean changed = (i & 0x93) != 146;
                ComposerImpl vi = (ComposerImpl) composer;
                if (vi.shouldExecute(i & 1, changed)) {
                    // Flags are remapped for PlaylistCover: the modifier bits move up three places
                    // into bits 4-6, the boolean bits move up six into bits 10-12, and 0x180 fills
                    // bits 7-8 for the literal false.
                    PlaylistCoverKt.PlaylistCover(playlist, modifier, false, zBooleanValue, vi, i << 3 & 0x70 | 0x180 | i << 6 & 0x1c00, 0);
                } else {
                    vi.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) target;
                BoxScope boxScope = (BoxScope) obj;
                boolean zBooleanValue2 = (Boolean) obj2;
                Composer composer2 = (Composer) obj3;
                int iIntValue2 = (Integer) obj4;
                if ((iIntValue2 & 0x30) == 0) {
                    iIntValue2 |= ((ComposerImpl) composer2).changed(zBooleanValue2) ? 32 : 16;
                }
                // Only the boolean is tracked here, so the skip test needs the masked flags to
                // equal 16 + 128.
                boolean changed = (iIntValue2 & 0x91) != 144;
                ComposerImpl vi2 = (ComposerImpl) composer2;
                if (vi2.shouldExecute(iIntValue2 & 1, changed)) {
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // When the boolean is false an extra modifier built with 40.0F is chained on;
                    // when true the plain companion adds nothing.
                    Modifier modifierF = androidx.compose.foundation.layout.d.f(companion, 1.0F)
                            .then(!zBooleanValue2
                                    ? androidx.compose.foundation.layout.a.n(companion, 0.0F, 0.0F, 0.0F, 40.0F, 7) : companion);
                    ColorScheme colorScheme = ButtonDefaults.COLOR_SCHEME;
                    CommonFunctions.button(function0, modifierF, false, null, ButtonDefaults.buttonColors(ColorUtils.color(4280321477L), vi2), null, ButtonTokens.SHAPE, vi2, 805306368, 492);
                } else {
                    vi2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
