package unnamed;

/**
 * Holds two slots, both created here, so neither is ever null.
 */
public final class ScheduleSlotPair {
    public final ScheduleSlot first;
    public final ScheduleSlot second;

    public ScheduleSlotPair() {
        this.first = new ScheduleSlot();
        this.second = new ScheduleSlot();
    }
}
