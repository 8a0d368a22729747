/*
 * Renders one of five action screens for the owner, chosen by caseIndex, as a four-argument
 * composable slot. For the chosen case it builds each Function0 callback as a SubjectAction over
 * the owner with its own number. Each callback is stored through the composer's remember calls, so
 * the same object is reused across recompositions until the owner changes. The first three
 * arguments are cast to a slot scope, a track entry and a composer, and the fourth must be an
 * Integer. Callbacks reach the screen in the order they were built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Лямбда Compose-слота: по номеру кейса запоминает действия над {@link FlowSubject}
 * и передаёт их в соответствующий экран.
 */
public final class ComposeSlotLambda implements ComposableContent {

    /**
     * Selects the screen: 0, 1, 2 and 3 pick fixed screens, and any other value, negative ones
     * included, falls through to the default list.
     */
    public final int      caseIndex;
    /**
     * Captured once; every callback is bound to this owner, and each composer change check
     * compares against it.
     */
    public final FlowSubject owner;

    public ComposeSlotLambda(FlowSubject owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner     = owner;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        int              ci    = caseIndex;
        Unit             unit  = Unit.INSTANCE;
        ValueKind        empty = ComposerCompanion.EMPTY;
        FlowSubject      c     = owner;

        switch (ci) {

            case 0: {
                SlotScope  uk = (SlotScope)  a1;
                TrackEntry t  = (TrackEntry) a2;
                Composer   c0 = (Composer)   a3;
                ((Integer) a4).getClass();
                // These getClass calls throw NullPointerException for a null scope or entry, as
                // the one before them does for a null Integer, before the composer is touched.
                uk.getClass();
                t.getClass();

                ComposerImpl ir1 = (ComposerImpl) c0;

                boolean ni1 = ir1.changed(c);
                Object r1 = ir1.rememberedValue();
                // A callback is rebuilt when changed reports a different owner or when nothing has
                // been stored yet, which shows up as the EMPTY marker. Otherwise the stored one is
                // reused. changed is called once per callback, so each remember step makes its own
                // check.
                if (ni1 || r1 == empty) {
                    r1 = new SubjectAction(c, 4);
                    ir1.updateRememberedValue(r1);
                }
                Function0 function0 = (Function0) r1;

                boolean ni2 = ir1.changed(c);
                Object r2 = ir1.rememberedValue();
                if (ni2 || r2 == empty) {
                    r2 = new SubjectAction(c, 5);
                    ir1.updateRememberedValue(r2);
                }
                Function0 function02 = (Function0) r2;

                boolean ni3 = ir1.changed(c);
                Object r3 = ir1.rememberedValue();
                if (ni3 || r3 == empty) {
                    r3 = new SubjectAction(c, 6);
                    ir1.updateRememberedValue(r3);
                }
                Function0 function03 = (Function0) r3;

                boolean ni4 = ir1.changed(c);
                Object r4 = ir1.rememberedValue();
                if (ni4 || r4 == empty) {
                    r4 = new SubjectAction(c, 7);
                    ir1.updateRememberedValue(r4);
                }

                // Case 0 hands SubjectActions 4, 5, 6 and 7 to QuadActionScreen in that order,
                // followed by null and 0. The four remember steps above run in the same fixed
                // order on every call.
                QuadActionScreen.Content(function0, function02, function03, (Function0) r4, null, ir1, 0);
                return unit;
            }

            case 1: {
                SlotScope  uk = (SlotScope)  a1;
                TrackEntry t  = (TrackEntry) a2;
                Composer   c0 = (Composer)   a3;
                ((Integer) a4).getClass();
                uk.getClass();
                t.getClass();

                ComposerImpl ir2 = (ComposerImpl) c0;

                boolean ni = ir2.changed(c);
                Object r = ir2.rememberedValue();
                if (ni || r == empty) {
                    r = new SubjectAction(c, 8);
                    ir2.updateRememberedValue(r);
                }

                // Case 1 needs a single callback, SubjectAction 8.
                PremiumSubscriptionUiKt.PremiumScreen((Function0) r, null, ir2, 0);
                return unit;
            }

            case 2: {
                SlotScope  uk = (SlotScope)  a1;
                TrackEntry t  = (TrackEntry) a2;
                Composer   c0 = (Composer)   a3;
                ((Integer) a4).getClass();
                uk.getClass();
                t.getClass();

                ComposerImpl ir3 = (ComposerImpl) c0;

                boolean ni1 = ir3.changed(c);
                Object r1 = ir3.rememberedValue();
                if (ni1 || r1 == empty) {
                    r1 = new SubjectAction(c, 9);
                    ir3.updateRememberedValue(r1);
                }
                Function0 function0 = (Function0) r1;

                boolean ni2 = ir3.changed(c);
                Object r2 = ir3.rememberedValue();
                if (ni2 || r2 == empty) {
                    r2 = new SubjectAction(c, 10);
                    ir3.updateRememberedValue(r2);
                }
                Function0 function02 = (Function0) r2;

                boolean ni3 = ir3.changed(c);
                Object r3 = ir3.rememberedValue();
                if (ni3 || r3 == empty) {
                    r3 = new SubjectAction(c, 11);
                    ir3.updateRememberedValue(r3);
                }

                // Numbers 9 to 11 follow case 0's 4 to 7 and case 1's 8, so each case binds its
                // own range of action numbers.
                TripleActionScreen.Content(function0, function02, (Function0) r3, null, ir3, 0);
                return unit;
            }

            case 3: {
                SlotScope  uk = (SlotScope)  a1;
                TrackEntry t  = (TrackEntry) a2;
                Composer   c0 = (Composer)   a3;
                ((Integer) a4).getClass();
                uk.getClass();
                t.getClass();

                ComposerImpl ir4 = (ComposerImpl) c0;

                boolean ni1 = ir4.changed(c);
                Object r1 = ir4.rememberedValue();
                if (ni1 || r1 == empty) {
                    r1 = new SubjectAction(c, 12);
                    ir4.updateRememberedValue(r1);
                }
                Function0 function0 = (Function0) r1;

                boolean ni2 = ir4.changed(c);
                Object r2 = ir4.rememberedValue();
                if (ni2 || r2 == empty) {
                    r2 = new SubjectAction(c, 13);
                    ir4.updateRememberedValue(r2);
                }

                // Case 3 uses actions 12 and 13.
                DualActionScreen.Content(function0, (Function0) r2, null, ir4, 0);
                return unit;
            }

            default: {
                SlotScope  uk = (SlotScope)  a1;
                TrackEntry t  = (TrackEntry) a2;
                Composer   c0 = (Composer)   a3;
                ((Integer) a4).getClass();
                uk.getClass();
                t.getClass();

                ComposerImpl ir5 = (ComposerImpl) c0;

                boolean ni1 = ir5.changed(c);
                Object r1 = ir5.rememberedValue();
                if (ni1 || r1 == empty) {
                    r1 = new SubjectAction(c, 2);
                    ir5.updateRememberedValue(r1);
                }
                Function0 function0 = (Function0) r1;

                boolean ni2 = ir5.changed(c);
                Object r2 = ir5.rememberedValue();
                if (ni2 || r2 == empty) {
                    r2 = new SubjectAction(c, 3);
                    ir5.updateRememberedValue(r2);
                }

                // The default case uses actions 2 and 3. It passes null as the first argument,
                // ahead of the callbacks, while the screens above take null after them.
                ListUtils.ActionList(null, function0, (Function0) r2, ir5, 0);
                return unit;
            }
        }
    }
}
