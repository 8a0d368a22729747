/*
 * Abstract command with a fixed min and max pair. Subclasses supply execute against a
 * CommandTarget.
 */
package unnamed;

public abstract class RangedCommand {

	public final int min;
	public final int max;

	public RangedCommand(int min, int max) {
		this.min = min;
		this.max = max;
	}

        public abstract void execute(CommandTarget target);
}
