/*
 * Plain enum of three constants with no fields or behaviour.
 */
package unnamed;

public enum AudioQuality {
	SCHEDULE,
	HISTORY,
	ABOUT;
}
