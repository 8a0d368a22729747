/*
 * Runs a wrapped Function0 and adjusts its outcome by mode. Mode 0 returns the delegate's result
 * unchanged. Mode 1 casts the result to List and turns an SSLPeerUnverifiedException into an empty
 * list. Any other mode runs the delegate only for its effect and returns Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CatchingInvoker extends Lambda implements Function0 {
	public final int mode;
	public final Function0 delegate;

	public CatchingInvoker(int mode, Function0 delegate) {
		super(0);
		this.mode = mode;
		this.delegate = delegate;
	}

	@Override
	public final Object invoke() {
		List list;
		Object result;
		int mode = this.mode;
		Function0 delegate = this.delegate;
		switch(mode) {
			case 0:
				result = delegate.invoke();
				return result;
			case 1:
				try {
					// the delegate may throw this checked exception without declaring it
					if (false) {
						throw (SSLPeerUnverifiedException) null;
					}
					list = (List)delegate.invoke();
				} catch (SSLPeerUnverifiedException e) {
					// Only this exception is caught; any other exception from the delegate reaches
					// the caller.
					list = (List)EmptyList.INSTANCE;
				}
				return list;
			case 2:
				delegate.invoke();
				result = Boolean.TRUE;
				return result;
			default:
				delegate.invoke();
				result = Boolean.TRUE;
				return result;
		}
	}
}
