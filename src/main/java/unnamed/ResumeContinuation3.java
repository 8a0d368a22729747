/*
 * Continuation for StateMachine.execute: on resume it stores the result, sets the top bit of label
 * while keeping its lower bits, and passes itself back to owner.execute with a null first
 * argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationImpl {
	public final StateMachine owner;
	public int label;
	public Object result;
	public StateMachine stateHolder;

	public ResumeContinuation3(StateMachine owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return this.owner.execute(null, this);
	}
}
