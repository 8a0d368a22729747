/*
 * Runs a suspending iterator over a segmented channel. hasNextSuspend claims the next receive
 * index and finds its cell, then either stores the element in state or parks the caller until the
 * cell is filled; takeNext hands out the stored element. Both methods share state, which moves
 * from UNDEFINED to an element or CLOSED and back to UNDEFINED, so callers must alternate them
 * with hasNextSuspend first. While the caller is parked, continuation holds the waiting coroutine,
 * and onItemChanged forwards the waiting cell to it.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.Continuation;

public final class ChannelIterator implements ElementHolder, ItemChangeListener {
    public final ChannelSource channel;
    /**
     * Set just before the iterator offers itself as a cell's waiter and cleared once an element is
     * stored or the channel is found closed; it stays set while the caller is parked.
     */
    public CancellableContinuation continuation;
    /**
     * Holds the fetched element, UNDEFINED when nothing has been fetched, or CLOSED once the
     * channel was seen closed.
     */
    public Object state;

    public ChannelIterator(ChannelSource channel) {
        this.channel = channel;
        // Starting at UNDEFINED makes the first hasNextSuspend call read from the channel and
        // makes takeNext fail if it is called first.
        this.state = ChannelConstants.UNDEFINED;
    }

    @Override
    public final void onItemChanged(SegmentBase segment, int index) {
        // Read into a local once so the null check and the call use the same value.
        CancellableContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.invokeOnCancellation(segment, index);
        }
    }

    // Fetches the next element into state, suspending while none is available.
    public final Object hasNextSuspend(Continuation continuation) {
        try {
            Object obj = this.state;
            boolean hasNext = true;
            // An element already in state counts as present without touching the channel; only
            // UNDEFINED or CLOSED lead to a receive attempt, and CLOSED is checked against the
            // channel again.
            if (obj == ChannelConstants.UNDEFINED || obj == ChannelConstants.CLOSED) {
                ChannelSource channel = this.channel;
                ChannelSegment segment = (ChannelSegment) ChannelSource.HEAD_UPDATER.get(channel);
                while (true) {
                    // The closed check comes before an index is claimed, so a closed channel gives
                    // false on a normal close or rethrows its close cause, and state is left as
                    // CLOSED in both cases.
                    if (channel.isClosedForReceive()) {
                        this.state = ChannelConstants.CLOSED;
                        Throwable cause2 = channel.receiveCloseCause();
                        if (cause2 != null) {
                            int i = DebugFlags.STACK_TRACE_RECOVERY;
                            throw cause2;
                        }
                        hasNext = false;
                        break;
                    }
                    // Each attempt atomically claims a fresh receive index; the quotient picks the
                    // segment and the remainder picks the cell, so with a segment size of 32,
                    // index 70 is cell 6 of segment 2.
                    long curReceiveIdx = ChannelSource.RECEIVE_IDX_UPDATER.getAndIncrement(channel);
                    long id = curReceiveIdx / ChannelConstants.SEGMENT_SIZE;
                    int index = (int) (curReceiveIdx % ChannelConstants.SEGMENT_SIZE);
                    ChannelSegment receiveSegment;
                    if (segment.id != id) {
                        // When no segment comes back for this id, the loop claims another index.
                        receiveSegment = channel.findSegmentReceive(id, segment);
                        if (receiveSegment == null) {
                            continue;
                        }
                    } else {
                        receiveSegment = segment;
                    }
                    // This first attempt passes a null waiter, so only an element, RETRY or
                    // SUSPEND_CONTINUATION is handled; a SUSPENDED result falls to the fail call
                    // below.
                    Object r = channel.updateCellReceive(receiveSegment, index, curReceiveIdx, null);
                    if (r != ChannelConstants.SUSPENDED) {
                        // RETRY gives up this cell: the slot is cleaned only when the index is
                        // below the senders counter, and the loop goes on from this segment.
                        if (r == ChannelConstants.RETRY) {
                            if (curReceiveIdx < channel.sendersCounter()) {
                                receiveSegment.onSlotCleaned();
                            }
                            segment = receiveSegment;
                            continue;
                        }
                        if (r == ChannelConstants.SUSPEND_CONTINUATION) {
                            // No element is ready yet, so the intercepted caller continuation is
                            // wrapped in a cancellable one that can be resumed later.
                            CancellableContinuation resumeChannel = AnimationSpecsKt.getOrCreateCancellable(ContinuationIntrinsics.intercepted(continuation));
                            resume: {
                                try {
                                    // The continuation is stored before the update so that
                                    // onItemChanged and the later resume can find it.
                                    this.continuation = resumeChannel;
                                    Object updateReceiveCell = channel.updateCellReceive(receiveSegment, index, curReceiveIdx, this);
                                    if (updateReceiveCell == ChannelConstants.SUSPENDED) {
                                        // The caller is parked: the cell is handed to the stored
                                        // continuation, and getResult below reports the
                                        // suspension.
                                        onItemChanged(receiveSegment, index);
                                    } else {
                                        if (updateReceiveCell == ChannelConstants.RETRY) {
                                            if (curReceiveIdx < channel.sendersCounter()) {
                                                receiveSegment.onSlotCleaned();
                                            }
                                            // The waiter could not be installed, so the claim loop
                                            // repeats from the head segment; this time results go
                                            // through the continuation instead of a return value.
                                            ChannelSegment channelSegment = (ChannelSegment) ChannelSource.HEAD_UPDATER.get(channel);
                                            while (true) {
                                                if (channel.isClosedForReceive()) {
                                                    CancellableContinuation continuation2 = this.continuation;
                                                    // Throws a NullPointerException if no continuation
                                                    // is stored.
                                                    continuation2.getClass();
                                                    this.continuation = null;
                                                    this.state = ChannelConstants.CLOSED;
                                                    Throwable cause = channel.receiveCloseCause();
                                                    if (cause == null) {
                                                        continuation2.resumeWith(Boolean.FALSE);
                                                        break resume;
                                                    }
                                                    // A close cause is delivered by resuming with a
                                                    // Failure that wraps it, not by throwing it here.
                                                    continuation2.resumeWith(new Failure(cause));
                                                    break resume;
                                                }
                                                long curReceiveIdx2 = ChannelSource.RECEIVE_IDX_UPDATER.getAndIncrement(channel);
                                                long id2 = curReceiveIdx2 / ChannelConstants.SEGMENT_SIZE;
                                                int index2 = (int) (curReceiveIdx2 % ChannelConstants.SEGMENT_SIZE);
                                                if (channelSegment.id != id2) {
                                                    ChannelSegment receiveSegment2 = channel.findSegmentReceive(id2, channelSegment);
                                                    if (receiveSegment2 == null) {
                                                        continue;
                                                    }
                                                    channelSegment = receiveSegment2;
                                                }
                                                Object updateCell = channel.updateCellReceive(channelSegment, index2, curReceiveIdx2, this);
                                                if (updateCell == ChannelConstants.SUSPENDED) {
                                                    onItemChanged(channelSegment, index2);
                                                    break resume;
                                                }
                                                if (updateCell == ChannelConstants.RETRY) {
                                                    if (curReceiveIdx2 < channel.sendersCounter()) {
                                                        channelSegment.onSlotCleaned();
                                                    }
                                                    continue;
                                                }
                                                // Every update in this loop passes the iterator as
                                                // waiter, so SUSPEND_CONTINUATION is treated as
                                                // impossible.
                                                if (updateCell == ChannelConstants.SUSPEND_CONTINUATION) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element was taken: the slot is cleaned, the
                                                // element is kept for takeNext, the continuation is
                                                // dropped, and the break leads to the resume with
                                                // true.
                                                channelSegment.onSlotCleaned();
                                                this.state = updateCell;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            receiveSegment.onSlotCleaned();
                                            this.state = updateReceiveCell;
                                            this.continuation = null;
                                        }
                                        // Reached only after an element was stored, and resumes
                                        // the caller with true.
                                        resumeChannel.resume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable th) {
                                    // If installing the waiter throws, the continuation is
                                    // cancelled before the exception moves on.
                                    resumeChannel.cancel();
                                    throw th;
                                }
                            }
                            // While parked this returns the suspension marker; otherwise it
                            // returns the value the continuation was already resumed with.
                            return resumeChannel.getResult();
                        }
                        // The element arrived without suspending, so the slot is cleaned and the
                        // element is kept for takeNext.
                        receiveSegment.onSlotCleaned();
                        this.state = r;
                        break;
                    }
                    CoroutineErrors.fail("unreachable");
                    return null;
                }
            }
            return hasNext;
        } catch (Throwable thrown) {
            // Lets a close cause of any Throwable type leave the method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the element stored by hasNextSuspend and resets state to UNDEFINED, so each fetched
     * element is handed out once; after a close it throws the channel's receive exception, and
     * without a prior hasNextSuspend it fails.
     */
    public final Object takeNext() {
        try {
            Object state = this.state;
            if (state != ChannelConstants.UNDEFINED) {
                this.state = ChannelConstants.UNDEFINED;
                if (state != ChannelConstants.CLOSED) {
                    return state;
                }
                Throwable cause = this.channel.receiveException();
                int i = DebugFlags.STACK_TRACE_RECOVERY;
                throw cause;
            }
            CoroutineErrors.fail("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
