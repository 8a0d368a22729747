package unnamed;

/**
 * Transaction start modes, listed from least to most locking.
 */
public enum TransactionType {
	DEFERRED,
	IMMEDIATE,
	EXCLUSIVE;
}
